/*
 * Wraps the branches request for one category as an ApiRequest returning a list of Branch. The
 * category id given at construction is passed to getBranches.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.Branch;
import java.util.ArrayList;
import retrofit2.Call;

public class ReviewsCall extends ApiRequest<ArrayList<Branch>> {

    public final ApiHolderAlpha holder;
    public final String categoryId;

    public ReviewsCall(ApiHolderAlpha holder, String categoryId) {
        this.holder = holder;
        this.categoryId = categoryId;
    }
    @Override
    public Call<ApiResponse<ArrayList<Branch>>> createCall() {
        return holder.service.getBranches(categoryId);
    }
}
