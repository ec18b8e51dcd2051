/*
 * Wraps the university-partners request as an ApiRequest that yields a list of Partner, built from
 * the ApiService held by the given ServiceHolder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.Partner;
import java.util.ArrayList;
import retrofit2.Call;

public class BannersCall extends ApiRequest<ArrayList<Partner>> {
    public final ServiceHolder holder;

    public BannersCall(ServiceHolder holder) {
        this.holder = holder;
    }
    @Override
    public Call<ApiResponse<ArrayList<Partner>>> createCall() {
        return holder.service.getUniversityPartners();
    }
}
