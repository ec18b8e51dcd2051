package app.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * The logged-in user as the login answer gives it and PREF_USER stores it; the stored copy keeps
 * the tokens, password and phone encrypted.
 */
class FingerprintFormState : BaseObservable() {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("cif")
    var cif: String? = null

    @SerializedName("gsm")
    var gsm: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("user_code")
    var userCode: String? = null

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("auth_type")
    var authType: Int = 0

    @SerializedName("is_guest")
    var isGuest: Boolean = false

    @SerializedName("must_change_password")
    var resetPassword: Boolean = false

    @SerializedName("must_change_pin")
    var resetPin: Boolean = false

    /**
     * Notifications: 1 on, 0 off.
     */
    @SerializedName("notifications")
    var mode: Int = 0

    /**
     * The second encrypted field under the name the notifications switch and UserSession use: the
     * refresh token (the PIN itself is never stored).
     */
    var pin: String?
        get() = refreshToken
        set(value) {
            refreshToken = value
        }

    @SerializedName("text")
    var text: String? = null

    /**
     * The refresh token under the name the auth header interceptor uses.
     */
    var userSecret: String?
        get() = refreshToken
        set(value) {
            refreshToken = value
        }

    /**
     * The access token under the name the login screen uses.
     */
    var token: String?
        get() = accessToken
        set(value) {
            accessToken = value
        }

    fun needsPasswordReset(): Boolean = resetPassword

    fun needsPinReset(): Boolean = resetPin

    fun cif(): String? = cif

    fun cif(value: String?) {
        cif = value
    }

    fun gsm(): String? = gsm

    fun gsm(value: String?) {
        gsm = value
    }
}
