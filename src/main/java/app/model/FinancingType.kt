/*
 * A financing type from the server, shown by its name.
 */
package app.model

import com.google.gson.annotations.SerializedName

class FinancingType(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String,
) : NamedItem
