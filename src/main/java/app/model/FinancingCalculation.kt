/*
 * A financing calculation result. Each value (amount, term, minimum payment, income, installment,
 * profit) stays as the server's text, with no number parsing here.
 */
package app.model

import com.google.gson.annotations.SerializedName

class FinancingCalculation {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("term")
    var term: String? = null

    @SerializedName("min_payment")
    var minPayment: String? = null

    @SerializedName("income")
    var income: String? = null

    @SerializedName("installment")
    var installment: String? = null

    @SerializedName("profit")
    var profit: String? = null
}
