/*
 * Holds the token type, access token and refresh token, which Gson maps from snake_case JSON keys.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("token_type")
    private var tokenType: String,
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("refresh_token")
    var refreshToken: String
)
