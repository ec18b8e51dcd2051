/*
 * Wraps the request for the list of cities as an ApiRequest, building its Retrofit call from the
 * service on the given holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.City;
import java.util.ArrayList;
import retrofit2.Call;

public class BranchesCall extends ApiRequest<ArrayList<City>> {

    public final ApiHolderAlpha holder;

    public BranchesCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }

    @Override
    public Call<ApiResponse<ArrayList<City>>> createCall() {
        return holder.service.getCities();
    }
}
