/*
 * Keeps one id string and passes it to checkQrAccount on the ServiceHolder's service, expecting a
 * ReceiverInfo back in the response.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ReceiverInfo;

public class GetDetailRequest extends ApiRequest<ReceiverInfo> {

        public final ServiceHolder holder;
        public final String id;

        public GetDetailRequest(ServiceHolder holder, String id) {
            this.holder = holder;
            this.id = id;
        }

        @Override
        public retrofit2.Call<ApiResponse<ReceiverInfo>> createCall() {
            return holder.service.checkQrAccount(id);
        }
    }
