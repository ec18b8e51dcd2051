/*
 * Holds one ADSL bill payment and turns it into a payAdsl call on holder's service.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;

/**
 * Pays an ADSL bill: the provider, the telephone number and the city, from the given account.
 */
public class ProcessPaymentRequest extends ApiRequest<AccountDetailsModel> {

    public final ServiceHolder holder;
    public final String fromAccountNumber, fromAccountCode, phoneNumber, amount, note, gsm, pinCode;
    /**
     * The provider and city go out as ints, every other value as the string given.
     */
    public final int providerId, cityId;

    public ProcessPaymentRequest(ServiceHolder holder, String fromAccountNumber, String fromAccountCode, int providerId,
                                 String phoneNumber, String amount, String note, String gsm, int cityId, String pinCode) {
        this.holder = holder;
        this.fromAccountNumber = fromAccountNumber;
        this.fromAccountCode = fromAccountCode;
        this.providerId = providerId;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
        this.note = note;
        this.gsm = gsm;
        this.cityId = cityId;
        this.pinCode = pinCode;
    }

    @Override
    public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
        // Arguments follow the constructor's order exactly, so a change to payAdsl's parameters
        // has to be matched in both places.
        return holder.service.payAdsl(fromAccountNumber, fromAccountCode, providerId, phoneNumber, amount, note, gsm, cityId, pinCode);
    }
}
