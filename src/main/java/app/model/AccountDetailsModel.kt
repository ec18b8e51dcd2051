/*
 * Gson model of a transaction or transfer answer. Every property takes its SerializedName key and
 * stays null when the key is missing, except debit, which starts at 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * One transaction or transfer result, with the rows its screens show.
 */
class AccountDetailsModel : androidx.databinding.BaseObservable() {
    @SerializedName("id")
    var id: String? = null

    /**
     * Nullable, unlike debit, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("transaction_id")
    var transactionId: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("branch_code")
    var branchCode: String? = null

    /**
     * 1 for a debit, 0 for a credit.
     */
    @SerializedName("is_debit")
    var debit: Int = 0

    /**
     * Only 1 is a debit; 0, a missing key or any other number such as 2 gives false.
     */
    val isDebit: Boolean get() = debit == 1

    @SerializedName("title")
    var title: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("extra")
    var extra: String? = null

    /**
     * Amount and total stay as the server's text; nothing here parses them.
     */
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("total")
    var total: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("reference")
    var reference: String? = null

    @SerializedName("account_name")
    var accountName: String? = null

    @SerializedName("account_from")
    var accountFrom: String? = null

    @SerializedName("account_to")
    var accountTo: String? = null

    @SerializedName("beneficiary")
    var beneficiary: String? = null

    @SerializedName("payer")
    var payer: String? = null

    @SerializedName("transfer_type")
    var transferType: String? = null

    @SerializedName("count")
    var count: Int? = null
}
