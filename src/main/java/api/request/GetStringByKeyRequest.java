/*
 * Stores one key string and sends it unchanged to checkPinCode on the ServiceClientFactory's api,
 * expecting a String back.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class GetStringByKeyRequest extends ApiRequest<String>{

        public final String key;
        public final ServiceClientFactory holder;

        public GetStringByKeyRequest(ServiceClientFactory holder, String key) {
            this.key = key;
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.api.checkPinCode(key);
        }
    }
