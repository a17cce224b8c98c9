package app.ads

internal typealias AdRequest = AdRequest2
