package app.model

import com.google.gson.annotations.SerializedName

/**
 * One line type of an operator with its payment categories.
 */
class OperatorInfo : NamedItem {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("categories")
    var items: ArrayList<PaymentCategory>? = null

    /** The line type is what the line type spinner shows. */
    override val name: String get() = type ?: ""
}
