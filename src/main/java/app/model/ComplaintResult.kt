package app.model

import com.google.gson.annotations.SerializedName

/**
 * The complaint form the user fills and sends.
 */
class ComplaintResult {
    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("mobile")
    var mobileNumber: String? = null

    @SerializedName("phone")
    var telephoneNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("title_id")
    var titleId: Int = -1

    @SerializedName("type_id")
    var typeId: Int = -1

    @SerializedName("city_id")
    var cityId: Int = -1

    @SerializedName("branch_id")
    var branchId: Int = -1

    @SerializedName("account_no")
    var accountNumber: String? = null

    @SerializedName("customer_id")
    var customerId: String? = null

    val name: String get() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    val phone: String? get() = mobileNumber
}
