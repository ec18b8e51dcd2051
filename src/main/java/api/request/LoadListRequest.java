/*
 * Calls getCardsDetails on the ApiHolderBeta service with no arguments and types the payload as an
 * ArrayList of AccountItem.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountItem;

import java.util.ArrayList;

public class LoadListRequest extends ApiRequest<ArrayList<AccountItem>>{

        public final ApiHolderBeta holder;

        public LoadListRequest(ApiHolderBeta holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<AccountItem>>> createCall() {
            return holder.service.getCardsDetails();
        }
    }
