/*
 * Holds one account type or currency from the server list. Its name is the NamedItem label, and
 * toString returns it, so an adapter that shows items by toString shows the name.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * An account type or currency as the server lists it.
 */
class AccountType : NamedItem {
    @SerializedName("id")
    override var id: Int = 0

    @SerializedName("name")
    override var name: String = ""

    @SerializedName("title")
    var title: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("icon")
    var iconPath: String? = null

    override fun toString(): String = name
}
