/*
 * Calls getCardServices on the ApiHolderBeta service with no arguments and expects a
 * FeeLimitsResponse payload.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model2.FeeLimitsResponse;

public class GetProfileRequest extends ApiRequest<FeeLimitsResponse> {
        public final ApiHolderBeta holder;

        public GetProfileRequest(ApiHolderBeta holder) {
            this.holder = holder;
        }

        @Override
        public retrofit2.Call<ApiResponse<FeeLimitsResponse>> createCall() {
            return holder.service.getCardServices();
        }
    }
