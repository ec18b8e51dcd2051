package com.selnenia.albaraka.ui.complaints.fragments

import app.model.NamedItem

/**
 * A spinner entry that is only a label: it has no id of its own, so it keeps NamedItem's -1.
 */
fun NamedItem(label: String): NamedItem = object : NamedItem {
    override val name: String = label
}
