/*
 * Wraps the privacy-policy request as an ApiRequest of ContentResponse, building its Retrofit call
 * from the service on the given holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ContentResponse;
import retrofit2.Call;

public class SummaryCall extends ApiRequest<ContentResponse> {
    public final ApiHolderAlpha holder;

    public SummaryCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }
    @Override
    public Call<ApiResponse<ContentResponse>> createCall() {
        return holder.service.getPrivacyPolicy();
    }
}
