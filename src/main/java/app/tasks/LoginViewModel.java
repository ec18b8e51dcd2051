package app.tasks;

import android.text.TextUtils;

import app.callbacks.CallbackDispatcher;
import app.format.AmountFormatter;
import app.viewmodel.RequestViewModel;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import api.request.SubmitPaymentRequest;

/**
 * Sends the user id and password with the session's customer, token, device and branch.
 * CallbackDispatcher handles the result.
 */
public class LoginViewModel extends RequestViewModel {

    public String userId;

    public String password;

    public LoginViewModel(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
    }

    @Override
    public int getServiceType() {
        return 11;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void resetState() {
        // submit transaction
        if (UserSession.getAccount() != null && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(userId)) {
                if (isBusy()) return;

                detailsEventData.l(new SubmitPaymentRequest(dataSource,
                        userId,
                        UserSession.getAccount().getCustomerId(),
                        UserSession.getAccount().getToken(),
                        UserSession.getAccount().getDeviceId(),
                        AmountFormatter.encodePassword(password),
                        UserSession.getAccount().getBranch().getCode(),
                        errorMessage).result, new CallbackDispatcher(this));
        }
    }

}
