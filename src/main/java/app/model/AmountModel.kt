package app.model

import com.google.gson.annotations.SerializedName

/**
 * One card limit: its label, its value and whether it is shown.
 */
class AmountModel {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("value")
    var value: String? = null

    @JvmField
    @SerializedName("visible")
    var shown: Boolean = false

    /** Whether the row shows, as the item binding observes it. */
    val visible: androidx.databinding.ObservableField<Boolean> get() = androidx.databinding.ObservableField(shown)
}
