/*
 * Updates one favorite: the int index and the FavoriteAccount object go to updateFavorite on the
 * ServiceHolder's service, which answers with a FavoriteAccount.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import com.selnenia.albaraka.data.model.FavoriteAccount;

public class UpdateFavoriteAccountRequest extends ApiRequest<FavoriteAccount> {
        public final ServiceHolder holder;
        public final int index;
        public final FavoriteAccount account;

        /**
         * The account object is stored by reference, not copied.
         */
        public UpdateFavoriteAccountRequest(ServiceHolder holder, int index,FavoriteAccount account) {
            this.index = index;
            this.account = account;
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<FavoriteAccount>> createCall() {
            return holder.service.updateFavorite(index,account);
        }
    }
