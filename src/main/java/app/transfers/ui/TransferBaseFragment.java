/*
 * Base for the transfer screens: it lists the accounts that allow transfers, picks a source
 * account, asks for confirmation of the commission and then for a PIN before the view model
 * submits. initViews wires the account adapter and view model streams to TransferResultObserver
 * instances, whose id sets their role: 0 opens transaction details, 1 loads accounts, 2 handles
 * account clicks, 3 shows the confirmation and 5 receives the PIN. It also offers contact lookup
 * behind a permission request, amount parsing and limit checks, and navigation home.
 */
package app.transfers.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.utils.navigation.ActivityNavigator;
import com.selnenia.albaraka.utils.navigation.ActivityResultObserver;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.databinding.ConfirmDialogBinding;
import app.auth.BaseFragment;
import app.model.Account;
import app.accounts.adapter.AccountSpinnerAdapter;
import app.ui.callbacks.DialogClickBinder;
import app.ui.clicks.ConfirmPinDialog;
import app.transactions.PermissionDialogListener;
import app.transactions.DialogDismissListener;
import app.auth.DialogWindowUtils;
import ui.input.BindingAdapters;
import app.util.event.EventObserver;
import app.viewmodel.BaseViewModel;
import callbacks.ItemClickCallback;
import favorites.FavoriteDialogClickListener;

/**
 * Base fragment for transfers: source account selection, commission confirmation and PIN entry
 */
