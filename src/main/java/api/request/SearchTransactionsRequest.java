/*
 * Fetches a statement filtered by number, transaction type and a start and end date, passing the
 * four strings in constructor order to getStatement on the ServiceClientFactory's api.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

import java.util.ArrayList;

public class SearchTransactionsRequest extends ApiRequest<ArrayList<AccountDetailsModel>> {

        public final String first,second,third,fourth;
        public final ServiceClientFactory holder;

        /**
         * first to fourth hold number, transactionType, startDate and endDate, the order in which
         * the call sends them.
         */
        public SearchTransactionsRequest(ServiceClientFactory holder, String number, String transactionType, String startDate, String endDate) {
            this.first = number;
            this.second = transactionType;
            this.third = startDate;
            this.fourth = endDate;
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<AccountDetailsModel>>> createCall() {
            return holder.api.getStatement(first,second,third,fourth);
        }
    }
