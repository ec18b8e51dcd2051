/*
 * Turns the outcome of a Retrofit call into a Resource and posts it to the owning ApiRequest's
 * results LiveData, which is the only state the two share. A success carries the body's data and
 * message with status 1. HTTP errors and transport failures become failure resources holding a
 * display message and an exception type that observers can test. LiveData.setValue is used
 * throughout, so both callbacks must run on the main thread.
 */
package app.api;

import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.exception.ApiException;
import app.exception.NoInternetException;
import app.exception.TimeoutException2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback implements Callback<ApiResponse<Object>> {

    public final ApiRequest request;

    public ApiCallback(ApiRequest request) {
        this.request = request;

    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
        // Both checks are needed. A 2xx reply with no body, such as 204, skips this branch and
        // reaches the default case below, which posts a failure with code 204.
        if (response.body() != null && response.isSuccessful()) {

            request.results.setValue(new Resource<>(1, response.body().data, response.body().message, 0, null));
        } else {
            switch (response.raw().code()) {
                case 400:
                case 422:
                    try {
                        // A null error body becomes "", which makes JSONObject throw. That lands
                        // in the catch below, so the user sees the generic message instead of a
                        // crash.
                        JSONObject errorObj = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "");
                        // getString throws JSONException when "message" is absent, which also
                        // leads to the generic failure.
                        String errorMessage = errorObj.getString("message");
                        request.results.setValue(Resource.failure(errorMessage, null, response.raw().code(), new Exception(errorMessage)));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        request.results.setValue(Resource.failure(MyApplication.instance.getString(R.string.error_occurred), null, response.raw().code(), new ApiException()));
                    }
                    break;
                // A 401 posts no Resource, so observers of results see no change from this
                // callback.
                case 401:
                    break;
                default:
                    request.results.setValue(Resource.failure(MyApplication.instance.getString(R.string.error_occurred), null, response.raw().code(), new ApiException()));
                    break;
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
        // Posts nothing for a cancelled call, so cancelling a request delivers no failure to its
        // observers.
        if (!request.call.isCanceled()) {
            // Timeouts and unresolved hosts share one connection message but get distinct
            // exception types. Code 0 marks that no HTTP status was received.
            if (t instanceof SocketTimeoutException) {
                request.results.setValue(Resource.failure(MyApplication.instance.getString(R.string.error_connection), null, 0, new TimeoutException2()));
            } else if (t instanceof UnknownHostException) {
                request.results.setValue(Resource.failure(MyApplication.instance.getString(R.string.error_connection), null, 0, new NoInternetException()));
            } else {
                request.results.setValue(Resource.failure(MyApplication.instance.getString(R.string.error_connection), null, 0, new ApiException()));

            }
        }
    }
}
