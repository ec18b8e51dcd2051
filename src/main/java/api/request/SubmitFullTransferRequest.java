/*
 * Submits a transfer through payQr on the ServiceHolder's service, passing eight strings in
 * constructor order and expecting AccountDetailsModel.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

public class SubmitFullTransferRequest extends ApiRequest<AccountDetailsModel> {
        public final ServiceHolder holder;
        public final String first,second,third,fourth,fifth,sixth,seventh,eighth;

        /**
         * first to eighth hold fromAccount, toAccount, vCode, codeIban, bankCode, currency, amount
         * and remarks; payQr receives them in exactly this order, so currency goes before amount.
         */
        public SubmitFullTransferRequest(ServiceHolder holder,String fromAccount, String toAccount, String vCode,
                                         String codeIban,
                                         String bankCode,
                                         String currency,
                                         String amount,
                                         String remarks) {
            this.holder = holder;
            this.first = fromAccount;
            this.second = toAccount;
            this.third = vCode;
            this.fourth = codeIban;
            this.fifth = bankCode;
            this.sixth = currency;
            this.seventh = amount;
            this.eighth = remarks;
        }

        /**
         * No field is checked for null or empty before sending.
         */
        @Override
        public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
            return holder.service.payQr(first,second,third,fourth,fifth,sixth,seventh,eighth);
        }
    }
