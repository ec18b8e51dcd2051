/*
 * Wraps the setNotifications request as an ApiRequest of String, sending the int code given at
 * construction through the api on the holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import retrofit2.Call;

public class CodeCall extends ApiRequest<String> {
    public final ServiceClientFactory holder;
    public final int code;

    public CodeCall(ServiceClientFactory holder, int code) {
        this.holder = holder;
        this.code = code;
    }
    @Override
    public Call<ApiResponse<String>> createCall() {
        return holder.api.setNotifications(code);
    }
}
