/*
 * Describes a payable category parsed from JSON, with exact BigDecimal money fields, and adapts it
 * to NamedItem so it is shown by name.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentCategory(
    @SerializedName(value = "id")
    val categoryId: Int,
    @SerializedName(value = "name")
    val categoryName: String,
    @SerializedName(value = "amount")
    val amount: BigDecimal,
    @SerializedName(value = "line_type_id")
    val lineTypeId: Int,
    @SerializedName(value = "tax")
    val tax: BigDecimal,
    @SerializedName(value = "fees")
    val fees: BigDecimal,
    @SerializedName(value = "segment_id")
    val segmentId: Int,
) : NamedItem {
    override val name: String get() = categoryName

    /**
     * Adds amount, tax and fees exactly, so 100 + 14 + 5.50 gives 119.50.
     */
    val totalAmount: BigDecimal get() = amount.add(tax).add(fees)
}
