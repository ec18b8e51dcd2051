/*
 * Base binding for the currency exchange layout, holding the submit button, the currency spinner
 * and the from and to edit texts as final fields. A subclass maps the inflated views and passes
 * all of them to the constructor, which keeps those four for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class CurrencyExchangeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatSpinner currenciesSpinner;

    @NonNull
    public final EditText fromEditText;
    @NonNull
    public final EditText toEditText;

    public CurrencyExchangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, AppCompatSpinner currenciesSpinner, ImageView ImageView, EditText fromEditText,
            LinearLayout fromLayout, TextView fromTextView, TextView syrTextView, TextView textView, EditText toEditText,
            LinearLayout toLayout, TextView toTextView) {
        // The local field count tells the base class how many observables may be registered;
        // CurrencyExchangeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.currenciesSpinner = currenciesSpinner;

        this.fromEditText = fromEditText;
        this.toEditText = toEditText;
    }

}
