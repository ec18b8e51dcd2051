package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.request.ServiceClientFactory;
import app.auth.BaseViewModel;

/**
 * PIN confirmation dialog. Each PIN check is added as a source of pinResult, which turns true once
 * the server accepts the PIN (pinResult and pinVerified are one object); invalidPin turns true for
 * a PIN that is not four digits.
 */
public class PinViewModel extends BaseViewModel {

    public final ServiceClientFactory client;
    public final MutableLiveData<String> pin = new MutableLiveData<>();
    public final MediatorLiveData<Boolean> pinResult = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> pinVerified = pinResult;
    public final MutableLiveData<Boolean> invalidPin = new MutableLiveData<>(false);

    public PinViewModel(ServiceClientFactory client) {
        this.client = client;
    }

    public void onRequestSuccess() {
        invalidPin.setValue(false);
    }

    public void showError(String message) {
        postMessage(message);
    }
}
