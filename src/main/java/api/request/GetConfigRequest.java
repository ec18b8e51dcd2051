/*
 * Loads a DashboardResponse by calling getHomePageData on the ServiceClientFactory's api, with no
 * arguments and no state beyond the holder.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.DashboardResponse;

public class GetConfigRequest extends ApiRequest<DashboardResponse> {

        public final ServiceClientFactory holder;

        public GetConfigRequest(ServiceClientFactory holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<DashboardResponse>> createCall() {
            return holder.api.getHomePageData();
        }
    }
