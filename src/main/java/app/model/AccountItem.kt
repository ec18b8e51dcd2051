package app.model

import com.google.gson.annotations.SerializedName

/**
 * One ATM card of the user.
 */
class AccountItem {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("card_id")
    var cardId: String? = null

    @SerializedName("card_name")
    var cardName: String? = null

    @SerializedName("card_number")
    var cardNumber: String? = null

    @SerializedName("expiry_date")
    var date: String? = null

    @SerializedName("active")
    var isActive: Boolean = false

    @SerializedName("male")
    var isMale: Boolean = false
}
