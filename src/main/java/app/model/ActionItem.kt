/*
 * A notification as the server sends it, read by Gson into its fields. Being Serializable lets a
 * whole item be put into an Intent or Bundle extra.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * A notification: type 1 is a message, type 2 opens a transaction.
 */
class ActionItem : java.io.Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("transaction_id")
    var transactionId: String? = null

    @SerializedName("account_number")
    var accountNumber: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("body")
    var body: String? = null

    @SerializedName("detail")
    var detail: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("icon_type")
    var iconType: Int = 0

    /**
     * This has no JSON field of its own: it reads body on each call, so it follows any later
     * change to body.
     */
    val message: String? get() = body
}
