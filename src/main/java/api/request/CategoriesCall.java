/*
 * Wraps the service-categories request as an ApiRequest returning a list of ProductCategory, with
 * the call built from the holder's service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ProductCategory;
import java.util.ArrayList;
import retrofit2.Call;

public class CategoriesCall extends ApiRequest<ArrayList<ProductCategory>> {

    public final ApiHolderAlpha holder;

    public CategoriesCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }

    @Override
    public Call<ApiResponse<ArrayList<ProductCategory>>> createCall() {
        return holder.service.getServiceCategories();
    }

}
