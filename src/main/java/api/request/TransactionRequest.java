/*
 * Holds one transfer through an exchange company and turns it into a payExchange call on holder's
 * service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

/**
 * Sends money through an exchange company (HF) to a beneficiary in a city.
 */
public class TransactionRequest extends ApiRequest<AccountDetailsModel> {

    public final ServiceHolder holder;
    public final String amount, typeCode, reason, benefName, benefSecondName, benefLastName, benefMobile, benefAddress,
            pinCode, fromAccountNumber;
    /**
     * The exchange company and the beneficiary's city go out as ints.
     */
    public final int exchangeId, cityId;

    public TransactionRequest(ServiceHolder holder, String amount, String typeCode, int exchangeId, String reason,
                              String benefName, String benefSecondName, String benefLastName, String benefMobile,
                              String benefAddress, String pinCode, int cityId, String fromAccountNumber) {
        this.holder = holder;
        this.amount = amount;
        this.typeCode = typeCode;
        this.exchangeId = exchangeId;
        this.reason = reason;
        this.benefName = benefName;
        this.benefSecondName = benefSecondName;
        this.benefLastName = benefLastName;
        this.benefMobile = benefMobile;
        this.benefAddress = benefAddress;
        this.pinCode = pinCode;
        this.cityId = cityId;
        this.fromAccountNumber = fromAccountNumber;
    }

    @Override
    public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
        // Arguments keep the constructor's order, with the beneficiary's name parts, mobile and
        // address in a row and the source account last; only the account number is sent, with no
        // account code, and two swapped strings would still compile.
        return holder.service.payExchange(amount, typeCode, exchangeId, reason, benefName, benefSecondName, benefLastName,
                benefMobile, benefAddress, pinCode, cityId, fromAccountNumber);
    }
}
