/*
 * Parameterless request that calls getQuickServices on the ServiceClientFactory's api and types
 * the payload as an ArrayList of QuickService.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.QuickService;

import java.util.ArrayList;

public class ItemListRequest extends ApiRequest<ArrayList<QuickService>>{

        public final ServiceClientFactory holder;

        public ItemListRequest(ServiceClientFactory holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<ArrayList<QuickService>>> createCall() {
            return holder.api.getQuickServices();
        }
    }
