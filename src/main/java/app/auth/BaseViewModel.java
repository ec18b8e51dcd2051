/*
 * Shared base for screen view models: it holds LiveData for loading, progress, errors, messages
 * and confirm requests, and routes failures through handleError. The constructor wires three
 * ViewModelObserver instances with observeForever, so errorEvent drives dismissedState, and
 * showLoading or showProgress clears a pending errorEvent, which sets dismissedState back to
 * false. All setters use setValue, so they must run on the main thread.
 */
package app.auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.exception.ApiException;
import app.exception.NoInternetException;
import app.util.ErrorMessages;
import app.util.event.Event;


import java.util.Arrays;
import java.util.concurrent.TimeoutException;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final LiveData<Boolean> loadingState = loading;
    public final MutableLiveData<Exception> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismissedState = new MutableLiveData<>(false);

    public final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();

    public final LiveData<Event<String>> messageState = messageEvent;

    public final MutableLiveData<Event<Integer>> errorCodeEvent = new MutableLiveData<>();

    public final LiveData<Event<Integer>> errorCodeState = errorCodeEvent;

    public final MutableLiveData<Event<Boolean>> confirmEvent = new MutableLiveData<>();

    public final LiveData<Event<Boolean>> confirmState = confirmEvent;

    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();

    /**
     * Exception types sent to errorEvent as they are; matching uses isInstance, so subclasses
     * count too.
     */
    public final Class<? extends Exception>[] knownErrors;

    public void requestConfirm() {
        confirmEvent.setValue(new Event<>(true));
    }

    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    public LiveData<Boolean> getDismissedState() {
        return dismissedState;
    }

    public boolean isProgressVisible() {
        return progressVisible.getValue() != null && progressVisible.getValue();
    }

    public BaseViewModel() {
        errorEvent.observeForever(new ViewModelObserver(this, 0));
        progressVisible.observeForever(new ViewModelObserver(this, 1));
        // loading already holds false, so this observer is called once here with false and does
        // nothing; errorEvent and progressVisible start without a value and are not dispatched
        // until first set.
        loadingState.observeForever(new ViewModelObserver(this, 2));
        knownErrors = (Class<? extends Exception>[]) Arrays.asList(NoInternetException.class, TimeoutException.class, ApiException.class).toArray(new Class[0]);
    }

    // Known errors go to errorEvent; others are shown as a message or a message resource
    public void handleError(Exception details) {
        // Example: a TimeoutException, or any ApiException subclass, goes to errorEvent; an
        // IllegalStateException with message "x" becomes a message event; one without a message
        // falls back to a resource id, and nothing is emitted when that id is zero or negative.
        if (knownErrors != null && Arrays.stream(knownErrors).anyMatch(new FilterPredicate(details)))
            errorEvent.setValue(details);
        else {
            String message = details.getMessage();
            if (message != null)
                postMessage(message);
            else {
                int err = ErrorMessages.getMessageRes(details);
                if (err > 0)
                    errorCodeEvent.setValue(new Event<>(err));
            }
        }
    }

    public void postMessage(String message) {
        messageEvent.setValue(new Event<>(message));
    }

    public void showLoading() {
        loading.setValue(true);
    }

    public void showProgress() {
        progressVisible.setValue(true);
    }

    public void hideLoading() {
        loading.setValue(false);
    }

    public void hideProgress() {
        progressVisible.setValue(false);
    }
}
