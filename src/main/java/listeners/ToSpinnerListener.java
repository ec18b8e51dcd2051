/*
 * Passes the category spinner's choice into the mobile payment view model. When the spinner has
 * nothing selected, null is stored, so the form has no category.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selnenia.albaraka.ui.transfer.payment.mobile.MobilePaymentFragment;

import app.model.PaymentCategory;

/**
 * The category chosen in the mobile form for a prepaid line.
 */
public final class ToSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MobilePaymentFragment fragment;

    public ToSpinnerListener(MobilePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold PaymentCategory objects, since any other item type fails
        // this cast.
        fragment.viewModel.selectedCategoryData.setValue((PaymentCategory) parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        fragment.viewModel.selectedCategoryData.setValue(null);
    }
}
