/*
 * Holds one saved favourite account as parsed from JSON by Gson, with a contact value and contact
 * type chosen by whether the CIF is empty. Instances compare by id alone, so copies with different
 * names or numbers count as one favourite.
 */
package com.selnenia.albaraka.data.model

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FavoriteAccount(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("GSM") val gsm: String?,
    @SerializedName("CIF") val cif: String?,
    @SerializedName("client_id") val clientId: Int
) : Serializable {

    // CIF when present, otherwise the GSM number
    val contact: String?
        get() = if (TextUtils.isEmpty(cif)) gsm else cif

    // 1 for a CIF contact, 2 for a GSM contact
    val contactType: Int
        get() = if (TextUtils.isEmpty(cif)) 2 else 1

    /**
     * Only the id is compared, and hashCode returns that same id, which keeps hash-based sets and
     * maps consistent with this equality.
     */
    override fun equals(other: Any?): Boolean =
        other is FavoriteAccount && other.id == id

    override fun hashCode(): Int = id

    override fun toString(): String {
        return "FavoriteAccount(id=$id, name=$name, GSM=$gsm, CIF=$cif, clientId=$clientId)"
    }

}
