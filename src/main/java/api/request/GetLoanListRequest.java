/*
 * Parameterless request that calls getCharityPartners on the ServiceHolder's service, with the
 * payload typed as an ArrayList of Partner.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.Partner;

import java.util.ArrayList;

public class GetLoanListRequest extends ApiRequest<ArrayList<Partner>>{

        public final ServiceHolder holder;

        public GetLoanListRequest(ServiceHolder holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<Partner>>> createCall() {
            return holder.service.getCharityPartners();
        }
    }
