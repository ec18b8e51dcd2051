/*
 * Takes no parameters; createCall asks the ServiceHolder's service for getTransactionSettings and
 * types the payload as an ArrayList of TransactionSetting.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.TransactionSetting;

import java.util.ArrayList;

public class GetBeneficiaryListRequest extends ApiRequest<ArrayList<TransactionSetting>>{
        public final ServiceHolder holder;

        public GetBeneficiaryListRequest(ServiceHolder holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<TransactionSetting>>> createCall() {
            return holder.service.getTransactionSettings();
        }
    }
