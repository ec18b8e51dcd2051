/*
 * Sends a username and password, in that order, to resetCardPin on the ApiHolderBeta service and
 * expects a String payload.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class ValidateCredentialsRequest extends ApiRequest<String> {

        public final ApiHolderBeta holder;
        public final String username, password;

        /**
         * Neither value is checked or transformed before sending.
         */
        public ValidateCredentialsRequest(ApiHolderBeta holder, String username, String password) {
            this.holder = holder;
            this.username = username;
            this.password = password;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.service.resetCardPin(username, password);
        }
    }
