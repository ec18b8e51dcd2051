package app.tasks;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import app.api.Resource;
import app.callbacks.GsonHolder;
import app.forms.ChargeDetails;
import app.items.AccountItem;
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
 * resetState.
 */
public class AccountsViewModel extends ListViewModel<AccountItem> {
    public ChargeDetails formState = new ChargeDetails(0);

    public final s_2<ArrayList<City>> accountsData = new s_2<>();

    /**
     * This is the same object as accountsData, typed as LiveData for observers. selectedAccount
     * below follows the same rule.
     */
    public final LiveData<ArrayList<City>> accounts = accountsData;

    public final u_2<City> selectedAccountData = new u_2<>();

    public final LiveData<City> selectedAccount = selectedAccountData;

    public final ApiHolderAlpha repository;

    public final AccountMapper mapper;

    public AccountsViewModel(ServiceClientFactory api, ServiceHolder dataSource, ApiHolderAlpha apiRepository, AccountMapper mapper) {
        super(api, dataSource);
        this.mapper = mapper;
        this.repository = apiRepository;
        // The account list is wired here at construction, because loadData is empty.
        accountsData.l(new BranchesCall(apiRepository).result, new AccountsListHandler(this, 0));
    }

    @Override
    public int getServiceType() {
        return 9;
    }

    @Override
    public LiveData<Resource<List<AccountItem>>> loadSource() {
        // The handler passed here supplies apply, which maps the list through mapper and keeps the
        // status fields.
        return c0_2.a(new AccountsRequest(dataSource).result, new AccountsListHandler(this, 1));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void resetState() {
        // submit transaction
        if (UserSession.getAccount() != null && getSelectedItem() != null && formState.isValid()) {
            // While a request is in flight, a second submission is ignored.
            if (isBusy()) return;

            // the stored user carries its password and phone encrypted
            Context context = MyApplication.appContext;
            FingerprintFormState user = GsonHolder.getGson().b(context.getSharedPreferences("PREF_USER", 0).getString("PREF_USER", ""), FingerprintFormState.class);
            if (user != null) {
                String password = null;
                try {
                    // If decryption fails, the field is set to null instead of keeping the
                    // encrypted text. The phone below follows the same rule.
                    password = CryptoUtils.decrypt(user.getPassword(), Keys.INSTANCE.encryptionKey());
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                user.setPassword(password);
                String phone = null;
                try {
                    phone = CryptoUtils.decrypt(user.getPhone(), Keys.INSTANCE.encryptionKey());
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                user.setPhone(phone);
            }
            // selectedAccount must hold a value before submitting, because its id is read here.
            // The result goes to handler kind 2, which forwards to handleDetails.
            detailsEventData.l(
                    new ProcessPaymentRequest(dataSource,
                            UserSession.getAccount().getCustomerId(),
                            UserSession.getAccount().getToken(),
                            ((AccountItem) getSelectedItem()).id,
                            formState.accountField.m(),
                            formState.amountField.l(),
                            formState.noteField.d(),
                            user.getUserCode(),
                            selectedAccount.d().getId(),
                            errorMessage).result, new AccountsListHandler(this, 2));
        }
    }

    @Override
    public List<AccountItem> filterItems(List<AccountItem> src, String s) {
        // keep the items matching the query
        if (src != null) {
            return src.stream()
                    .filter(new AccountFilterPredicate(s, 1))
                    .collect(Collectors.toList());
        }
        else {
            return Collections.emptyList();
        }
    }

}
