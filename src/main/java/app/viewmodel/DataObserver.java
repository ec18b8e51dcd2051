/*
 * Observes the request results that BaseViewModel feeds in: mode 0 handles the account list and
 * any other mode handles the transaction settings. Both branches write the data into the view
 * model's LiveData and mirror LOADING, SUCCESS and ERROR onto loading state, the account branch
 * through the loading helpers and the settings branch through loadingData.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import app.api.Resource;
import static app.status.ResourceStatus.*;
import app.model.TransactionSetting;

import java.util.ArrayList;
import java.util.List;

public final class DataObserver implements Observer {

  public final int mode;
  public final BaseViewModel viewModel;

  public DataObserver(BaseViewModel baseViewModel, int n) {
    this.mode = n;
    this.viewModel = baseViewModel;
  }

  @Override
  public final void onChanged(Object object) {
    switch (this.mode) {
      case 0: {
        final BaseViewModel model = this.viewModel;
        final Resource resource = (Resource) object;
        model.hideLoading();
        switch (resource.status) {
          case SUCCESS -> model.itemsData.setValue((List) resource.data);
          case ERROR -> model.showError(resource.error);
          case LOADING -> model.showLoading();
        }
        return;
      }
      default: {
        final BaseViewModel model = this.viewModel;
        final Resource resource = (Resource) object;
        model.loadingData.setValue(Boolean.FALSE);
        switch (resource.status) {
          case SUCCESS -> {
            model.categoriesData.setValue((List) resource.data);
            if (resource.data != null) {
              // Take the limits of the setting that matches the current id
              for (TransactionSetting setting : (ArrayList<TransactionSetting>) resource.data) {
                if (setting.getId() == model.getCurrentId()) {
                  model.selectedCode = setting.getCode();
                  // Both limits arrive as strings and must hold decimal integers, because
                  // Integer.parseInt throws NumberFormatException otherwise. Example: with
                  // settings of ids 3 and 5 and a getCurrentId() of 5, the second setting's code
                  // and limits are copied and the loop stops.
                  model.minLength = Integer.parseInt(setting.getMinLength());
                  model.maxLength = Integer.parseInt(setting.getMaxLength());
                  break;
                }
              }
            }
          }
          case ERROR -> {
            // An error already waiting in errorData is kept rather than replaced by this one.
            if (model.errorData.getValue() == null) {
              model.showError(resource.error);
            }
          }
          case LOADING -> model.loadingData.setValue(Boolean.TRUE);
        }
        return;
      }
    }
  }
}
