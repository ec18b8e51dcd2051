/*
 * Holds one string read from the JSON key data, or null when it is absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class DataResponse {

    @SerializedName("data")
    var data: String? = null
}
