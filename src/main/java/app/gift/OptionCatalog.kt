package app.gift

object OptionCatalog {
    class Option(
        val name: String,
        val start: Int,
        val end: Int,
        val key: String,
        val level: Int,
        val label: String,
        var selected: Int,
        val tags: List<String>
    )

    fun getOptions(): List<Option> {
        return listOf()
    }

    fun findByKey(key: String): Option {
        // Falls back to the first option when no key matches
        return getOptions().find { it.key == key } ?: getOptions().first()
    }
}
