/*
 * Abstract binding for a scrollable services menu made of eight text entries, from services and
 * complaints to the exchange rate and about items; it carries no bound data and only exposes the
 * entries as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ServicesMenuBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView aboutText;
    @NonNull
    public final android.widget.TextView atmText;
    @NonNull
    public final android.widget.TextView calculatorText;
    @NonNull
    public final android.widget.TextView complaintsText;
    @NonNull
    public final android.widget.TextView exchangeRateText;
    @NonNull
    public final android.widget.TextView financingText;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView servicesText;

    /**
     * Arguments arrive in alphabetical field order, which differs from the slot order used by
     * ServicesMenuBindingImpl.
     */
    public ServicesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView aboutText
        , android.widget.TextView atmText
        , android.widget.TextView calculatorText
        , android.widget.TextView complaintsText
        , android.widget.TextView exchangeRateText
        , android.widget.TextView financingText
        , android.widget.TextView locationText
        , android.widget.TextView servicesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutText = aboutText;
        this.atmText = atmText;
        this.calculatorText = calculatorText;
        this.complaintsText = complaintsText;
        this.exchangeRateText = exchangeRateText;
        this.financingText = financingText;
        this.locationText = locationText;
        this.servicesText = servicesText;
    }
}
