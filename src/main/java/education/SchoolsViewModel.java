/*
 * Supplies the school-fee side of TransferPresenter: the partner request for schools, a School
 * made from each Partner, the school transfer call with its own argument order, and menu id 5.
 */
package education;

import java.util.ArrayList;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import app.api.ApiRequest;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.model.Partner;
import items.School;
import payment.PaymentFormViewModel;
import presenter.CallRequest;
import transfer.TransferPresenter;

/**
 * School fees: the schools of get_partners/School, paid through school_transfer.
 */
public class SchoolsViewModel extends TransferPresenter<School> {

    public SchoolsViewModel(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
    }

    @Override
    public ApiRequest<ArrayList<Partner>> partnersRequest() {
        // The service call is passed to CallRequest as a lambda rather than made here.
        return new CallRequest<>(() -> dataSource.service.getSchoolPartners());
    }

    @Override
    public School toItem(Partner partner) {
        return new School(partner);
    }

    @Override
    public ApiRequest<AccountDetailsModel> transferRequest(Account account, School school, PaymentFormViewModel form, String pin) {
        // Payer data comes from account, fee details from form, and the payee's account number and
        // id from school; the note goes before the school id, the reverse of the university call.
        return new CallRequest<>(() -> dataSource.service.transferSchool(account.getNumber(), account.getBranchCode(),
                school.accountNumber, form.amount.getRawValue(), account.getCurrency(), account.getName(),
                form.accountNumber.getValue(), form.name.getValue(), form.iban.getValue(), form.phone.getValue(),
                form.note.getValue(), school.id, pin));
    }

    /**
     * The payment menu's id of the school fees.
     */
    @Override
    public int getCurrentId() {
        return 5;
    }
}
