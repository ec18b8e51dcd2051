/*
 * Wraps a single JSON field, content, as a non-null string.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ContentResponse(
    @SerializedName("content")
    val content: String
)
