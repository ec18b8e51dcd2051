/*
 * Abstract binding base for a form layout. It holds two text inputs inside custom input layouts,
 * two spinners, a picker button, a next button, a bottom layout with a separator and two profit
 * labels, plus the ProfitInfo model in mModel. The constructor receives every view of the layout
 * in a fixed order and stores a subset as public final fields. setModel is abstract, so the
 * concrete binding decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.ProfitInfo;
import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormFieldsBinding extends ViewDataBinding {

        public final CustomTextInputLayout layoutFirst;
        public final CustomTextInputLayout layoutSecond;
        public final TextView profitLabel;
        public final TextView tvProfit;
    public ProfitInfo mModel;
        public final Button nextButton;
        public final ConstraintLayout formLayout;
        public final TextInputEditText inputFirst;
        public final TextInputEditText inputSecond;
        public final ImageButton pickerButton;
        public final ConstraintLayout bottomLayout;
        public final View separator;
        public final AppCompatSpinner spinnerFirst;
        public final AppCompatSpinner spinnerSecond;

    public FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button nextButton
        , ConstraintLayout formLayout
        , TextInputEditText inputFirst
        , TextInputEditText inputSecond
        , ImageButton pickerButton
        , TextView titleFirst
        , TextView titleSecond
        , ConstraintLayout bottomLayout
        , View separator
        , AppCompatSpinner spinnerFirst
        , AppCompatSpinner spinnerSecond
        , TextView hintFirst
        , TextView hintSecond
        , CustomTextInputLayout layoutFirst
        , CustomTextInputLayout layoutSecond
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        // Parameter names and field names differ here: labelFirst is exposed as profitLabel and
        // labelSecond as tvProfit. Callers must use the field names.
        this.profitLabel = labelFirst;
        this.tvProfit = labelSecond;
        // titleFirst, titleSecond, hintFirst, hintSecond and labelThird are passed in but get no
        // field; each other parameter is stored under its own name.
        this.nextButton = nextButton;
        this.formLayout = formLayout;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.pickerButton = pickerButton;
        this.bottomLayout = bottomLayout;
        this.separator = separator;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
    }
    public abstract void setModel(ProfitInfo model);
}
