package app.model

import com.google.gson.annotations.SerializedName

/**
 * isActive is an Int flag, not a Boolean. type, accountNumber and logo may be null. Serializable,
 * as a list of banks travels in a Bundle (BanksFragment).
 */
data class Partner(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "account_number")
    val accountNumber: String?,
    @SerializedName(value = "user_id")
    val userId: Int,
    @SerializedName(value = "is_active")
    val isActive: Int,
    @SerializedName(value = "logo")
    val logo: String?,
    @SerializedName(value = "code")
    val code: String,
) : java.io.Serializable
