/*
 * Keeps the mobile form's line type and category in step with the line-type spinner. A selection
 * stores the picked OperatorInfo in the view model, and a spinner that loses its selection sets
 * both the line type and the category back to null.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentFragment;

import app.model.OperatorInfo;

/**
 * The line type chosen in the mobile form (prepaid or postpaid); a new line type starts with no
 * category chosen.
 */
public final class FromSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MobilePaymentFragment fragment;

    public FromSpinnerListener(MobilePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OperatorInfo info = (OperatorInfo) parent.getItemAtPosition(position);
        // Checked by identity against the line type already held. Picking that same object again
        // returns here, so a category the user already chose is kept.
        if (info == fragment.viewModel.operatorInfo.getValue()) return;
        fragment.viewModel.operatorInfoData.setValue(info);
        // Any other line type drops the old category, because the categories that can be picked
        // depend on the line type.
        fragment.viewModel.selectedCategoryData.setValue(null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        fragment.viewModel.operatorInfoData.setValue(null);
        fragment.viewModel.selectedCategoryData.setValue(null);
    }
}
