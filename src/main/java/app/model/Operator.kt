/*
 * Maps one JSON operator object onto a data class by its Gson field names. Postpaid tax, postpaid
 * fee and max limit are BigDecimal, so they keep exact decimals. Prefixes stay one string, and
 * line_types becomes a list of OperatorInfo.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Operator(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "image")
    val image: String,
    @SerializedName(value = "prefixes")
    val prefixes: String,
    @SerializedName(value = "postpaid_tax")
    val postPaidTax: BigDecimal,
    @SerializedName(value = "postpaid_fee")
    val postPaidFee: BigDecimal,
    @SerializedName(value = "max_limit")
    val maxLimit: BigDecimal,
    @SerializedName(value = "company")
    val company: String,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "line_types")
    val lineTypes: ArrayList<OperatorInfo>
)
