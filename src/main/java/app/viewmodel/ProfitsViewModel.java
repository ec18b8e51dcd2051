package app.viewmodel;

import api.request.ApiHolderGamma;
import app.auth.BaseViewModel;

/**
 * Profit calculator: the holder its calculation requests go through (api and apiHolder are the same
 * object).
 */
public class ProfitsViewModel extends BaseViewModel {

    public final ApiHolderGamma api;
    public final ApiHolderGamma apiHolder;

    public ProfitsViewModel(ApiHolderGamma api) {
        this.api = api;
        this.apiHolder = api;
    }
}
