/*
 * Maps the JSON key data to commission and the key data_ar to fullName.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SygsCommissionData(
    @SerializedName("data")
    var commission: String,
    @SerializedName("data_ar")
    var fullName: String
)
