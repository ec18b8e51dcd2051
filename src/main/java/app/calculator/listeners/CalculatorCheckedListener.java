/*
 * Reacts to check changes on the calculator toolbar's toggles, with one listener per toggle and
 * the mode given at construction choosing the branch. Two branches swap the navigation host's
 * current screen: they pop the back stack and then navigate to the financing or the profits
 * destination. The third branch shows the radio group and preselects its profits option. Every
 * branch reaches the view through the activity passed in, using its binding cast to
 * RadioToolbarBinding or its R.id.fragment navigation host.
 */
package app.calculator.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.calculator.CalculatorActivity;

import app.auth.BaseActivity;
import app.databinding.RadioToolbarBinding;

public final class CalculatorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction. Only 0 and 1 are tested, so every other value takes the profits
     * branch.
     */
    public final int mode;
    public final CalculatorActivity activity;

    public CalculatorCheckedListener(CalculatorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 0: financing option, mode 1: shows the calculator choices, any other: profits option
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                CalculatorActivity calculatorActivity = this.activity;
                if (isChecked) {
                    NavController controller = Navigation.findNavController(calculatorActivity, R.id.fragment);
                    // Popping before navigating replaces the current calculator screen instead of
                    // stacking profits on top of it.
                    controller.popBackStack();
                    controller.navigate(R.id.profitsFragment, null, null);
                }
                return;
            }
            BaseActivity baseActivity = this.activity;
            // Unchecking does nothing here, so the radio group stays visible until the financing
            // branch hides it.
            if (isChecked) {
                ((RadioToolbarBinding) baseActivity.binding).radioGroup.setVisibility(View.VISIBLE);
                ((RadioToolbarBinding) baseActivity.binding).secondRadio.setChecked(true);
                ((RadioToolbarBinding) baseActivity.binding).radioGroup.check(R.id.btn_profits_cal);
            }
            return;
        }
        BaseActivity baseActivity = this.activity;
        // Unlike the profits branch, the controller is fetched and popBackStack() is called on both check and
        // uncheck here.
        NavController controller = Navigation.findNavController(baseActivity, R.id.fragment);
        controller.popBackStack();
        if (isChecked) {
            ((RadioToolbarBinding) baseActivity.binding).radioGroup.setVisibility(View.GONE);
            ((RadioToolbarBinding) baseActivity.binding).radioGroup.clearCheck();
            // The group is hidden and cleared before navigating, so no profits option stays
            // selected while financing is shown.
            controller.navigate(R.id.financingFragment, null, null);
        }
    }
}
