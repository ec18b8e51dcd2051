package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.AccountDetailsModel;
import com.selnenia.albaraka.data.model.ProductCategory;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SygsTransferModel;

/**
 * Submits a transfer from fromAccount to toAccount. The endpoint and its extra fields come from
 * accountModel and formData.
 */
public class TransferSubmitRequest extends ApiRequest<AccountDetailsModel> {
        public final ServiceHolder holder;
        public final ProductCategory accountModel;
        public final String fromAccount,toAccount,amount,currency,remarks,code;
        public final int transferType;
        public final SygsTransferModel formData;

        public TransferSubmitRequest(ServiceHolder holder, ProductCategory accountModel, String fromAccount, String toAccount,
                                     SygsTransferModel formData,String amount, String currency, int transferType, String remarks, String code) {
            this.holder = holder;
            this.accountModel = accountModel;
            this.fromAccount = fromAccount;
            this.toAccount = toAccount;
            this.formData = formData;
            this.amount = amount;
            this.currency = currency;
            this.transferType = transferType;
            this.remarks = remarks;
            this.code = code;
        }

        /**
         * This depends on the declaration order of ProductCategory, so reordering its constants
         * changes which endpoint is hit. accountModel must be non-null. formData must be non-null
         * for ordinals 1 to 4, since each branch reads it. Arguments are positional and must match
         * each ApiService signature: toAccount is sent as the source account's code, amount as
         * the currency code, currency as the bank address, transferType as the bank id, remarks as
         * the bank code and code as the PIN; the rest comes from the form.
         */
        @Override
        public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
            // The category's ordinal selects the transfer endpoint; any other category has none
            switch (accountModel.ordinal()){
                case 4:
                    return holder.service.transferLand(fromAccount, toAccount, formData.amount.getRawValue(), amount,
                            formData.name.getValue(), formData.toAccountAddress.getValue(), formData.toAccountNumber.getValue(),
                            transferType, remarks, currency, formData.receiverName.getValue(),
                            formData.estateNumber.getValue(), formData.estateArea.getValue(),
                            formData.saleContractNumber.getValue(), formData.saleContractDate.getValue(), code);
                case 2:
                    return holder.service.transferVehicle(fromAccount, toAccount, formData.amount.getRawValue(), amount,
                            formData.name.getValue(), formData.toAccountAddress.getValue(), formData.toAccountNumber.getValue(),
                            transferType, remarks, currency, formData.receiverName.getValue(),
                            formData.vehicleNumber.getValue(), formData.vehicleType.getValue(), formData.city.getValue(),
                            formData.category.getValue(), formData.chassisNumber.getValue(), formData.modal.getValue(),
                            formData.saleContractNumber.getValue(), formData.saleContractDate.getValue(), code);
                case 3:
                    return holder.service.transferEstate(fromAccount, toAccount, formData.amount.getRawValue(), amount,
                            formData.name.getValue(), formData.toAccountAddress.getValue(), formData.toAccountNumber.getValue(),
                            transferType, remarks, currency, formData.receiverName.getValue(),
                            formData.estateNumber.getValue(), formData.estateArea.getValue(),
                            formData.saleContractNumber.getValue(), formData.saleContractDate.getValue(), code);
                // Only the general transfer sends a reason.
                case 1:
                    return holder.service.transferGeneral(fromAccount, toAccount, formData.amount.getRawValue(), amount,
                            formData.reason.getValue(), formData.name.getValue(), formData.toAccountAddress.getValue(),
                            formData.toAccountNumber.getValue(), transferType, remarks, currency,
                            formData.receiverName.getValue(), code);
            }
            return null;
        }
    }
