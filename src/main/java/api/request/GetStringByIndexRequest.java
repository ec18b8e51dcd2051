/*
 * Holds one int index and passes it to deleteFavorite on the ServiceHolder's service, expecting a
 * String in the response body.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class GetStringByIndexRequest extends ApiRequest<String>{
        public final ServiceHolder holder;
        public final int index;
        public GetStringByIndexRequest(ServiceHolder holder, int index) {
            this.holder = holder;
            this.index = index;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.service.deleteFavorite(index);
        }
    }
