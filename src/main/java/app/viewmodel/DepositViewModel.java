package app.viewmodel;

import api.request.ApiHolderGamma;
import app.auth.BaseViewModel;

/**
 * Deposit calculator: the holder its calculation requests go through (api and apiHolder are the same
 * object).
 */
public class DepositViewModel extends BaseViewModel {

    public final ApiHolderGamma api;
    public final ApiHolderGamma apiHolder;

    public DepositViewModel(ApiHolderGamma api) {
        this.api = api;
        this.apiHolder = api;
    }
}
