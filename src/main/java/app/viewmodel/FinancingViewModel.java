package app.viewmodel;

import api.request.ApiHolderGamma;
import app.auth.BaseViewModel;

/**
 * Financing calculator: the holder its calculation requests go through (api and apiHolder are the same
 * object).
 */
public class FinancingViewModel extends BaseViewModel {

    public final ApiHolderGamma api;
    public final ApiHolderGamma apiHolder;

    public FinancingViewModel(ApiHolderGamma api) {
        this.api = api;
        this.apiHolder = api;
    }
}
