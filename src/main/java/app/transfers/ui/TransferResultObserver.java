/*
 * Handles the fragment's callbacks in one class, with id choosing the behaviour. As a LiveData
 * observer, id 0 announces a completed transfer and opens its details, and id 1 passes loaded
 * accounts to onAccountsLoaded. Any other id treats the value as a confirmation flag and opens the
 * matching confirmation dialog. As a PIN listener it hands the PIN to the view model and submits,
 * and as a click callback it records the chosen account.
 */
package app.transfers.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;
import com.selnenia.albaraka.utils.navigation.ActivityResultObserver;

import java.util.List;
import java.util.Objects;

import app.databinding.ConfirmButtonsBinding;
import app.databinding.ConfirmDialogBinding;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.ui.callbacks.DismissDialogListener;
import app.ui.clicks.ConfirmPinDialog;
import ui.input.BindingAdapters;
import app.util.event.EventObserver;
import app.viewmodel.BaseViewModel;
import bus.AppEventBus;
import callbacks.ItemClickCallback;
import events.TransferCompletedEvent;
import app.tasks.TransactionsViewModel;

/**
 * Handles various observers and callbacks across the fragment
 */
public final class TransferResultObserver implements EventObserver.ContentHandler, Observer, ItemClickCallback, ActivityResultObserver.ResultCallback, ConfirmPinDialog.PinListener { public final int id;
    public final TransferBaseFragment fragment;

    /**
     * The switch has only a default branch, so every id stores the fragment.
     */
    public TransferResultObserver(TransferBaseFragment fragment, int id) {
        this.id = id;
        switch (id) { default:
                this.fragment = fragment;
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (this.id)
        {
            case 0: {
                TransferBaseFragment fragment = this.fragment;
                AccountDetailsModel details = (AccountDetailsModel) o;
                int resultCode = TransferBaseFragment.resultCode;
                Objects.requireNonNull(fragment);
                // A null details value is ignored.
                if (details != null) {

                        AppEventBus bus = AppEventBus.instance;
                        TransferCompletedEvent event = new TransferCompletedEvent(null);
                        // The event goes out on the app event bus, with a null argument, before
                        // the details screen opens.
                        bus.events.publish(event);

                        Context context = fragment.requireContext();
                        Integer transactionId = details.getTransactionId();
                        String branchCode = details.getBranchCode();
                        // The details screen receives the transaction id, the branch code and a
                        // flag set to true, and its result returns to an observer built with id 4.
                        Intent intent = new Intent(context,TransactionDetailsActivity.class);
                        intent.putExtra("com.selnenia.albaraka.TRANSACTION_ID_EXTRA", transactionId);
                        intent.putExtra("com.selnenia.albaraka.BRANCH_CODE_EXTRA", branchCode);
                        intent.putExtra("show_do_anther_transfer_extra", true);

                        fragment.getNavigator().navigateForResult(intent, new TransferResultObserver
                                (fragment, 4));

                }
                return;
            }
            case 1: {
                TransferBaseFragment fragment = this.fragment;
                List list = (List) o;
                int resultCode = TransferBaseFragment.resultCode;
                Objects.requireNonNull(fragment);
                // Null lists are skipped, since onAccountsLoaded calls stream on the list it gets.
                if (list != null) {
                    fragment.onAccountsLoaded(list);
                }
                return;
            }
            default: {
                TransferBaseFragment fragment = this.fragment;
                // The value must be a non-null Boolean, because unboxing null in the if below
                // throws NullPointerException; false does nothing.
                Boolean confirmed = (Boolean) o;
                int resultCode = TransferBaseFragment.resultCode;
                Objects.requireNonNull(fragment);
                if (confirmed) {

                    BaseViewModel viewModel = (BaseViewModel) fragment.viewModel;
                    // Code -2 shows the buttons-only confirmation. The cast below requires the
                    // fragment's view model to be a TransactionsViewModel here.
                    if (viewModel.selectedCode == -2) {
                        viewModel.amount.toString();
                        final Dialog dialog = new Dialog(fragment.requireContext());
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setFlags(8192, 8192);
                        }
                        ConfirmButtonsBinding buttonsBinding = ConfirmButtonsBinding.inflate(LayoutInflater.from(fragment.requireContext()),null,false);
                        dialog.setContentView(buttonsBinding.getRoot());
                        buttonsBinding.setViewModel((TransactionsViewModel) fragment.viewModel);
                        dialog.show();
                        // Confirm goes to DialogButtonListener id 2, which dismisses this dialog
                        // and opens the PIN dialog; cancel only dismisses it.
                        buttonsBinding.confirmButton.setOnClickListener(new DialogButtonListener
                                (fragment, dialog, 2));
                        buttonsBinding.cancelButton.setOnClickListener(new DismissDialogListener(dialog, 5));
                    }
                        else {
                            // This is the text stored by showCommissionDialog, or the empty
                            // initial string if that method has not run yet.
                            String message = fragment.message;
                            String amount = viewModel.amount.toString();
                            String currency = ((BaseViewModel)fragment.viewModel).currency;
                            Dialog dialog = new Dialog(fragment.requireContext());
                            if (dialog.getWindow() != null) {
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.getWindow().setFlags(8192, 8192);
                            }
                            ConfirmDialogBinding dialogBinding = ConfirmDialogBinding.inflate(LayoutInflater.from(fragment.requireContext()),null,false);
                            dialog.setContentView(dialogBinding.getRoot());
                           BindingAdapters.bindText(dialogBinding.messageText,  message);
                            dialogBinding.messageText.setText(message);
                            // Example: amount 250 with currency "USD" fills
                            // commission_question_baraka_trans with "250" and "USD".
                            BindingAdapters.bindText(dialogBinding.titleText, fragment.getString(R.string.commission_question_baraka_trans,
                                    amount,   currency));

                            dialogBinding.titleText.setText(fragment.getString(R.string.commission_question_baraka_trans,
                                    amount,   currency));
                            dialogBinding.okButton.setVisibility(View.GONE);
                            dialog.show();
                            // Submit, through DialogButtonListener id 0, dismisses this dialog and
                            // opens the PIN dialog.
                            dialogBinding.submitButton.setOnClickListener(new DialogButtonListener(fragment, dialog, 0));
                            dialogBinding.cancelButton.setOnClickListener(new DismissDialogListener(dialog, 3));
                        }
                }
                return;
            }
        }
    }
    /**
     * Content of the Event observed through EventObserver (ids 0 and 3); handled as onChanged.
     */
    @Override
    public void handleContent(Object content) {
        onChanged(content);
    }

    @Override
    public void onPinEntered(String str) {
        TransferBaseFragment transferBaseFragment = this.fragment;
        int i = TransferBaseFragment.resultCode;
        BaseViewModel baseViewModel = (BaseViewModel) transferBaseFragment.viewModel;
        // The entered PIN is placed on the view model before submit is called, and it is not
        // checked for being empty here.
        baseViewModel.errorMessage = str;
        baseViewModel.submit();
    }

    @Override
    public void onItemClick(Object item, int i) {
        TransferBaseFragment transferBaseFragment = this.fragment;
        Account account = (Account) item;
        int i2 = TransferBaseFragment.resultCode;
        // updateSelectedAccount runs before selectedInfoData is set, so it reads selectedInfoLive
        // as it stood before this click.
        transferBaseFragment.updateSelectedAccount(account);
        ((BaseViewModel) transferBaseFragment.viewModel).selectedInfoData.setValue(account);
    }
}
