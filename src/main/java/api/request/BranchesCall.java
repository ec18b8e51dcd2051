package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.City;
import java.util.ArrayList;
import ne.b_2;

public class BranchesCall extends ApiRequest<ArrayList<City>> {

    public final ApiHolderAlpha holder;

    public BranchesCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }

    @Override
    public b_2<ApiResponse<ArrayList<City>>> createCall() {
        return holder.service.getCities();
    }
}
