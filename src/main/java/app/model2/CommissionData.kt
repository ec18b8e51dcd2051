package app.model2

import com.google.gson.annotations.SerializedName

/**
 * A fee answer: data holds the amount, data_ar the currency text.
 */
class CommissionData {
    @SerializedName("data")
    var data: String? = null

    @SerializedName("data_ar")
    var dataAr: String? = null
}
