package app.model

import com.google.gson.annotations.SerializedName

class TransferType {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type_code")
    var typeCode: Int = 0

    @SerializedName("name")
    var name: String? = null

    /** The type's name, as the type spinner shows it. */
    override fun toString(): String = name ?: ""
}
