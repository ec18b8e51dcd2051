/*
 * Sends one payment request on each submit, provided an account is selected, both text fields are
 * non-empty and isBusy() is false; the result reaches detailsEventData through a
 * CallbackDispatcher.
 */
package app.tasks;

import android.text.TextUtils;

import app.callbacks.CallbackDispatcher;
import app.format.AmountFormatter;
import app.viewmodel.BaseViewModel;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import api.request.SubmitPaymentRequest;

/**
 * Alpha Capital payment: the client id (userId) and the amount (password), from the selected
 * account. CallbackDispatcher handles the result.
 */
public class LoginViewModel extends BaseViewModel {

    public String userId;

    public String password;

    public LoginViewModel(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
    }

    @Override
    public int getCurrentId() {
        return 11;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void submit() {
        // submit transaction
        if (selectedInfoLive.getValue() != null && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(userId)) {
                if (isBusy()) return;

                // password goes through AmountFormatter.normalize before it is sent, while userId
                // is sent as entered.
                detailsEventData.addSource(new SubmitPaymentRequest(dataSource,
                        userId,
                        selectedInfoLive.getValue().getNumber(),
                        selectedInfoLive.getValue().getBranchCode(),
                        selectedInfoLive.getValue().getName(),
                        AmountFormatter.normalize(password),
                        selectedInfoLive.getValue().getCurrency(),
                        errorMessage).result, new CallbackDispatcher(this));
        }
    }

}
