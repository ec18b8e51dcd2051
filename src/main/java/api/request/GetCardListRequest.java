/*
 * Parameterless request whose createCall calls getProfitCurrencies on the ApiHolderGamma service;
 * the payload is typed as an ArrayList of AccountType.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountType;

import java.util.ArrayList;

public class GetCardListRequest extends ApiRequest<ArrayList<AccountType>> {
        public final ApiHolderGamma holder;

        public GetCardListRequest(ApiHolderGamma holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<AccountType>>> createCall() {
            return holder.service.getProfitCurrencies();
        }
    }
