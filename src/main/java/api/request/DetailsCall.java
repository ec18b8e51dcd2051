/*
 * Wraps the transaction-data request as an ApiRequest of BankListResponse, building its Retrofit
 * call from the ApiService held by the ServiceHolder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.BankListResponse;
import retrofit2.Call;

public class DetailsCall extends ApiRequest<BankListResponse> {
    public final ServiceHolder holder;

    public DetailsCall(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public Call<ApiResponse<BankListResponse>> createCall() {
        return holder.service.getTransactionData();
    }
}