public abstract  class TransferBaseFragment<DB extends ViewDataBinding,VM extends BaseViewModel>
        extends app.auth.BaseFragment<DB, VM> {

    public static final int resultCode = 0;
    public AccountSpinnerAdapter accountAdapter;
    /**
     * Built with id 2. Its onItemClick marks the account in the adapter and stores it in
     * selectedInfoData, and onAccountsLoaded calls it directly to make the first choice.
     */
    public final ItemClickCallback<Account> accountSelectedListener = new TransferResultObserver(this, 2);

    /**
     * Set by showCommissionDialog and read later by TransferResultObserver, which shows it as the
     * confirmation dialog's message.
     */
    public String message ="";
    public ActivityResultObserver<String, Boolean> permissionObserver;


    @Override
    public void initViews() {
        // The adapter must exist before items delivers a list, because onAccountsLoaded writes
        // into accountAdapter.
        getRecyclerView().setAdapter( accountAdapter = new AccountSpinnerAdapter(requireContext(),
                accountSelectedListener));
        BaseViewModel baseViewModel = viewModel;
        baseViewModel.detailsEventLive.observe(getViewLifecycleOwner(),new EventObserver<>(new
                TransferResultObserver(
                this, 0)));
        baseViewModel.items.observe(getViewLifecycleOwner(), new TransferResultObserver(this, 1));
        baseViewModel.categories.observe(getViewLifecycleOwner(), new EmptyListObserver(this));
    }

    /**
     * Parses with English grouping and decimal marks, so "1,250.75" gives 1250.75, then converts
     * through double. Text after a leading number is ignored, so "12abc" gives 12. Text that does
     * not start with a number is logged and yields 0.0.
     */
    public BigDecimal parseAmount(String str) {
          NumberFormat decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
        try {
            Number parse = decimalFormat.parse(str);
            Objects.requireNonNull(parse);
            return BigDecimal.valueOf(((Number) parse).doubleValue());
        } catch (ParseException e) {
            e.printStackTrace();
            return new BigDecimal("0.0");
        }
    }

    /**
     * Returns every phone number stored for the contact id in cursor order, or an empty list when
     * it has none. Reading ContactsContract needs the READ_CONTACTS permission that
     * requestContactsPermission asks for.
     */
    public final List<String> getPhoneNumbers(long id) {
        Cursor cursor = requireContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{String.valueOf(id)},
                null);
        List<String> phones = new ArrayList<>();
        while (cursor.moveToNext()) {
            phones.add(cursor.getString(0));
        }
        cursor.close();
        return phones;
    }
    /**
     * Keeps only the accounts that allow transfers. If any remain, it chooses one and reports it
     * through accountSelectedListener as if it were clicked. The account in selectedInfoLive wins
     * first, then the one whose id equals lastMessage, then the id in the activity's
     * "selected_account_id_extra". Each falls back to the first row, which is also used when none
     * of the three is set. Example: extra "A2" with rows A1 and A2 picks A2 at index 1.
     */
    public void onAccountsLoaded(List<Account> accounts) {
        List<Account> other = (List<Account>) accounts.stream()
                .filter(Account::isTransferAllowed)
                .collect(Collectors.toList());
        accountAdapter.setItems(other);
        String str = requireActivity().getIntent().getStringExtra("selected_account_id_extra");
        if (accountAdapter.getItemCount() > 0) {
            Account selected;
            Account match;
            if (str == null && viewModel.selectedInfoLive.getValue() == null && viewModel.lastMessage == null) {
                 selected = (Account) accountAdapter.items.get(0);
            } else {
                // One stream serves whichever branch runs, and that branch consumes it once
                // through findFirst.
                Stream stream = accountAdapter.items.stream();
                if (viewModel.selectedInfoLive.getValue() != null) {
                    match = (Account) stream.filter(new AccountMatchPredicate
                            (this, 0)).findFirst().orElse(accountAdapter.items.get(0));
                    // findFirst has already run the predicate against selectedInfoLive, so
                    // clearing selectedInfoData here cannot change the match; onItemClick below
                    // then stores the chosen account.
                    viewModel.selectedInfoData.setValue(null);
                } else if (viewModel.lastMessage != null) {
                    match = (Account) stream.filter(new AccountMatchPredicate
                            (this, 1)).findFirst().orElse(accountAdapter.items.get(0));
                } else {
                    match = (Account) stream.filter(new AccountFilterPredicate(str, 0)).findFirst().orElse(accountAdapter.items.get(0));
                }
                selected = match;
            }
            // indexOf gives the chosen account's row, which the adapter uses for the selected
            // highlight.
            accountSelectedListener.onItemClick(selected, accountAdapter.items.indexOf(selected));
        }
    }

    public final void openContactPicker() {
        MyApplication.isPickingContact = true;
        ActivityNavigator navigator = getNavigator();
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/contact");
        // The picked contact comes back to a TransferResultObserver built with id 6.
        navigator.navigateForResult(intent, new TransferResultObserver(this, 6));

    }
    /**
     * Stores the message for the later confirmation dialog and then branches on selectedCode. A
     * positive code shows a dialog asking about that commission, and its submit button opens the
     * PIN dialog through DialogButtonListener id 1. Codes -1 and -2 both call loadData, while 0
     * and codes below -2 go straight to the PIN dialog. Example: code 3 fills commission_question
     * with "3".
     */
    public void showCommissionDialog(String str) {
         message = str;
        BaseViewModel baseViewModel = (VM)viewModel;
        if (baseViewModel.selectedCode > 0) {
               Dialog dialog = new Dialog(requireContext());
            if (dialog.getWindow() != null) {
                DialogWindowUtils.setDialogWindow(dialog, android.R.color.transparent, 8192, 8192);
            }
                  ConfirmDialogBinding dialogBinding = ConfirmDialogBinding.inflate(LayoutInflater.from(requireContext()),null,false);
            dialog.setContentView(dialogBinding.getRoot());
             BindingAdapters.bindText(dialogBinding.messageText,  str);
            dialogBinding.messageText.setText(str);
             String str2 = getString(R.string.commission_question, String.valueOf(baseViewModel.selectedCode));
            BindingAdapters.bindText(dialogBinding.titleText, str2);
            dialogBinding.titleText.setText(str2);

            // Only the submit and cancel buttons are used in this dialog.
            dialogBinding.okButton.setVisibility(View.GONE);
            dialog.show();
            dialogBinding.submitButton.setOnClickListener(new DialogButtonListener(this, dialog, 1));


            DialogClickBinder.bindClickListener(dialog,4,dialogBinding.cancelButton);
            return;
        }
        if (baseViewModel.selectedCode == -1) {
            viewModel.loadData();
        } else if (baseViewModel.selectedCode == -2) {
            baseViewModel.loadData();
        } else {
            showPinDialog();
        }
    }
    /**
     * Highlights the row of currentAccount; indexOf gives -1 when the account is absent, and that
     * highlights no row. It then disables the row equal to whatever selectedInfoLive holds at this
     * moment. Each setter rebinds all rows.
     */
    public void updateSelectedAccount(Account currentAccount) {
                AccountSpinnerAdapter adapter = this.accountAdapter;
                if (currentAccount != null) {
                    List items = adapter.items;
                    if (items != null) {
                        adapter.setSelectedPosition(items.indexOf(currentAccount));
                    }
                }

                if (viewModel.selectedInfoLive.getValue() != null) {
                    accountAdapter.setSelectedItem(viewModel.selectedInfoLive.getValue());
                }

     }

    /**
     * The PIN comes back to TransferResultObserver id 5, which stores it on the view model and
     * calls submit.
     */
    public void showPinDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        ConfirmPinDialog confirmPinDialog = new ConfirmPinDialog(new TransferResultObserver(this, 5));
        confirmPinDialog.show(fragmentManager, "confirm_pin_dialog");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered under "key_permission" in the activity's result registry and added to the
        // fragment's lifecycle; permissionObserver stays null until this runs.
        permissionObserver = new ActivityResultObserver<String, Boolean>(
                requireActivity().getActivityResultRegistry(),
                new ActivityResultContracts.RequestPermission(),
                "key_permission" );

        getLifecycle().addObserver(permissionObserver);
    }
    /**
     * Without READ_CONTACTS it shows an explanation dialog handled by PermissionDialogListener;
     * with the permission it opens the contact picker at once.
     */
    public void requestContactsPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            showConfirmDialog(getString(R.string.contacts_permission),  getString(R.string.msg_contacts_permission), getString(R.string.action_ok),
                    getString(R.string.cancel), new PermissionDialogListener(this), DialogDismissListener.DISMISS_TRANSFER,  false);
        } else {
            openContactPicker();
        }
    }

    public final void goHome() {
        ActivityNavigator navigator = getNavigator();
        navigator.finishMode = 2;
        navigator.intent = new Intent(getContext(), HomeActivity.class);
        navigator.navigate();
    }

    public abstract RecyclerView getRecyclerView();


    /**
     * Each number becomes a dialog item, and FavoriteDialogClickListener gets the same array, so a
     * clicked index maps back to its number.
     */
    public final void showPhoneNumberPicker(List<String> list) {

        String[] numberArr = list.toArray(new String[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String string = getString(R.string.select_phone_number);
        builder.setTitle(string);
        FavoriteDialogClickListener listener = new FavoriteDialogClickListener(this,numberArr);
        builder.setItems(numberArr, listener);
        builder.create().show();
    }
    /**
     * Gives false when no account is selected; otherwise it checks the amount against that
     * account's balance.
     */
    public boolean isAmountWithinBalance(String str) {
        Account selected = viewModel.selectedInfoLive.getValue();
        if (selected == null) return false;
        return isAmountWithinLimit(str, selected.getBalance());
    }

    /**
     * Example: with a limit of 100, "100.00" gives true because 100 is at least 100.0, while
     * "1,000" gives false.
     */
    public boolean isAmountWithinLimit(String str, BigDecimal bigDecimal) {

        // Check for an empty amount
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // No limit to compare against
        if (bigDecimal == null) {
            return false;
        }

        // The amount must not exceed the limit
        return bigDecimal.compareTo(parseAmount(str)) >= 0;
    }
    /**
     * Calls setupListeners again and asks the view model for items and categories anew.
     */
    @Override
    public void onBackClicked() {
        setupListeners();
        viewModel.loadItems();
        viewModel.loadCategories();
    }

    /**
     * Receives the phone number picked in showPhoneNumberPicker; does nothing by default.
     */
    public void onValidationResult(String amount){

    }
    /**
     * EventObserver passes each result event once to TransferResultObserver id 3, which opens the
     * confirmation dialog when the value is true.
     */
    @Override
    public void setupListeners() {
        viewModel.resultLive.observe(getViewLifecycleOwner(), new EventObserver<>(new TransferResultObserver(this, 3)));

    }

}
