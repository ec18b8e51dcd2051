package app.auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.u_2;

import app.exception.ApiException;
import app.exception.NoInternetException;
import app.util.ErrorMessages;
import app.util.event.Event;

import j$.util.DesugarArrays;

import java.util.Arrays;
import java.util.concurrent.TimeoutException;

/**
 * Base for screen view models, holding shared loading, progress, error, message, code and confirm
 * state.
 */
public abstract class BaseViewModel extends d0_2 {
    public final u_2<Boolean> loading = new u_2<>(false);
    public final LiveData<Boolean> loadingState = loading;
    public final u_2<Exception> errorEvent = new u_2<>();
    public final u_2<Boolean> dismissedState = new u_2<>(false);

    public final u_2<Event<String>> messageEvent = new u_2<>();

    public final LiveData<Event<String>> messageState = messageEvent;

    public final u_2<Event<Integer>> errorCodeEvent = new u_2<>();

    public final LiveData<Event<Integer>> errorCodeState = errorCodeEvent;

    public final u_2<Event<Boolean>> confirmEvent = new u_2<>();

    public final LiveData<Event<Boolean>> confirmState = confirmEvent;

    public final u_2<Boolean> progressVisible = new u_2<>();

    public final Class<? extends Exception>[] knownErrors;

    public void requestConfirm() {
        confirmEvent.j(new Event<>(true));
    }

    public boolean isLoading() {
        // A null value counts as not loading.
        return loading.d() != null && loading.d();
    }

    public LiveData<Boolean> getDismissedState() {
        return dismissedState;
    }

    public boolean isProgressVisible() {
        return progressVisible.d() != null && progressVisible.d();
    }

    public BaseViewModel() {
        // The observers link the fields. An error sets dismissal, and turning progress or loading
        // on clears the error. loadingState and loading are the same object.
        errorEvent.f(new ViewModelObserver(this, 0));
        progressVisible.f(new ViewModelObserver(this, 1));
        loadingState.f(new ViewModelObserver(this, 2));
        // Errors of these types go straight to errorEvent instead of becoming a message.
        knownErrors = (Class<? extends Exception>[]) Arrays.asList(NoInternetException.class, TimeoutException.class, ApiException.class).toArray();
    }

    // Known errors go to errorEvent; others are shown as a message or a message resource
    public void handleError(Exception details) {
        if (knownErrors != null && DesugarArrays.stream(knownErrors).anyMatch(new FilterPredicate(details)))
            errorEvent.j(details);
        else {
            // Other errors use their own message first. A resource id is looked up only when the
            // message is null.
            String message = details.getMessage();
            if (message != null)
                postMessage(message);
            else {
                int err = ErrorMessages.getMessageRes(details);
                // A resource id of zero or less posts nothing.
                if (err > 0)
                    errorCodeEvent.j(new Event<>(err));
            }
        }
    }

    public void postMessage(String message) {
        messageEvent.j(new Event<>(message));
    }

    public void showLoading() {
        loading.j(true);
    }

    public void showProgress() {
        progressVisible.j(true);
    }

    public void hideLoading() {
        loading.j(false);
    }

    public void hideProgress() {
        progressVisible.j(false);
    }
}
