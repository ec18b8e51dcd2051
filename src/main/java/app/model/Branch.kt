/*
 * A map place read from the server, or built by hand through the second constructor. The type text
 * decides which of the four kind checks is true. The open flag and the phone fields feed the
 * isOpen, hasPhone and hasMobilePhone checks.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * A location on the map: a branch, an ATM, a point of sale, a merchant or another kind.
 */
class Branch() : NamedItem {
    /**
     * Sets every field except the image, both phones and the button flag, which keep their null or
     * false defaults.
     */
    constructor(id: Int, name: String, code: String, title: String, subtitle: String, latitude: Double,
                longitude: Double, type: String, open: Int) : this() {
        this.id = id
        this.name = name
        this.code = code
        this.title = title
        this.subtitle = subtitle
        this.latitude = latitude
        this.longitude = longitude
        this.type = type
        this.open = open
    }

    @SerializedName("id")
    override var id: Int = 0

    @SerializedName("code")
    var code: String? = null

    /**
     * Never null: a missing code reads as an empty string.
     */
    fun code(): String = code ?: ""

    @SerializedName("name")
    override var name: String = ""

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("image")
    var imageUrl: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("mobile")
    var mobilePhone: String? = null

    @SerializedName("latitude")
    var latitude: Double = 0.0

    @SerializedName("longitude")
    var longitude: Double = 0.0

    /**
     * The kind of place: "branch", "atm", "pos" or "merchant".
     */
    @SerializedName("type")
    var type: String? = null

    /**
     * 1 when the place is open.
     */
    @SerializedName("is_open")
    var open: Int = 0

    /**
     * The match ignores case, so "Branch" or "BRANCH" also match. A null type makes this check and
     * the three below false.
     */
    val isBranch: Boolean get() = "branch".equals(type, ignoreCase = true)

    val isAtm: Boolean get() = "atm".equals(type, ignoreCase = true)

    val isPos: Boolean get() = "pos".equals(type, ignoreCase = true)

    val isMerchant: Boolean get() = "merchant".equals(type, ignoreCase = true)

    /**
     * Only exactly 1 counts as open, so 0, 2 or -1 all read as closed.
     */
    val isOpen: Boolean get() = open == 1

    @SerializedName("button_visible")
    var isButtonVisible: Boolean = false

    /**
     * False for both a null and an empty phone.
     */
    fun hasPhone(): Boolean = !phone.isNullOrEmpty()

    fun hasMobilePhone(): Boolean = !mobilePhone.isNullOrEmpty()
}
