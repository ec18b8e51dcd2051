/*
 * Wraps the transaction-details request as an ApiRequest of AccountDetailsModel. It passes the
 * order id and token given at construction to getTransactionDetails on the holder's service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;
import retrofit2.Call;

public class SettingsCall extends ApiRequest<AccountDetailsModel>{
    public final ApiHolderAlpha holder;
    public final int orderId;
    public final String token;

    public SettingsCall(ApiHolderAlpha holder,int orderId,String token) {
        this.holder = holder;
        this.orderId=orderId;
        this.token=token;
    }
    @Override
    public Call<ApiResponse<AccountDetailsModel>> createCall() {
        return holder.service.getTransactionDetails(orderId,token);
    }
}
