package app.model

import com.google.gson.annotations.SerializedName

class City() {
    constructor(id: Int, name: String?, code: String?) : this() {
        this.id = id
        this.name = name
        this.code = code
    }

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    override fun toString(): String = name ?: ""
}
