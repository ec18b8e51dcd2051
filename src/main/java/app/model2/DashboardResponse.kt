/*
 * Gson fills quick services, accounts and transactions from the dashboard reply, and each list
 * stays null when its JSON key is missing.
 */
package app.model2

import app.model.Account
import app.model.AccountDetailsModel
import app.model.QuickService
import com.google.gson.annotations.SerializedName

class DashboardResponse {

    @SerializedName("quick_services")
    var quickServices: ArrayList<QuickService>? = null

    @SerializedName("accounts")
    var accounts: ArrayList<Account>? = null

    @SerializedName("transaction")
    private var transactions: ArrayList<AccountDetailsModel>? = null


}
