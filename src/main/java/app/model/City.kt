package app.model

import com.google.gson.annotations.SerializedName

class City {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    override fun toString(): String = name ?: ""
}
