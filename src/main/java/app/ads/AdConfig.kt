package app.ads

internal typealias AdConfig = app.config2.AdConfig
