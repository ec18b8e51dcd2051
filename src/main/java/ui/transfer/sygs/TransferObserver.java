package ui.transfer.sygs;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.selnenia.albaraka.BR;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.data.model.ProductCategory;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSTransferFragment;

import app.databinding.ConfirmDialogBinding2;
import app.model.TransferType;
import app.util.event.Event;
import app.util.event.EventObserver;
import input.AmountInputFilter;

/**
 * Observers of the SYGS transfer form. 0: the confirmed transfer (true opens the PIN dialog);
 * 1: the commission arrived, so the confirmation (amount, commission, total) is shown, whose
 * confirm button posts the view model's result; 2: characters dropped from the description;
 * 3: the chosen transfer type sets the form's category.
 */
public final class TransferObserver implements Observer<Object>, EventObserver.ContentHandler<Object>,
        AmountInputFilter.RejectListener {

    public final SYGSTransferFragment fragment;
    public final int id;

    public TransferObserver(SYGSTransferFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void handleContent(Object content) {
        onChanged(content);
    }

    @Override
    public void onChanged(Object value) {
        switch (id) {
            case 0:
                if ((Boolean) value) fragment.showPinDialog();
                break;
            case 1:
                if ((Boolean) value) showConfirmation();
                break;
            default:
                TransferType type = (TransferType) value;
                // A cleared type leaves the form's category as it is.
                if (type != null) fragment.viewModel.transferForm.setProductCategory(ProductCategory.fromCode(type.getId()));
                break;
        }
    }

    @Override
    public void onRejected(CharSequence source) {
        fragment.showToast(R.string.invalid_characters);
    }

    public void showConfirmation() {
        Dialog dialog = new Dialog(fragment.requireContext());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setFlags(8192, 8192);
        }
        ConfirmDialogBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
                R.layout.dialog_confirm_sygs_payment, null, false);
        binding.setVariable(BR.viewModel, fragment.viewModel);
        binding.executePendingBindings();
        dialog.setContentView(binding.getRoot());
        dialog.show();
        binding.confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            fragment.viewModel.resultSource.setValue(new Event<>(true));
        });
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
    }
}
