/*
 * A complaint subject as the server lists it, shown by its name.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ComplaintTitle(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String,
) : NamedItem
