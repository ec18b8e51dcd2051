/*
 * Sets up a transfer form on top of TransferBaseFragment, bound to a TransferViewModel. The
 * emailField gets a thousands-separator watcher, and five views each get their own
 * TransferClickListener with an index from 0 to 4. While the fragment is attached, the observer
 * field is registered on AppEventBus for FavoriteAccountSelectedEvent. A non-null validation
 * result is written into the view model's gsmField, and every account selection resets the motion
 * layout to its start.
 */
package com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bus.EventSubscriber;

import bus.AppEventBus;

import app.callbacks.CallbackDispatcher;

import com.selnenia.albaraka.R;

import app.databinding.LoginFormBinding;

import ui.input.ThousandsSeparatorWatcher;

import events.FavoriteAccountSelectedEvent;

import app.model.Account;

import app.transfer.form.TransferClickListener;

import app.transfers.ui.TransferBaseFragment;

import app.tasks.TransferViewModel;

/**
 * Fragment for transfers between Al Baraka accounts
 */
public class AlBarakaTransferFragment
        extends TransferBaseFragment<LoginFormBinding, TransferViewModel> {

    /** Subscriber registered on the message bus while attached */
    public final EventSubscriber<FavoriteAccountSelectedEvent> observer =
            new CallbackDispatcher(this);

    @Override
    public void initViews() {
        super.initViews();
        // The watcher gets the same field it listens to, so it can rewrite that field's own text
        // as the user types.
        binding.emailField.addTextChangedListener(
                new ThousandsSeparatorWatcher(binding.emailField));
        // Each listener instance carries a distinct index from 0 to 4, so two views never share an
        // index.
        binding.resetButton.setOnClickListener(new TransferClickListener(this,0));
        binding.backButton.setOnClickListener(new TransferClickListener(this,1));
        binding.titleText.setOnClickListener(new TransferClickListener(this,2));
        binding.submitButton.setOnClickListener(new TransferClickListener(this,3));
        binding.footerInclude.root.setOnClickListener(new TransferClickListener(this,4));
    }

    @Override
    public Class<TransferViewModel> getViewModelClass() {
        return TransferViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        // The base class handles the selection first, and only then is the motion layout put back
        // to progress 0, its start state.
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public void onValidationResult(String invalidField) {
        // The number picked from the contact's numbers fills the GSM field; null changes nothing.
        if (invalidField != null) {
            viewModel.accountState.gsmField.setValue(invalidField);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The list comes from the included header layout, not from a view declared directly in
        // this fragment's layout.
        return binding.headerInclude.recyclerView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_albaraka_transfer;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The subscription is made after super.onAttach. It uses the final observer field, so
        // onDetach can remove the same instance.
        AppEventBus.instance.subscribe(FavoriteAccountSelectedEvent.class, observer, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unsubscribing here keeps the bus from holding on to the subscriber after the fragment
        // leaves its context.
        AppEventBus.instance.unsubscribe(observer);
    }
}
