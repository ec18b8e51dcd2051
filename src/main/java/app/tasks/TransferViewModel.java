/*
 * Runs a transfer in two steps. loadData asks for receipt figures, which a kind-0 BalanceObserver
 * writes back into amount and currency. submit then sends the transfer and hands its result to a
 * kind-1 observer that forwards it to handleDetails. Both steps take the recipient contact from a
 * chosen favorite account or, when none is chosen, from the CIF or GSM field. getAccountType
 * decides how that contact is sent.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.data.model.FavoriteAccount;

import app.callbacks.JsonProvider;
import app.format.AmountFormatter;
import app.model.Account;
import app.model.FingerprintFormState;
import app.status.ResourceStatus;
import app.transfer.form.TransferFormState;
import app.viewmodel.BaseViewModel;

import api.request.GetReceiptRequest;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import api.request.TransferRequest;

import common.CryptoUtils;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;

/**
 * loadData requests the receipt figures for the entered amount, and submit sends the transfer.
 */
public class TransferViewModel extends BaseViewModel {

    /**
     * Form state shared by both steps: the favorite account, the CIF/GSM choice, and the
     * account-number and amount fields.
     */
    public final TransferFormState accountState = new TransferFormState();

    public TransferViewModel(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
        new BigDecimal(0);
    }

    @Override
    public int getCurrentId() {
        return 1;
    }

    @Override
    public void loadData() {
        // load initial data
        Account selected = selectedInfoLive.getValue();
        // Nothing is requested without a selected account, or while isBusy() is true.
        if (isBusy() || selected == null) return;

        SharedPreferences sh = MyApplication.instance
                .getSharedPreferences("PREF_USER", Context.MODE_PRIVATE);

        String s1 = sh.getString("PREF_USER", "");

        // The user record is parsed from the PREF_USER preference. If decryption fails, the
        // tokens become null.
        FingerprintFormState user = JsonProvider.get().fromJson(s1, FingerprintFormState.class);
        // Without a stored user there is no CIF to send, so nothing is requested.
        if (user == null) return;
        if (user != null) {
            String Password = null;
            try {
                Password = CryptoUtils.decrypt(user.getToken(), Keys.INSTANCE.encryptionKey());
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            user.setToken(Password);
            String phone = null;
            try {
                phone = CryptoUtils.decrypt(user.getRefreshToken(), Keys.INSTANCE.encryptionKey());
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            user.setRefreshToken(phone);
        }
        FavoriteAccount selectedAccount = accountState.favoriteAccount.getValue();
        String contact;
        if (selectedAccount == null) {
            TransferFormState form = accountState;
            // With no favorite chosen, the contact is whichever of cifField or gsmField matches
            // the selected mode.
            String contact2 = (form.isCifSelected() ? form.cifField : form.gsmField).getValue();
            contact = contact2;
        }
        else {
            contact = selectedAccount.getContact();
        }
        String nin = "";
        // For type 2 the contact is normalised and sent as nin, and contact is sent empty; other
        // types send the contact with an empty nin.
        if (ResourceStatus.isSame(getAccountType(), 2)) {
            nin = AmountFormatter.normalize(contact);
            contact = "";
        }

        // The receipt request carries the account-number field's raw value and the user's CIF, and
        // BalanceObserver kind 0 adds that raw value to the returned figure.
        resultData.addSource(new GetReceiptRequest(dataSource,
                getAccountType(),
                selectedInfoLive.getValue().getNumber(),
                selectedInfoLive.getValue().getBranchCode(),
                accountState.accountNumberField.getRawValue(),
                user.getCif(),
                contact,
                nin).result, new BalanceObserver(this, 0));
    }

    @Override
    public void submit() {
        // submit transaction
        if (selectedInfoLive.getValue() != null && accountState.isValid()) {
                if (isBusy()) return;
                // Errors from an earlier attempt are cleared before a new transfer is sent.
                clearError();

                FavoriteAccount selectedAccount = accountState.favoriteAccount.getValue();
                String contact;
                if (selectedAccount == null) {
                    TransferFormState form = accountState;
                    String contact2 = (form.isCifSelected() ? form.cifField : form.gsmField).getValue();
                    contact = contact2;
                }
                else {
                    contact = selectedAccount.getContact();
                }
                // Unlike loadData, type 2 keeps the normalised value in the contact slot, because
                // the transfer request is given no nin argument.
                if (ResourceStatus.isSame(getAccountType(), 2)) contact = AmountFormatter.normalize(contact);

                detailsEventData.addSource(new TransferRequest(dataSource,
                        getAccountType(),
                        selectedInfoLive.getValue().getNumber(),
                        selectedInfoLive.getValue().getBranchCode(),
                        contact,
                        accountState.accountNumberField.getRawValue(),
                        selectedInfoLive.getValue().getCurrency(),
                        accountState.amountField.getValue(),
                        selectedInfoLive.getValue().getName(),
                        errorMessage).result, new BalanceObserver(this, 1));
        }
    }

    /**
     * A chosen favorite's own contact type takes priority; otherwise CIF mode gives 1 and GSM mode
     * gives 2, so no favorite with GSM selected yields 2.
     */
    public final int getAccountType() {
        FavoriteAccount selectedAccount = accountState.favoriteAccount.getValue();
        if (selectedAccount != null) {
            return selectedAccount.getContactType();
        }
        else {
            return accountState.isCifSelected() ? 1 : 2;
        }
    }

}
