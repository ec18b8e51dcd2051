package app.util;

import com.selnenia.albaraka.R;

import app.exception.ApiException;
import app.exception.NoInternetException;
import app.exception.TimeoutException2;

import java.util.concurrent.TimeoutException;

/**
 * The message shown for an error that carries no text of its own.
 */
public final class ErrorMessages {

    public static int getMessageRes(Exception error) {
        if (error instanceof NoInternetException) return R.string.error_no_internet;
        if (error instanceof TimeoutException || error instanceof TimeoutException2) return R.string.error_timeout;
        if (error instanceof ApiException) return R.string.error_server;
        return R.string.error_unknown;
    }
}
