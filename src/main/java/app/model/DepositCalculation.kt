/*
 * A deposit calculation result whose amount, currency and date stay as the server's text.
 */
package app.model

import com.google.gson.annotations.SerializedName

class DepositCalculation {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("date")
    var date: String? = null
}
