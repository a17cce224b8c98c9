package app.config2

typealias LoadingIndicatorSettings = model.LoadingStyleConfig
