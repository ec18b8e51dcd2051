/*
 * Sends one key string to setClientServices on the ServiceClientFactory's api and expects a String
 * payload; the key is stored at construction and passed unchanged.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class FetchTextRequest extends ApiRequest<String>{
        public final ServiceClientFactory holder;

        public final String key;

        public FetchTextRequest(ServiceClientFactory holder, String key) {
            this.holder = holder;
            this.key = key;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.api.setClientServices(key);
        }
    }
