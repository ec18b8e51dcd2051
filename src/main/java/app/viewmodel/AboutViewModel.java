package app.viewmodel;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;

/**
 * About screen: the holder its about_us request goes through.
 */
public class AboutViewModel extends BaseViewModel {

    public final ApiHolderAlpha apiHolder;

    public AboutViewModel(ApiHolderAlpha apiHolder) {
        this.apiHolder = apiHolder;
    }
}
