package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.ComplaintResult;
import ne.b_2;

public class SubmitCall extends ApiRequest<ComplaintResult> {

    public final ApiHolderAlpha holder;
    public final ComplaintResult request;

    public SubmitCall(ApiHolderAlpha holder, ComplaintResult request) {
        this.holder = holder;
        this.request = request;
    }
    @Override
    public b_2<ApiResponse<ComplaintResult>> createCall() {
        // Fields are sent positionally, so this order must match submitComplaint's parameter
        // order.
        return holder.service.submitComplaint(request.getName(),request.getPhone(),request.getEmail(),request.getTitleId(),request.getTypeId(),request.getMessage(),request.getCityId(),request.getBranchId(),request.getAccountNumber(),request.getDate(),request.getCustomerId());
    }
}
