package ui.transfer.sygs;

import android.view.View;
import android.widget.AdapterView;

import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSTransferFragment;

import app.model.TransferType;

/**
 * Transfer type spinner of the SYGS form. Only a choice the user made (ViewTouchListener sets
 * userTouched on touch) becomes the view model's transfer type; the selection the spinner reports
 * when its items are set is ignored.
 */
public final class TransferItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SYGSTransferFragment fragment;

    public TransferItemSelectedListener(SYGSTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!fragment.userTouched) return;
        fragment.userTouched = false;
        fragment.viewModel.detailSource.setValue((TransferType) parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
