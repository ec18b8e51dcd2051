/*
 * Submits a zakat transfer: seven strings from the constructor go in the same order to
 * transferZakat on the ServiceHolder's service, which returns AccountDetailsModel.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

public class SubmitBillRequest extends ApiRequest<AccountDetailsModel> {
        public final ServiceHolder holder;
        public final String first,second,third,fourth,fifth,sixth,seventh;

        /**
         * first to seventh hold fromAccount, toAccount, zakatTypeCode, vCode, amount, currency and
         * remarks, so currency comes before remarks in the call.
         */
        public SubmitBillRequest(ServiceHolder holder, String fromAccount, String toAccount, String zakatTypeCode, String vCode, String amount, String currency, String remarks) {
            this.holder = holder;
            this.first = fromAccount;
            this.second = toAccount;
            this.third = zakatTypeCode;
            this.fourth = vCode;
            this.fifth = amount;
            this.sixth = currency;
            this.seventh = remarks;
        }

        @Override
        public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
            return holder.service.transferZakat(first,second,third,fourth,fifth,sixth,seventh);
        }
    }
