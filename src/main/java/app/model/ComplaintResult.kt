/*
 * The complaint form's fields, mapped to the server's JSON names so the same object is sent and
 * read back. titleId and branchId are nullable Int so an unchosen title or branch stays null. Gson
 * leaves null fields out when it writes JSON, unless it is set up to keep them.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The complaint the user fills and sends; the server answers with it.
 */
class ComplaintResult : androidx.databinding.BaseObservable() {
    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("client_status")
    var clientType: String? = null

    @SerializedName("mobile_number")
    var mobileNumber: String? = null

    @SerializedName("phone_number")
    var telephoneNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("contact_time")
    var contactTime: String? = null

    @SerializedName("complaint_title_id")
    var titleId: Int? = null

    @SerializedName("branch_id")
    var branchId: Int? = null

    @SerializedName("complaint_date")
    var date: String? = null

    @SerializedName("message")
    var message: String? = null
}
