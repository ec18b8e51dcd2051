/*
 * Sends password, repeated password, vCode and device, in that order, to resetPinCode on the
 * ServiceClientFactory's api and expects a String.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class SubmitFourFieldRequest extends ApiRequest<String>{

        public final String first,second,third,fourth;
        public final ServiceClientFactory holder;

        /**
         * Both passwords are forwarded as given; nothing here checks that they match.
         */
        public SubmitFourFieldRequest(ServiceClientFactory holder, String password, String repeatedPassword, String vCode, String device) {
            this.holder = holder;
            this.first = password;
            this.second = repeatedPassword;
            this.third = vCode;
            this.fourth = device;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.api.resetPinCode(first, second, third, fourth);
        }
    }
