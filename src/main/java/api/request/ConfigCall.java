/*
 * Wraps the exchange-rate request as an ApiRequest of ExchangeRatesResponse, building its Retrofit
 * call from the service on the given holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.ExchangeRatesResponse;
import retrofit2.Call;

public class ConfigCall extends ApiRequest<ExchangeRatesResponse> {

    public final ApiHolderAlpha holder;

    public ConfigCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }
    @Override
    public Call<ApiResponse<ExchangeRatesResponse>> createCall() {
        return holder.service.getExchangeRate();
    }
}
