package app.viewmodel;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;
import app.model.ComplaintResult;

/**
 * Complaint screens: the complaint being filled in, shared by the activity and its fragments
 * (complaintRequest and complaintResult are one object).
 */
public class FormViewModel extends BaseViewModel {

    public final ApiHolderAlpha repository;
    public final ComplaintResult complaintRequest = new ComplaintResult();
    public final ComplaintResult complaintResult = complaintRequest;

    public FormViewModel(ApiHolderAlpha repository) {
        this.repository = repository;
    }
}
