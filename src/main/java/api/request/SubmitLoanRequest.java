/*
 * Holds one charity transfer and turns it into a transferSadaka call on holder's service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

/**
 * Donates to a charity (sadaka): to the charity's account, from the given account.
 */
public class SubmitLoanRequest extends ApiRequest<AccountDetailsModel> {

    public final ServiceHolder holder;
    public final String fromAccountNumber, fromAccountCode, toAccountNumber, phoneNumber, amount, currencyCode, reason,
            name, pinCode;
    /**
     * The charity partner's id, the only int among the values sent.
     */
    public final int partnerId;

    public SubmitLoanRequest(ServiceHolder holder, String fromAccountNumber, String fromAccountCode, int partnerId,
                             String toAccountNumber, String phoneNumber, String amount, String currencyCode,
                             String reason, String name, String pinCode) {
        this.holder = holder;
        this.fromAccountNumber = fromAccountNumber;
        this.fromAccountCode = fromAccountCode;
        this.partnerId = partnerId;
        this.toAccountNumber = toAccountNumber;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.reason = reason;
        this.name = name;
        this.pinCode = pinCode;
    }

    @Override
    public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
        // Order matches the constructor: source account and code, partnerId, the charity's
        // account, phone, amount, currency, reason, name and PIN; two swapped strings here would
        // still compile and go to the wrong fields.
        return holder.service.transferSadaka(fromAccountNumber, fromAccountCode, partnerId, toAccountNumber, phoneNumber,
                amount, currencyCode, reason, name, pinCode);
    }
}
