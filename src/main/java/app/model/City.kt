/*
 * A city with its id, optional code and name; toString gives the name, so a plain adapter shows
 * it.
 */
package app.model

import com.google.gson.annotations.SerializedName

class City() : NamedItem {
    constructor(id: Int, name: String, code: String?) : this() {
        this.id = id
        this.name = name
        this.code = code
    }

    @SerializedName("id")
    override var id: Int = 0

    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    override var name: String = ""

    override fun toString(): String = name
}
