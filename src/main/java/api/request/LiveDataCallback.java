package api.request;

import androidx.lifecycle.MutableLiveData;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataCallback implements Callback<ResponseBody> {
    public final MutableLiveData<ResponseBody> liveData;

    public LiveDataCallback(ServiceClientFactory serviceClientFactory, MutableLiveData<ResponseBody> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // A successful response with a body is posted to liveData.
        if (response.body() != null && response.isSuccessful()) {
            liveData.setValue(response.body());
        } else {
            int statusCode = response.code();

            // handle request errors yourself
            switch (statusCode) {
                // Every error status passes null.
                case 400:
                case 401:
                case 422:
                default:
                    liveData.setValue(null);
                    break;
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // null is posted only when the call was not cancelled.
        if (!call.isCanceled()) {
            liveData.setValue(null);
        }
    }
}
