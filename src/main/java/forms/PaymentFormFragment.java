package forms;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.databinding.TransferFormBinding4;
import app.model.Account;
import app.transfers.ui.TransferBaseFragment;
import transfer.TransferPresenter;
import ui.input.ThousandsSeparatorWatcher;

/**
 * The fee form shared by schools and universities (fragment_education_payment). Its view model is
 * the activity's, shared with the partner list. The title shows the chosen partner's name; a tap on
 * it opens the list (openSelection). Pay checks the form (validateSelection) and goes on to the
 * confirmation and the PIN.
 */
public abstract class PaymentFormFragment<VM extends TransferPresenter<?>> extends TransferBaseFragment<TransferFormBinding4, VM> {

    public abstract void openSelection();

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_education_payment;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.amountInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.amountInput));
        binding.titleView.setOnClickListener(view -> openSelection());
        binding.submitButton.setOnClickListener(view -> validateSelection());
        viewModel.selectedItemLive.observe(getViewLifecycleOwner(), item -> binding.setMessage(item == null ? null : item.name));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.header.recyclerView;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        binding.motionLayout.setProgress(0.0F);
    }

    /**
     * An account must be chosen, every field filled (the first empty one takes the focus) and the
     * fee positive and within the account's balance.
     */
    public void validateSelection() {
        if (!AmountCheck.isChosen(this, viewModel.getSelectedItem(), R.string.error_required)) return;
        if (!viewModel.formViewModel.isValid()) {
            showToast(R.string.error_required);
        } else if (AmountCheck.isPayable(this, binding.amountInput)) {
            showCommissionDialog(binding.titleView.getText().toString());
        }
    }
}
