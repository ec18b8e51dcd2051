/*
 * Holds one transfer between the user's own accounts and turns it into a transferMyAccount call on
 * holder's service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

/**
 * A transfer between two accounts of the user. It has no receiver channel, so no channel_type
 * goes out (Retrofit leaves a null field out).
 */
public class OwnAccountsTransferCall extends ApiRequest<AccountDetailsModel> {

    /**
     * Its service is read each time createCall runs.
     */
    public final ServiceHolder holder;
    public final String fromAccountNumber, fromAccountCode, toAccountNumber, toAccountCode, amount, currencyCode,
            reason, name, pinCode;

    public OwnAccountsTransferCall(ServiceHolder holder, String fromAccountNumber, String fromAccountCode,
                                   String toAccountNumber, String toAccountCode, String amount, String currencyCode,
                                   String reason, String name, String pinCode) {
        this.holder = holder;
        this.fromAccountNumber = fromAccountNumber;
        this.fromAccountCode = fromAccountCode;
        this.toAccountNumber = toAccountNumber;
        this.toAccountCode = toAccountCode;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.reason = reason;
        this.name = name;
        this.pinCode = pinCode;
    }

    @Override
    public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
        // The null fills the channel argument; the rest follow constructor order: source account
        // and code, destination account and code, then amount, currency, reason, name and PIN.
        return holder.service.transferMyAccount(null, fromAccountNumber, fromAccountCode, toAccountNumber, toAccountCode,
                amount, currencyCode, reason, name, pinCode);
    }
}
