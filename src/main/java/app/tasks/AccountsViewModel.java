/*
 * Drives an account-charge screen on top of ListViewModel. The constructor wires a branch request
 * into accountsData through a kind-0 AccountsListHandler, and loadSource maps the provider list
 * through the same handler type used as a function. submit sends a payment once the form and the
 * selections are valid. It reads the stored user from shared preferences and decrypts that user's
 * tokens, then routes the payment result to handleDetails through a handler of kind 2.
 */
package app.tasks;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import app.api.Resource;
import app.callbacks.JsonProvider;
import app.forms.ChargeDetails;
import items.AdslProvider;
import app.mapper.AccountMapper;
import app.model.City;
import app.model.FingerprintFormState;
import app.transfers.ui.AccountFilterPredicate;
import app.viewmodel.ListViewModel;

import api.request.AccountsRequest;
import api.request.ApiHolderAlpha;
import api.request.BranchesCall;
import api.request.ProcessPaymentRequest;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;

import common.CryptoUtils;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the account list, the selected account and the charge form. Submission happens in
 * submit.
 */
public class AccountsViewModel extends ListViewModel<AdslProvider> {
    public ChargeDetails formState = new ChargeDetails(0);

    /**
     * Written only by the kind-0 handler, and only when a resource at ordinal 0 carries non-null
     * data; accounts exposes it read-only.
     */
    public final MediatorLiveData<ArrayList<City>> accountsData = new MediatorLiveData<>();

    public final LiveData<ArrayList<City>> accounts = accountsData;

    public final MutableLiveData<City> selectedAccountData = new MutableLiveData<>();

    public final LiveData<City> selectedAccount = selectedAccountData;

    public final ApiHolderAlpha repository;

    public final AccountMapper mapper;

    public AccountsViewModel(ServiceClientFactory api, ServiceHolder dataSource, ApiHolderAlpha apiRepository, AccountMapper mapper) {
        super(api, dataSource);
        this.mapper = mapper;
        this.repository = apiRepository;
        // loadData is empty, so this constructor hookup is the only place the account list is
        // connected to its request.
        accountsData.addSource(new BranchesCall(apiRepository).result, new AccountsListHandler(this, 0));
    }

    @Override
    public int getCurrentId() {
        return 9;
    }

    @Override
    public LiveData<Resource<List<AdslProvider>>> loadSource() {
        // invoke on the handler ignores kind, so the 1 here does not change the mapping; each
        // emitted Resource is copied with its ArrayList data replaced by the mapper's output.
        return Transformations.map(new AccountsRequest(dataSource).result, new AccountsListHandler(this, 1));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void submit() {
        // submit transaction
        if (selectedInfoLive.getValue() != null && getSelectedItem() != null && formState.isValid()) {
            if (isBusy()) return;

            // the stored user carries its tokens encrypted
            Context context = MyApplication.instance;
            // The user record is stored as JSON under PREF_USER, and its token and refresh token
            // are decrypted with the app key before they are used.
            FingerprintFormState user = JsonProvider.get().fromJson(context.getSharedPreferences("PREF_USER", 0).getString("PREF_USER", ""), FingerprintFormState.class);
            if (user != null) {
                String password = null;
                try {
                    // If decryption fails, the field is set to null instead of keeping the
                    // encrypted text. The refresh token below follows the same rule.
                    password = CryptoUtils.decrypt(user.getToken(), Keys.INSTANCE.encryptionKey());
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                user.setToken(password);
                String phone = null;
                try {
                    phone = CryptoUtils.decrypt(user.getRefreshToken(), Keys.INSTANCE.encryptionKey());
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                user.setRefreshToken(phone);
            }
            // Without a parsed user there is no phone to send, so no payment is requested.
            if (user == null) return;
            // The phone comes from the parsed user and the account id from selectedAccount; kind 2
            // falls into the handler's default branch, which calls handleDetails.
            detailsEventData.addSource(
                    new ProcessPaymentRequest(dataSource,
                            selectedInfoLive.getValue().getNumber(),
                            selectedInfoLive.getValue().getBranchCode(),
                            getSelectedItem().id,
                            formState.amountField.getValue(),
                            formState.accountNumberField.getRawValue(),
                            formState.remarksField.getValue(),
                            user.getPhone(),
                            selectedAccount.getValue().getId(),
                            errorMessage).result, new AccountsListHandler(this, 2));
        }
    }

    @Override
    public List<AdslProvider> filterItems(List<AdslProvider> src, String s) {
        // keep the items matching the query
        if (src != null) {
            // An item is kept when an AccountFilterPredicate built from the query and mode 1
            // accepts it; a null source gives an empty list rather than null.
            return src.stream()
                    .filter(new AccountFilterPredicate(s, 1))
                    .collect(Collectors.toList());
        }
        else {
            return Collections.emptyList();
        }
    }

}
