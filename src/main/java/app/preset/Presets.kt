package app.preset

fun getPresets(): List<Preset> {
    return listOf()
}

// Falls back to the first preset when no preset has the given key.
fun findPreset(key: String): Preset {
    return getPresets().find { it.key == key } ?: getPresets().first()
}
