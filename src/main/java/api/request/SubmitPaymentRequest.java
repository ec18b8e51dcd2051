/*
 * Submits a payment through transferAlpha on the ServiceHolder's service, sending seven strings in
 * constructor order and expecting AccountDetailsModel.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

public class SubmitPaymentRequest extends ApiRequest<AccountDetailsModel> {
        public final ServiceHolder holder;
        public final String first,second,third,fourth,fifth,sixth,seventh;

        /**
         * Here the recipient accountNumber and bankCode come first and fromAccount third, unlike
         * SubmitBillRequest, where fromAccount leads; amount, currency and remarks close the list.
         */
        public SubmitPaymentRequest(ServiceHolder holder, String accountNumber, String bankCode, String fromAccount,
                                    String vCode, String amount, String currency, String remarks) {
            this.first = accountNumber;
            this.second = bankCode;
            this.third = fromAccount;
            this.fourth = vCode;
            this.fifth = amount;
            this.sixth = currency;
            this.seventh = remarks;
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
            return holder.service.transferAlpha(first,second,third,fourth,fifth,sixth,seventh);
        }
    }
