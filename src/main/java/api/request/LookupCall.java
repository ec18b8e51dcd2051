/*
 * Wraps the exchange-charge request as an ApiRequest of DataResponse. The query string and limit
 * given at construction are passed unchanged to getExchangeCharge on each createCall.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.DataResponse;
import retrofit2.Call;

public class LookupCall extends ApiRequest<DataResponse> {
    public final ServiceHolder holder;
    public final String query;
    public final int limit;

    public LookupCall(ServiceHolder holder,String query,int limit) {
        this.holder = holder;
        this.query=query;
        this.limit=limit;
    }
    @Override
    public Call<ApiResponse<DataResponse>> createCall() {
        return holder.service.getExchangeCharge(query,limit);
    }
}
