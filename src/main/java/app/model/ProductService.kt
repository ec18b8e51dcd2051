/*
 * Holds one service parsed from JSON, with an optional image. It implements Serializable, so Java
 * serialization can write it.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductService(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "image")
    val image: String?,
) : Serializable
