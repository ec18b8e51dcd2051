/*
 * Wraps the notification-counter reset as an ApiRequest of String, with the call built from the
 * api on the holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import retrofit2.Call;

public class VersionCall extends ApiRequest<String> {
    public final ServiceClientFactory holder;

    public VersionCall(ServiceClientFactory holder) {
        this.holder = holder;
    }
    @Override
    public Call<ApiResponse<String>> createCall() {
        return holder.api.resetNotificationCounter();
    }
}
