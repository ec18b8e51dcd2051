/*
 * Wraps a calculator reply: a details payload of caller-chosen type T plus an optional message.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class CalculatorResponse<T> {

    @SerializedName("details")
    var details: T? = null

    @SerializedName("calculatorMessage")
    var calculatorMessage: String? = null

}
