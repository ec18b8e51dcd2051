/*
 * The zakat transfer form, built on the shared transfer fragment. It formats the amount field in
 * the second option with thousands separators and sends the action button to a ClickDispatcher. It
 * lists items in the first option's recycler and rewinds the motion layout when the account
 * changes.
 */
package com.selnenia.albaraka.ui.transfer.zakat;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.model.Account;
import app.databinding.TransferMotionBinding;
import app.tasks.ItemViewModel;
import app.transfers.ui.TransferBaseFragment;
import app.ui.clicks.ClickDispatcher;
import ui.input.ThousandsSeparatorWatcher;

public class ZakatFragment extends TransferBaseFragment<TransferMotionBinding, ItemViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initViews() {
        super.initViews();
        // The watcher is given the same field it watches, so it can rewrite that field's text.
        binding.optionTwo.amountField.addTextChangedListener(new ThousandsSeparatorWatcher(binding.optionTwo.amountField));
        binding.actionButton.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public Class<ItemViewModel> getViewModelClass() {
        return ItemViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        // Resetting progress to 0 returns the motion layout to its start state after a new account
        // is picked.
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The base fragment gets its list from the first option's layout.
        return binding.optionOne.recyclerView;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_zakat;
    }
}
