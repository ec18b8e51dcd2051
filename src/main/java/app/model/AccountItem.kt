package app.model

import com.google.gson.annotations.SerializedName

/**
 * One ATM card of the user.
 */
class AccountItem {
    /**
     * The card number, which the card requests name the card by.
     */
    @SerializedName("card_no")
    var id: String? = null

    @SerializedName("card_id")
    var cardId: String? = null

    @SerializedName("card_name")
    var cardName: String? = null

    @SerializedName("card_number")
    var cardNumber: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("is_active")
    var isActive: Boolean = false

    @SerializedName("male")
    var isMale: Boolean = false
}
