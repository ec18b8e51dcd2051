/*
 * Stores a card number, a sign and a value, and createCall passes them in that order to
 * resetCardLimit on the ApiHolderBeta service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class ConfirmRequest extends ApiRequest<String> {

        public final ApiHolderBeta holder;
        public final String first, second,third;

        /**
         * The parameters map to first, second and third by position.
         */
        public ConfirmRequest(ApiHolderBeta holder, String cardNumber, String sign,String value) {
            this.holder = holder;
            this.first = cardNumber;
            this.second = sign;
            this.third = value;
        }

        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.service.resetCardLimit(first, second, third);
        }
    }
