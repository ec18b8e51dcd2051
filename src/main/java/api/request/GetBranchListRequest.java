/*
 * Parameterless request that calls getFinancingTypes on the ApiHolderGamma service and types the
 * result as an ArrayList of FinancingType.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.FinancingType;

import java.util.ArrayList;

public class GetBranchListRequest extends ApiRequest<ArrayList<FinancingType>> {
        public final ApiHolderGamma holder;

        public GetBranchListRequest(ApiHolderGamma holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<FinancingType>>> createCall() {
            return holder.service.getFinancingTypes();
        }
    }
