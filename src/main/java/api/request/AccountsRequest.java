/*
 * Requests the ADSL providers as a list of Partner; createCall asks holder's service for a new
 * call each time it runs.
 */
package api.request;

import app.api.ApiRequest;
import app.api.ApiResponse;
import app.model.Partner;

import java.util.ArrayList;

/**
 * Fetches the ADSL providers through holder's service.
 */
public class AccountsRequest extends ApiRequest<ArrayList<Partner>> {

    public final ServiceHolder holder;

    public AccountsRequest(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public retrofit2.Call<ApiResponse<ArrayList<Partner>>> createCall() {
        return holder.service.getAdslProviders();
    }
}
