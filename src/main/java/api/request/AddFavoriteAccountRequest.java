/*
 * Wraps one add-favorite call: the constructor stores alias, account number and bank code, and
 * createCall passes them to addFavorite on the ServiceHolder's service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import com.selnenia.albaraka.data.model.FavoriteAccount;

public class AddFavoriteAccountRequest extends ApiRequest<FavoriteAccount> {
        public final ServiceHolder holder;
        public final String alias,bankCode,accountNumber;

        /**
         * accountNumber comes before bankCode here and in the addFavorite call, and alias leads in
         * both.
         */
        public AddFavoriteAccountRequest(ServiceHolder holder,String alias, String accountNumber, String bankCode) {
            this.holder = holder;
            this.alias = alias;
            this.accountNumber = accountNumber;
            this.bankCode = bankCode;
        }

        @Override
        public retrofit2.Call<ApiResponse<FavoriteAccount>> createCall() {
            return holder.service.addFavorite(alias,accountNumber,bankCode);
        }
    }
