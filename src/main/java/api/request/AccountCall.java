/*
 * Wraps the about-us request as an ApiRequest of AboutUs. It builds its Retrofit call from the
 * service on the given holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AboutUs;
import retrofit2.Call;

public class AccountCall extends ApiRequest<AboutUs> {
    public final ApiHolderAlpha holder;

    public AccountCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }
    @Override
    public Call<ApiResponse<AboutUs>> createCall() {
        return holder.service.getAboutUs();
    }
}
