/*
 * Holds one int index and passes it to deleteNotification on the ApiHolderAlpha service, expecting
 * a String in the response body.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class StringByIdRequest extends ApiRequest<String>{
        public final ApiHolderAlpha holder;

        public final int index;

        public StringByIdRequest(ApiHolderAlpha holder, int index) {
            this.holder = holder;
            this.index = index;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.service.deleteNotification(index);
        }
    }
