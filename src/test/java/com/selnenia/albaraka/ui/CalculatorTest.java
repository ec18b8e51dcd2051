/*
 * Checks the calculator screen's three forms (financing, profits and deposit) as a guest reaches
 * them, without sign-in. open() starts CalculatorActivity from the application context and keeps
 * it in the calculator field, which the helpers and assertions read afterwards, so each test calls
 * open() first, directly or through submitFinancing. Each test fills a form, taps its button, and
 * then looks either for the computed figure as shown text or for a refusal as a toast or field
 * error.
 */
package com.selnenia.albaraka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.selnenia.albaraka.AppHost;
import com.selnenia.albaraka.AppRunner;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.calculator.CalculatorActivity;
import com.selnenia.albaraka.ui.calculator.DepositFragment;
import com.selnenia.albaraka.ui.calculator.FinancingFragment;
import com.selnenia.albaraka.ui.calculator.ProfitsFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.navigation.Navigation;
import app.databinding.DepositFormBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.InputFormBinding2;
import app.databinding.RadioToolbarBinding;

/** The calculators, opened by a guest as the guest home's entry opens them. */
@RunWith(AppRunner.class)
public class CalculatorTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Set by open() and null before it; the shown checks and the fragment lookups all go through
     * this activity.
     */
    private CalculatorActivity calculator;

    private CalculatorActivity open() throws Exception {
        calculator = (CalculatorActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class));
        return calculator;
    }

    /** Opens the calculator's financing form and submits 1,200,000 over the given months. */
    private void submitFinancing(String months) throws Exception {
        open();
        // No navigation happens after open(), so the financing form is the fragment R.id.fragment
        // shows first.
        InputFormBinding2 form = AppHost.shown(calculator, R.id.fragment, FinancingFragment.class).binding;
        // Returns null until the spinner has an adapter, so the fields are typed only once the
        // form's list is in place.
        AppHost.await(() -> form.countrySpinner.getAdapter());
        // In this form passwordInput takes the term in months and emailInput takes the amount.
        form.passwordInput.setText(months);
        form.emailInput.setText("1200000");
        form.buttonConfirm.performClick();
    }

    @Test
    public void financingShowsTheInstallment() throws Exception {
        submitFinancing("12");
        // 1,200,000 over 12 months shows 108000.00 a month, that is 1,296,000 in total, 8% over
        // the amount.
        assertNotNull("the installment did not show", AppHost.textShown(calculator, "108000.00"));
    }

    @Test
    public void financingRefusesATermTooShort() throws Exception {
        submitFinancing("3");
        // A term of 3 months is under the lower bound of 6, so a toast is shown in place of a
        // result.
        assertEquals("The term must be between 6 and 60 months", AppHost.await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void profitsShowTheExpectedProfit() throws Exception {
        open();
        ((RadioToolbarBinding) calculator.binding).secondRadio.performClick();
        ProfitsFragment profits = AppHost.shown(calculator, R.id.fragment, ProfitsFragment.class);
        FormFieldsBinding form = profits.binding;
        AppHost.await(() -> form.spinnerFirst.getAdapter());
        form.spinnerSecond.setSelection(1);
        form.inputFirst.setText("1000000");
        form.pickerButton.performClick();
        DatePickerDialog picker = AppHost.await(() -> (DatePickerDialog) calculator.getSupportFragmentManager().findFragmentByTag(DatePickerDialog.class.getName()));
        // The picker's month is zero-based, so 0 is January and the field must read 2026-01-05.
        picker.onDayOfMonthSelected(2026, 0, 5);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        assertEquals("2026-01-05", form.inputSecond.getText().toString());
        form.nextButton.performClick();
        // An amount of 1,000,000 with these choices shows a profit of 90000.00, which is 9% of the
        // amount.
        assertNotNull("the profit did not show", AppHost.textShown(calculator, "90000.00"));
    }

    @Test
    public void depositRefusesAnEmptyAmount() throws Exception {
        open();
        // The deposit form is reached by navigating the host's controller straight to
        // depositFragment.
        Navigation.findNavController(calculator, R.id.fragment).navigate(R.id.depositFragment);
        DepositFormBinding form = AppHost.shown(calculator, R.id.fragment, DepositFragment.class).binding;
        // Submitting with no amount sets error_required on the amount field's layout.
        form.button.performClick();
        assertEquals(calculator.getString(R.string.error_required), form.amountLayout.getError().toString());
        form.inputAmount.setText("1000000");
        form.inputDate.setText("2026-01-05");
        form.button.performClick();
        // 1,000,000 deposited from 2026-01-05 shows 2026-07-05, six months later.
        assertNotNull("the deposit did not show", AppHost.textShown(calculator, "2026-07-05"));
    }
}
