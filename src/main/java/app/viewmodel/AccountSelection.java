/*
 * Holds the two repositories that these screens' requests go through, the customer identifier
 * typed on screen, a form state and the logged-in account. changePin passes the old, new and
 * confirmed PIN and the OTP, in that order, into a new request and returns that request's results.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.api.Resource;
import app.auth.BaseViewModel;
import app.model.FingerprintFormState;

import api.request.ApiHolderAlpha;
import api.request.ServiceClientFactory;
import api.request.SubmitFourFieldRequest;

/**
 * View model of the login, password/PIN reset and OTP screens, shared by their host activity.
 */
public class AccountSelection extends BaseViewModel {

    public final ServiceClientFactory repository;
    public final ApiHolderAlpha agreementRepository;
    public final ObservableField<String> customerIdentifierNumber = new ObservableField<>();
    public final FingerprintFormState formState = new FingerprintFormState();
    /**
     * Null until something outside this class sets it.
     */
    public FingerprintFormState account;

    public AccountSelection(ServiceClientFactory repository, ApiHolderAlpha agreementRepository) {
        this.repository = repository;
        this.agreementRepository = agreementRepository;
    }

    public LiveData<Resource<String>> changePin(String oldPin, String newPin, String confirmPin, String otp) {
        // Each call builds a new request, so each returned LiveData is separate and an observer
        // must watch the one its call returned.
        return new SubmitFourFieldRequest(repository, oldPin, newPin, confirmPin, otp).results;
    }
}
