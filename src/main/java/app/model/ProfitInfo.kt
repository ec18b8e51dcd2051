/*
 * Carries an expected profit as text, its currency and an optional quarter.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ProfitInfo(
    @SerializedName("expectedProfit")
    val expectedProfit: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("quarter")
    val quarter: Int?,
)
