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
         * each ApiService signature.
         */
        @Override
        public retrofit2.Call<ApiResponse<AccountDetailsModel>> createCall() {
            // The category's ordinal selects the transfer endpoint; any other category has none
            switch (accountModel.ordinal()){
                // Land and estate send the same fields except for the details field, landDetails
                // here.
                case 4:
                    return holder.service.transferLand(fromAccount,toAccount,formData.transferDate.getFormattedValue(),amount,currency,
                            formData.beneficiaryName.getText(),formData.purpose.getValue(), transferType,remarks,
                            formData.senderName.getText(),formData.beneficiaryPhone.getText(),formData.landDetails.getValue(),formData.propertyLocation.getValue(),formData.ownerName.getValue(),formData.ownerId.getValue(),
                            code);
                // Vehicle sends the owner fields plus type, plate, chassis, make, colour and
                // model.
                case 2:
                    return holder.service.transferVehicle(fromAccount,toAccount,formData.transferDate.getFormattedValue(),amount,currency,
                            formData.beneficiaryName.getText(),formData.purpose.getValue(), transferType,remarks,
                            formData.senderName.getText(),formData.beneficiaryPhone.getText(),formData.vehicleType.getValue(),formData.plateNumber.getText(),formData.chassisNumber.getText(),formData.vehicleMake.getValue()
                            ,formData.vehicleColor.getValue(),formData.vehicleModel.getValue(),formData.ownerName.getValue(),formData.ownerId.getValue(),
                            code);
                case 3:
                    return holder.service.transferEstate(fromAccount,toAccount,formData.transferDate.getFormattedValue(),amount,currency,
                            formData.beneficiaryName.getText(),formData.purpose.getValue(), transferType,remarks,
                            formData.senderName.getText(),formData.beneficiaryPhone.getText(),formData.estateDetails.getValue(),formData.propertyLocation.getValue(),formData.ownerName.getValue(),formData.ownerId.getValue(),
                            code);
                // Only this branch sends beneficiaryAccount, placed between amount and currency,
                // and it sends no owner fields.
                case 1:
                    return holder.service.transferGeneral(fromAccount, toAccount, formData.transferDate.getFormattedValue(),
                            amount, formData.beneficiaryAccount.getText(), currency,
                            formData.beneficiaryName.getText(),formData.purpose.getValue(),
                            transferType, remarks,
                            formData.senderName.getText(),formData.beneficiaryPhone.getText(),
                            code);
            }
            return null;
        }
    }
