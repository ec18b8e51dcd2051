/*
 * Observer for ListViewModel: mode 0 watches the query and re-filters with each new text, and any
 * other mode takes list results and stores SUCCESS data through setItems.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import java.util.List;

import app.api.Resource;
import static app.status.ResourceStatus.*;

public final class ViewModelObserver implements Observer {

  public final int mode;
  public final ListViewModel viewModel;

  public ViewModelObserver(ListViewModel listViewModel, int n) {
    this.mode = n;
    this.viewModel = listViewModel;
  }

  @Override
  public final void onChanged(Object object) {
    switch (this.mode) {
      case 0:
        this.viewModel.filter2((String) object);
        return;
      default: {
        final ListViewModel model = this.viewModel;
        final Resource resource = (Resource) object;
        // Loading is turned off on every status and turned back on only for LOADING.
        model.hideLoading();
        switch (resource.status) {
          case SUCCESS -> model.setItems((List) resource.data);
          case ERROR -> model.showError(resource.error);
          case LOADING -> model.showLoading();
        }
        return;
      }
    }
  }
}
