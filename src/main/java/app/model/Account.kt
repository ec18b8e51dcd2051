/*
 * Gson model of one bank account: every var reads the JSON key in its SerializedName, and the
 * get-only vals expose some of them under other names. Identity rests on id alone.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class Account {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("account_no")
    var number: String? = null

    @SerializedName("account_code")
    var branchCode: String? = null

    @SerializedName("iban")
    var iban: String? = null

    @SerializedName("account_name")
    var holderName: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    /**
     * BigDecimal keeps the balance's decimal digits exactly as parsed.
     */
    @SerializedName("balance")
    var balance: BigDecimal? = null

    /**
     * The currency code, e.g. "SYP".
     */
    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("type")
    var type: AccountType? = null

    @SerializedName("type_label")
    var typeLabel: String? = null

    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("background")
    var background: String? = null

    /**
     * Not nullable, so a missing key leaves the default false.
     */
    @SerializedName("transferable")
    var isTransferable: Boolean = false

    val accountNumber: String? get() = number

    /**
     * The account name sent with a statement search.
     */
    val accountId: String? get() = holderName

    val accountType: AccountType? get() = type

    val isTransferAllowed: Boolean get() = isTransferable

    /**
     * An account with no number prints as an empty string, not "null".
     */
    override fun toString(): String = number ?: ""

    /** One account is one id: the screens find a picked account in a fresh list with indexOf. */
    override fun equals(other: Any?): Boolean = other is Account && other.id == id

    /**
     * Matches equals: two accounts without an id count as equal, and both hash to 0.
     */
    override fun hashCode(): Int = id?.hashCode() ?: 0
}
