package app.model

/**
 * A list entry shown by its name (spinners, pickers). An entry without an id is the prompt row.
 */
interface NamedItem {
    val name: String

    val id: Int get() = -1

    fun label(): String = name
}
