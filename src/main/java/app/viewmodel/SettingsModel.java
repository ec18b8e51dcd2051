package app.viewmodel;

import api.request.ApiHolderAlpha;
import app.auth.BaseViewModel;

/**
 * Notifications screen: the holder its notification requests go through.
 */
public class SettingsModel extends BaseViewModel {

    public final ApiHolderAlpha repository;

    public SettingsModel(ApiHolderAlpha repository) {
        this.repository = repository;
    }
}
