package app.model

import com.google.gson.annotations.SerializedName

/**
 * Length limits of the number a payment type asks for.
 */
class TransactionSetting {
    @SerializedName("id")
    var id: Int = 0

    /**
     * The commission of the payment type; above zero, the user confirms it before paying.
     */
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("min_length")
    var minLength: String? = null

    @SerializedName("max_length")
    var maxLength: String? = null
}
