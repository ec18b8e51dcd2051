/*
 * Requests one page of profit calculations: page, size, from and to are passed in that order to
 * calculateProfit on the ApiHolderGamma service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ProfitInfo;
import app.model2.CalculatorResponse;

public class GetHistoryPageRequest extends ApiRequest<CalculatorResponse<ProfitInfo>>{
        public final int page,size;
        public final ApiHolderGamma holder;
        public final String from, to;
        /**
         * pageSize is stored as size; both ints are sent exactly as given, with no range check, so
         * page 0 or a negative size reach the service unchanged.
         */
        public GetHistoryPageRequest(ApiHolderGamma holder, int page,int pageSize, String from, String to) {
            this.holder = holder;
            this.page = page;
            this.size = pageSize;
            this.from = from;
            this.to = to;
        }

        @Override
        public retrofit2.Call<ApiResponse<CalculatorResponse<ProfitInfo>>> createCall() {
            return holder.service.calculateProfit(page,size,from,to);
        }
    }
