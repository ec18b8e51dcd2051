package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.ExchangeRatesResponse;
import ne.b_2;

/**
 * Request for ExchangeRatesResponse, built from holder.service.getExchangeRate().
 */
public class ConfigCall extends ApiRequest<ExchangeRatesResponse> {

    public final ApiHolderAlpha holder;

    public ConfigCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }
    @Override
    public b_2<ApiResponse<ExchangeRatesResponse>> createCall() {
        return holder.service.getExchangeRate();
    }
}
