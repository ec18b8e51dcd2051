/*
 * Gson fills banks, types and terms from the same-named JSON keys, and any key the reply leaves
 * out stays null.
 */
package app.model2

import app.model.Partner
import app.model.TransferType
import com.google.gson.annotations.SerializedName

class BankListResponse {

    @SerializedName("banks")
    var banks: List<Partner>? = null

    @SerializedName("types")
    var types: ArrayList<TransferType>? = null

    @SerializedName("terms")
    var terms: String? = null
}
