/*
 * Holds final references to a form layout's views for an AccountsTransferViewModel screen:
 * twenty-two EditText inputs, a CustomSpinner, three LinearLayoutCompat rows, a divider and label,
 * a submit button, and an included SearchListBinding2 and NavButtonsBinding inside a MotionLayout.
 * A subclass locates the views and hands them to the single constructor. Its parameter order
 * differs from the field order and from several field names, so each argument must go in its
 * positional place. No setter, inflate or binding logic lives here, and viewModel is a plain
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding3 extends ViewDataBinding {

    /**
     * Filled from the constructor's accounts argument; it is an included binding, not a plain
     * view.
     */
    @NonNull
    public final SearchListBinding2 recyclerState;
    @NonNull
    public final android.widget.EditText bankButton;
    @NonNull
    public final android.widget.EditText input10;
    @NonNull
    public final android.widget.EditText input11;
    @NonNull
    public final android.widget.EditText input12;
    @NonNull
    public final android.widget.EditText input13;
    @NonNull
    public final android.widget.EditText input14;
    @NonNull
    public final android.widget.EditText input15;
    @NonNull
    public final android.widget.EditText input16;
    @NonNull
    public final android.widget.EditText input17;
    @NonNull
    public final android.widget.EditText input18;
    @NonNull
    public final android.widget.EditText input19;
    @NonNull
    public final android.widget.EditText cityButton;
    @NonNull
    public final android.widget.EditText input20;
    @NonNull
    public final android.widget.EditText input21;
    @NonNull
    public final android.widget.EditText input22;
    @NonNull
    public final android.widget.EditText typeButton;
    @NonNull
    public final android.widget.EditText dateField;
    @NonNull
    public final android.widget.EditText dateButton;
    @NonNull
    public final android.widget.EditText amountField;
    @NonNull
    public final android.widget.EditText descriptionField;
    @NonNull
    public final android.widget.EditText input8;
    @NonNull
    public final android.widget.EditText input9;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lastRow;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final app.databinding.NavButtonsBinding navButtons;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rowInsuranceForm;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rowInsuranceForm2;
    @NonNull
    public final com.selnenia.albaraka.utils.CustomSpinner spinnerType;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.view.View viewDividerInsuranceForm;
    @NonNull
    public final android.widget.TextView viewLabelInsuranceForm;
    /**
     * Nothing in this class assigns it or requests a rebind when it changes.
     */
    @Nullable
    public app.tasks.AccountsTransferViewModel viewModel;
    /**
     * Arguments arrive in this order: the label and submit button first, then rowInsuranceForm1,
     * the EditTexts input1 to input22, calendar, rowInsuranceForm2, accounts, scrollView,
     * navButtons, motionLayout, the divider, rowInsuranceForm, the spinner, and lastRow last.
     */
    public FormBinding3(Object bindingComponent, View root, int
         index, android.widget.TextView viewLabelInsuranceForm,
            android.widget.Button submitButton,
            androidx.appcompat.widget.LinearLayoutCompat rowInsuranceForm1,
            android.widget.EditText input1,
            android.widget.EditText input2,
            android.widget.EditText input3,
            android.widget.EditText input4,
            android.widget.EditText input5,
            android.widget.EditText input6,
            android.widget.EditText input7,
            android.widget.EditText input8,
            android.widget.EditText input9,
            android.widget.EditText input10,
            android.widget.EditText input11,
            android.widget.EditText input12,
            android.widget.EditText input13,
            android.widget.EditText input14,
            android.widget.EditText input15,
            android.widget.EditText input16,
            android.widget.EditText input17,
            android.widget.EditText input18,
            android.widget.EditText input19,
            android.widget.EditText input20,
            android.widget.EditText input21,
            android.widget.EditText input22,
            android.widget.ImageView calendar,
            androidx.appcompat.widget.LinearLayoutCompat rowInsuranceForm2,
            SearchListBinding2 accounts,
            android.widget.ScrollView scrollView,
            app.databinding.NavButtonsBinding navButtons,
            androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
            android.view.View viewDividerInsuranceForm,
            androidx.appcompat.widget.LinearLayoutCompat rowInsuranceForm,
            com.selnenia.albaraka.utils.CustomSpinner spinnerInsuranceForm1,
            androidx.appcompat.widget.LinearLayoutCompat lastRow) {
        super(bindingComponent, root, index);
        this.viewLabelInsuranceForm = viewLabelInsuranceForm;
        this.submitButton = submitButton;
        // The first seven EditText arguments are stored under other names in order, input1 as
        // bankButton through input7 as descriptionField; input8 to input22 keep their parameter
        // names.
        this.bankButton = input1;
        this.cityButton = input2;
        this.typeButton = input3;
        this.dateField = input4;
        this.dateButton = input5;
        this.amountField = input6;
        this.descriptionField = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
        this.input11 = input11;
        this.input12 = input12;
        this.input13 = input13;
        this.input14 = input14;
        this.input15 = input15;
        this.input16 = input16;
        this.input17 = input17;
        this.input18 = input18;
        this.input19 = input19;
        this.input20 = input20;
        this.input21 = input21;
        this.input22 = input22;
        this.rowInsuranceForm2 = rowInsuranceForm2;
        // The included accounts binding becomes recyclerState, and its views are reached through
        // that binding object.
        this.recyclerState = accounts;
        this.navButtons = navButtons;
        this.motionLayout = motionLayout;
        this.viewDividerInsuranceForm = viewDividerInsuranceForm;
        this.rowInsuranceForm = rowInsuranceForm;
        // The spinnerInsuranceForm1 argument is exposed as spinnerType.
        this.spinnerType = spinnerInsuranceForm1;
        this.lastRow = lastRow;
    }
}
