/*
 * Requests one page of deposit calculations, passing page, from and to in that order to
 * calculateDeposit on the ApiHolderGamma service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.DepositCalculation;
import app.model2.CalculatorResponse;

public class GetInvoicePageRequest extends ApiRequest<CalculatorResponse<DepositCalculation>> {
        public final ApiHolderGamma holder;
        public final int page;
        public final String from, to;

        /**
         * Unlike GetHistoryPageRequest, no page size is stored or sent; only the page index and
         * the two range strings travel with the call.
         */
        public GetInvoicePageRequest(ApiHolderGamma holder, int page, String from, String to) {
            this.holder = holder;
            this.page = page;
            this.from = from;
            this.to = to;
        }

        @Override
        public retrofit2.Call<ApiResponse<CalculatorResponse<DepositCalculation>>> createCall() {
            return holder.service.calculateDeposit(page, from, to);
        }
    }
