/*
 * Calls getEpayLink on the ServiceHolder's service with no arguments and expects a String payload.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class GetStatusRequest extends ApiRequest<String> {

        public final ServiceHolder holder;

        public GetStatusRequest(ServiceHolder holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.service.getEpayLink();
        }
    }
