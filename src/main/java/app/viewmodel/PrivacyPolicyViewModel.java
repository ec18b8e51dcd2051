package app.viewmodel;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;

/**
 * Privacy policy screen: the holder its policy request goes through.
 */
public class PrivacyPolicyViewModel extends BaseViewModel {

    public final ApiHolderAlpha apiHolder;

    public PrivacyPolicyViewModel(ApiHolderAlpha apiHolder) {
        this.apiHolder = apiHolder;
    }
}
