package app.model

import com.google.gson.annotations.SerializedName

/**
 * A location on the map: a branch, an ATM, a point of sale, a merchant or another kind.
 */
class Branch {
    @SerializedName("name")
    var name: String? = null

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

    @SerializedName("is_branch")
    var isBranch: Boolean = false

    @SerializedName("is_atm")
    var isAtm: Boolean = false

    @SerializedName("is_pos")
    var isPos: Boolean = false

    @SerializedName("is_merchant")
    var isMerchant: Boolean = false

    @SerializedName("is_other")
    var isOther: Boolean = false

    @SerializedName("is_open")
    var isOpen: Boolean = false

    @SerializedName("button_visible")
    var isButtonVisible: Boolean = false

    fun hasPhone(): Boolean = !phone.isNullOrEmpty()

    fun hasMobilePhone(): Boolean = !mobilePhone.isNullOrEmpty()
}
