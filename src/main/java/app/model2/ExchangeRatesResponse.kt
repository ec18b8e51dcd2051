/*
 * Carries the exchange rate list and the max_date string, both null when the JSON omits them.
 */
package app.model2

import app.model.ExchangeRate
import com.google.gson.annotations.SerializedName

class ExchangeRatesResponse {

    @SerializedName("exchange_rates")
    var exchangeRates: ArrayList<ExchangeRate>? = null

    @SerializedName("max_date")
    var maxDate: String? = null

}
