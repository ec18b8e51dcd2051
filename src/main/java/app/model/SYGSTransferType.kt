/*
 * Parses a transfer type from JSON, keeping its limits as Double rather than BigDecimal.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SYGSTransferType(
    @SerializedName(value = "id")
    val typeId: Int,
    @SerializedName(value = "name")
    val typeName: String,
    @SerializedName(value = "type_code")
    val typeCode: Int,
    @SerializedName(value = "min_limit")
    val minLimit: Double,
    @SerializedName(value = "max_limit")
    val maxLimit: Double,
) : NamedItem {
    /**
     * Supplies typeName as the NamedItem name, as PaymentCategory does.
     */
    override val name: String get() = typeName
}
