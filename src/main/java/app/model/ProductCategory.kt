/*
 * Holds one category parsed from JSON, with an optional icon and the list of ProductService
 * entries it groups.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "icon")
    val icon: String?,
    @SerializedName(value = "services")
    val services: ArrayList<ProductService>
)
