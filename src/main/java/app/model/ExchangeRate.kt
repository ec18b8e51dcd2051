package app.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ExchangeRate {
    @SerializedName("currency")
    var accountType: AccountType? = null

    @SerializedName("buy_rate")
    var buyRate: BigDecimal? = null

    @SerializedName("sell_rate")
    var sellRate: BigDecimal? = null

    /**
     * The currency this rate is for; the same object as accountType.
     */
    val currency: AccountType? get() = accountType

    /** What the bank pays in local money for one unit of the currency. */
    val rate: Double get() = buyRate?.toDouble() ?: 0.0
}
