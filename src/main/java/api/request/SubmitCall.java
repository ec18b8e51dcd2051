/*
 * Wraps a complaint submission as an ApiRequest of ComplaintResult. It reads eleven fields from
 * the ComplaintResult given at construction and passes them to submitComplaint.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ComplaintResult;
import retrofit2.Call;

public class SubmitCall extends ApiRequest<ComplaintResult> {

    public final ApiHolderAlpha holder;
    public final ComplaintResult request;

    public SubmitCall(ApiHolderAlpha holder, ComplaintResult request) {
        this.holder = holder;
        this.request = request;
    }
    @Override
    public Call<ApiResponse<ComplaintResult>> createCall() {
        // The getters are read only when createCall runs, so edits made to the request object
        // after construction are what get sent.
        return holder.service.submitComplaint(request.getFirstName(),request.getLastName(),request.getClientType(),request.getMobileNumber(),request.getTelephoneNumber(),request.getEmail(),request.getContactTime(),request.getTitleId(),request.getBranchId(),request.getDate(),request.getMessage());
    }
}
