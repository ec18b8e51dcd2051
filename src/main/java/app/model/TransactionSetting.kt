package app.model

import com.google.gson.annotations.SerializedName

/**
 * Length limits of the number a payment type asks for.
 */
class TransactionSetting {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("code")
    var code: String? = null

    @SerializedName("min_length")
    var minLength: String? = null

    @SerializedName("max_length")
    var maxLength: String? = null
}
