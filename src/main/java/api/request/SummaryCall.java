package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ContentResponse;
import ne.b_2;

/**
 * Request for ContentResponse, built from holder.service.getPrivacyPolicy().
 */
public class SummaryCall extends ApiRequest<ContentResponse> {
    public final ApiHolderAlpha holder;

    public SummaryCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }
    @Override
    public b_2<ApiResponse<ContentResponse>> createCall() {
        return holder.service.getPrivacyPolicy();
    }
}
