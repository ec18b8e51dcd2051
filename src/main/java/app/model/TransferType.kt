package app.model

import com.google.gson.annotations.SerializedName

class TransferType {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type_code")
    var typeCode: Int = 0
}
