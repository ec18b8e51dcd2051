/*
 * Requests the account list with no arguments: createCall calls getMyAccounts on the
 * ServiceClientFactory's api, so the request holds nothing but that holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.Account;

import java.util.ArrayList;

public class GetAccountListRequest extends ApiRequest<ArrayList<Account>>{

        public final ServiceClientFactory holder;

        public GetAccountListRequest(ServiceClientFactory holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<Account>>> createCall() {
            return holder.api.getMyAccounts();
        }
    }
