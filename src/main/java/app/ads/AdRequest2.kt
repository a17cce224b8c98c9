package app.ads

typealias AdRequest2 = ad.adapter.AdRequest2
