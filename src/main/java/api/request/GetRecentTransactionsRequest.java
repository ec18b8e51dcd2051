/*
 * Fetches recent transactions by calling getRecentTransactions on the ServiceClientFactory's api;
 * it takes no arguments and types the payload as an ArrayList of AccountDetailsModel.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

import java.util.ArrayList;

public class GetRecentTransactionsRequest extends ApiRequest<ArrayList<AccountDetailsModel>>{

        public final ServiceClientFactory holder;

        public GetRecentTransactionsRequest(ServiceClientFactory holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<AccountDetailsModel>>> createCall() {
            return holder.api.getRecentTransactions();
        }
    }
