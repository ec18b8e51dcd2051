package app.model

/**
 * A row with an icon resource and a text.
 */
class TextItem(val icon: Int, val text: String?)
