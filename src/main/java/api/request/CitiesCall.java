/*
 * Wraps the complaint-titles request as an ApiRequest returning a list of ComplaintTitle, with the
 * call built from the holder's service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ComplaintTitle;
import java.util.ArrayList;
import retrofit2.Call;

public class CitiesCall extends ApiRequest<ArrayList<ComplaintTitle>> {

    public final ApiHolderAlpha holder;

    public CitiesCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }

    @Override
    public Call<ApiResponse<ArrayList<ComplaintTitle>>> createCall() {
        return holder.service.getComplaintTitles();
    }
}
