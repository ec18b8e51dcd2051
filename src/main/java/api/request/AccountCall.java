package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AboutUs;
import ne.b_2;

/**
 * Request for AboutUs, built from holder.service.getAboutUs().
 */
public class AccountCall extends ApiRequest<AboutUs> {
    public final ApiHolderAlpha holder;

    public AccountCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }
    @Override
    public b_2<ApiResponse<AboutUs>> createCall() {
        return holder.service.getAboutUs();
    }
}
