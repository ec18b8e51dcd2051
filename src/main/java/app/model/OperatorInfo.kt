package app.model

import com.google.gson.annotations.SerializedName

/**
 * One line type of an operator with its payment categories.
 */
class OperatorInfo {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("categories")
    var items: ArrayList<PaymentCategory>? = null
}
