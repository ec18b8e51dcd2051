/*
 * Wraps the notifications request as an ApiRequest returning a list of ActionItem, with the
 * Retrofit call built from the service on the given holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ActionItem;
import java.util.ArrayList;
import retrofit2.Call;

public class FaqListCall extends ApiRequest<ArrayList<ActionItem>> {
    public final ApiHolderAlpha holder;

    public FaqListCall(ApiHolderAlpha holder) {
        this.holder = holder;
    }

    @Override
    public Call<ApiResponse<ArrayList<ActionItem>>> createCall() {
        return holder.service.getNotifications();
    }
}
