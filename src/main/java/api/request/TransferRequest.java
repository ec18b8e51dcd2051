package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;
import app.status.ResourceStatus;

/**
 * A transfer to another client of the bank (Baraka transfer), named by CIF (channel 1) or phone
 * number (channel 2).
 */
public class TransferRequest extends ApiRequest<AccountDetailsModel> {

    public final ServiceHolder holder;
    public final int channelType;
    public final String fromAccountNumber, accountCode, receiverNumber, amount, currencyCode, reason, name, pinCode;

    public TransferRequest(ServiceHolder holder, int channelType, String fromAccountNumber, String accountCode,
                           String receiverNumber, String amount, String currencyCode, String reason, String name,
                           String pinCode) {
        this.holder = holder;
        this.channelType = channelType;
        this.fromAccountNumber = fromAccountNumber;
        this.accountCode = accountCode;
        this.receiverNumber = receiverNumber;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.reason = reason;
        this.name = name;
        this.pinCode = pinCode;
    }

    /**
     * The channel goes by its code, as GetReceiptRequest sends it for the fees.
     */
    @Override
    public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
        return holder.service.transferBaraka(ResourceStatus.toName(channelType), fromAccountNumber, accountCode,
                receiverNumber, amount, currencyCode, reason, name, pinCode);
    }
}
