/*
 * Holds a receiver code, with a receiver name that may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ReceiverInfo(
    @SerializedName("code")
    val code: String,
    @SerializedName("receiver_name") val receiverName: String?
)
