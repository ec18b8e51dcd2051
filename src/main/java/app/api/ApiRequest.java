package app.api;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Building an instance starts the request. results starts at loading (3) before any response can
 * arrive.
 */
public abstract class ApiRequest<T> {
    public final MutableLiveData<Resource<T>> results;
    /** results under the other names the callers use. */
    public final MutableLiveData<Resource<T>> result, liveData;
    public Call<ApiResponse<T>> call;

    public ApiRequest() {
        results = new MutableLiveData<>();
        result = liveData = results;
        call = null;
        results.setValue(new Resource<>(3, null, null, 0, null));
        // Handler() binds to the constructing thread's Looper. The call is built and enqueued only
        // after the constructor returns, once the subclass has set the fields createCall uses.
        Handler handler = new Handler();
        handler.post(() -> (call = createCall()).enqueue((Callback) new ApiCallback(this)));
    }

    public abstract Call<ApiResponse<T>> createCall();

}
