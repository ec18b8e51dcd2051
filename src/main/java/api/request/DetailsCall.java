package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.BankListResponse;
import ne.b_2;

/**
 * Request for a BankListResponse, built from holder.service.getTransactionData().
 */
public class DetailsCall extends ApiRequest<BankListResponse> {
    public final ServiceHolder holder;

    public DetailsCall(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public b_2<ApiResponse<BankListResponse>> createCall() {
        return holder.service.getTransactionData();
    }
}
