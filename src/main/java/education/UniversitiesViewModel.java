/*
 * Mirrors SchoolsViewModel for universities: the university partner request, a University made
 * from each Partner, the university transfer call, and menu id 4.
 */
package education;

import java.util.ArrayList;

import api.request.ServiceClientFactory;
import api.request.ServiceHolder;
import app.api.ApiRequest;
import app.model.Account;
import app.model.AccountDetailsModel;
import app.model.Partner;
import items.University;
import payment.PaymentFormViewModel;
import presenter.CallRequest;
import transfer.TransferPresenter;

/**
 * University fees: the universities of get_partners/University, paid through
 * university_transfer (which takes the partner before the phone number).
 */
public class UniversitiesViewModel extends TransferPresenter<University> {

    public UniversitiesViewModel(ServiceClientFactory api, ServiceHolder dataSource) {
        super(api, dataSource);
    }

    @Override
    public ApiRequest<ArrayList<Partner>> partnersRequest() {
        // The service call is wrapped in a lambda handed to CallRequest rather than made here.
        return new CallRequest<>(() -> dataSource.service.getUniversityPartners());
    }

    @Override
    public University toItem(Partner partner) {
        return new University(partner);
    }

    @Override
    public ApiRequest<AccountDetailsModel> transferRequest(Account account, University university, PaymentFormViewModel form, String pin) {
        // Same arguments as the school call except for their order at the end: phone, then
        // university.id, then the note, then the PIN. The amount goes as the form's raw value,
        // while the other form fields go as their values.
        return new CallRequest<>(() -> dataSource.service.transferUniversity(account.getNumber(), account.getBranchCode(),
                university.accountNumber, form.amount.getRawValue(), account.getCurrency(), account.getName(),
                form.accountNumber.getValue(), form.name.getValue(), form.iban.getValue(), form.phone.getValue(),
                university.id, form.note.getValue(), pin));
    }

    /**
     * The payment menu's id of the university fees.
     */
    @Override
    public int getCurrentId() {
        return 4;
    }
}
