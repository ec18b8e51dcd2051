/*
 * Gson model of the about screen; each property reads the JSON key in its SerializedName and stays
 * null when that key is missing.
 */
package app.model

import com.google.gson.annotations.SerializedName

class AboutUs {
    @SerializedName("facebook")
    var facebookUrl: String? = null

    /**
     * A separate key from "facebook", holding the page id.
     */
    @SerializedName("facebook_page_id")
    var facebookPageId: String? = null

    @SerializedName("link")
    var linkUrl: String? = null

    @SerializedName("external_link")
    var externalLinkUrl: String? = null

    @SerializedName("telegram")
    var telegramUrl: String? = null

    @SerializedName("instagram")
    var instagramUrl: String? = null

    @SerializedName("share")
    var shareUrl: String? = null

    @SerializedName("content")
    var content: String? = null
}
