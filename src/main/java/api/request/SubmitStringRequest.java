/*
 * Sends password, repeated password and email, in that order, to resetPassword on the
 * ServiceClientFactory's api and expects a String.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class SubmitStringRequest extends ApiRequest<String>{

        public final String first,second,third;
        public final ServiceClientFactory holder;

        /**
         * Values are forwarded unchanged, and the two passwords are not compared here.
         */
        public SubmitStringRequest(ServiceClientFactory holder,String password, String repeatedPassword,String email) {
            this.first = password;
            this.second = repeatedPassword;
            this.third = email;
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.api.resetPassword(first,second,third);
        }
    }
