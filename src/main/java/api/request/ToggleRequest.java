/*
 * Changes a card's status by sending the card number, an active flag and a PIN to changeCardStatus
 * on the ApiHolderBeta service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;

public class ToggleRequest extends ApiRequest<String> {

        public final ApiHolderBeta holder;
        public final String first,last;
        public final boolean flag;

        public ToggleRequest(ApiHolderBeta holder, String cardNumber, boolean isActive,String pinCode) {
            this.holder = holder;
            this.first = cardNumber;
            this.flag = isActive;
            this.last = pinCode;
        }

        /**
         * The boolean becomes an int: true sends 1 and false sends 0.
         */
        @Override
        public retrofit2.Call<ApiResponse<String>> createCall() {
            return holder.service.changeCardStatus(first,flag?1:0, last);
        }
    }
