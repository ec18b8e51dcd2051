package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ComplaintTitle;
import java.util.ArrayList;
import ne.b_2;

public class CitiesCall extends ApiRequest<ArrayList<ComplaintTitle>> {

    public final ApiHolderAlpha holder;

    public CitiesCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }

    @Override
    public b_2<ApiResponse<ArrayList<ComplaintTitle>>> createCall() {
        return holder.service.getComplaintTitles();
    }
}
