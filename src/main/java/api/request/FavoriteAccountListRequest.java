/*
 * Fetches the favorite accounts: createCall asks the ServiceHolder's service for getFavorites, and
 * the response body is typed as an ArrayList of FavoriteAccount.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import com.selnenia.albaraka.data.model.FavoriteAccount;

import java.util.ArrayList;

public class FavoriteAccountListRequest extends ApiRequest<ArrayList<FavoriteAccount>> {

        public final ServiceHolder holder;

        public FavoriteAccountListRequest(ServiceHolder holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<FavoriteAccount>>> createCall() {
            return holder.service.getFavorites();
        }
    }
