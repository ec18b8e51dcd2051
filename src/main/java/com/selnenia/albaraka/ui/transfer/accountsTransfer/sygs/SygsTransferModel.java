package com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs;

import com.selnenia.albaraka.data.model.ProductCategory;

import java.util.ArrayList;
import java.util.Arrays;

import app.auth.FormValidator;
import livedata.AccountViewModel;

/**
 * The SYGS transfer form (transfer to another bank). The fields carry the values the SYGS endpoints
 * take (sygs_general_transfer, sygs_estate_transfer, sygs_lands_transfer, sygs_vehicles_transfer);
 * the bank is the item picked in the bank list. The required fields depend on the transfer's
 * category: the receiver and the amount always, then the reason for a general transfer, the
 * estate and contract for estate and lands, the vehicle and contract for vehicles.
 */
public class SygsTransferModel extends FormValidator {

    public ProductCategory productCategory;

    public final AccountViewModel amount = new AccountViewModel("");
    public final AccountViewModel reason = new AccountViewModel("");
    public final AccountViewModel name = new AccountViewModel("");
    public final AccountViewModel toAccountAddress = new AccountViewModel("");
    public final AccountViewModel toAccountNumber = new AccountViewModel("");
    public final AccountViewModel receiverName = new AccountViewModel("");
    public final AccountViewModel estateNumber = new AccountViewModel("");
    public final AccountViewModel estateArea = new AccountViewModel("");
    public final AccountViewModel saleContractNumber = new AccountViewModel("");
    /** yyyy-MM-dd, set by the date picker. */
    public final AccountViewModel saleContractDate = new AccountViewModel("");
    public final AccountViewModel vehicleNumber = new AccountViewModel("");
    public final AccountViewModel vehicleType = new AccountViewModel("");
    public final AccountViewModel city = new AccountViewModel("");
    public final AccountViewModel category = new AccountViewModel("");
    public final AccountViewModel chassisNumber = new AccountViewModel("");
    public final AccountViewModel modal = new AccountViewModel("");

    public SygsTransferModel(ProductCategory productCategory) {
        setProductCategory(productCategory);
    }

    /**
     * Chooses the transfer's category and, with it, the fields the form requires.
     */
    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
        requiredFields = new ArrayList<>(Arrays.asList(amount, toAccountNumber, receiverName));
        switch (productCategory) {
            case General:
                requiredFields.add(reason);
                break;
            case Property:
            case Lands:
                requiredFields.addAll(Arrays.asList(estateNumber, estateArea, saleContractNumber, saleContractDate));
                break;
            case Vehicles:
                requiredFields.addAll(Arrays.asList(vehicleNumber, vehicleType, city, category, chassisNumber, modal,
                        saleContractNumber, saleContractDate));
                break;
            default:
                break;
        }
    }
}
