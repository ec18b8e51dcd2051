/*
 * Holds the PIN change fee as a string and a list of limit amounts, both nullable.
 */
package app.model2

import app.model.AmountModel
import com.google.gson.annotations.SerializedName

class FeeLimitsResponse {
    @SerializedName("change_pin_fee")
    var changePinFee: String? = null

    @SerializedName("limits")
    var limits: ArrayList<AmountModel>? = null

}
