/*
 * Requests one page of financing calculations: page, from and to are stored and passed in that
 * order to calculateFinancing on the ApiHolderGamma service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.FinancingCalculation;
import app.model2.CalculatorResponse;

public class ListPageRequest extends ApiRequest<CalculatorResponse<FinancingCalculation>>{
        public final ApiHolderGamma holder;
        public final String from, to;
        public final int page;

        /**
         * The constructor takes page, from, to, matching the call; assigning the holder last has
         * no effect on the result.
         */
        public ListPageRequest(ApiHolderGamma holder, int page, String from, String to) {
            this.page = page;
            this.from = from;
            this.to = to;
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<CalculatorResponse<FinancingCalculation>>> createCall() {
            return holder.service.calculateFinancing(page, from, to);
        }
    }
