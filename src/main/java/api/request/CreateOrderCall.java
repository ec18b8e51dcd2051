/*
 * Wraps the getSygsCharge request as an ApiRequest of CommissionData. The query, page size and
 * sort order are fixed at construction and passed through unchanged each time createCall runs.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.CommissionData;
import retrofit2.Call;

public class CreateOrderCall extends ApiRequest<CommissionData> {
    public final ServiceHolder holder;
    public final String query;
    public final int pageSize;
    public final String sortOrder;

    public CreateOrderCall( ServiceHolder holder,String query,int pageSize,String sortOrder) {
        this.holder = holder;
        this.query=query;
        this.pageSize=pageSize;
        this.sortOrder=sortOrder;
    }
    @Override
    public Call<ApiResponse<CommissionData>> createCall() {
        return holder.service.getSygsCharge(query,pageSize,sortOrder);
    }
}
