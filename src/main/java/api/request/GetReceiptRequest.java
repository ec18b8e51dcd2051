/*
 * Asks the ServiceHolder's service for transfer fees as CommissionData, sending a request kind and
 * six transfer strings.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.CommissionData;
import app.status.ResourceStatus;

public class GetReceiptRequest extends ApiRequest<CommissionData>{

        public final String first,second,third,fifth,sixth,fourth;
        public final int kind;
        public final ServiceHolder holder;
        /**
         * Strings are stored in constructor order, so fourth is amount, fifth is remarks and sixth
         * is currency; the order of the field declarations has no effect.
         */
        public GetReceiptRequest(ServiceHolder holder, int requestType, String accountNumber, String bankCode, String vCode,
                                 String amount, String remarks, String currency) {
            this.holder = holder;
            this.kind = requestType;
            this.first = accountNumber;
            this.second = bankCode;
            this.third = vCode;
            this.fourth = amount;
            this.fifth = remarks;
            this.sixth = currency;
        }

        /**
         * ResourceStatus.toName turns the int kind into a name before sending; the six strings
         * follow it in constructor order.
         */
        @Override
        public retrofit2.Call<ApiResponse<CommissionData>> createCall() {
            return holder.service.getBarakaTransferFees(ResourceStatus.toName(kind), first, second, third,
                                        fourth, fifth, sixth);
        }
    }
