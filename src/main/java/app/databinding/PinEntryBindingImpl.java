/*
 * Connects a four-digit PIN screen to a PinViewModel in both directions. Text typed into the
 * PinView is written to viewModel.pin through pinCallback. Changes to viewModel.loading and
 * viewModel.pin, observed as LiveData in local slots 0 and 1, set dirty bits that make
 * executeBindings refresh the PinView text, its enabled state and the status view. A click on the
 * submit button is handled by onItemClick, which starts a request for a complete PIN or flags the
 * PIN as invalid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.R;
import com.chaos.view.PinView;

import java.util.Objects;

import api.request.GetStringByKeyRequest;
import api.request.ServiceClientFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.CallbackDispatcher;
import app.viewmodel.PinViewModel;
import ui.click.ItemClickListener;
import ui.input.BindingAdapters;

public class PinEntryBindingImpl extends PinBinding implements ItemClickListener.ItemClickCallback {

  public static final SparseIntArray viewIds = new SparseIntArray();
  public final View.OnClickListener clickListener;

  static {
    viewIds.put(R.id.progressBar, 4);
    viewIds.put(R.id.tv_enter_pin_code, 5);
  }

  /**
   * Bits: 0x1 loading changed, 0x2 pin changed, 0x4 view model replaced, 0x8 full invalidation.
   */
  public long dirtyFlags = -1;

  public PinEntryBindingImpl(DataBindingComponent component, View layoutView) {
    this(component, layoutView, ViewDataBinding.mapBindings(component, layoutView, 6, null, viewIds));
  }

  private PinEntryBindingImpl(DataBindingComponent component, View layoutView, Object[] bindings) {
    super(component, layoutView, 2, (Button) bindings[3], (PinView) bindings[2], (View) bindings[4],
        (TextView) bindings[5]);
    this.submitButton.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.pinView.setTag(null);

    layoutView.setTag(R.id.dataBinding, this);
    // Created with this binding as its callback; executeBindings attaches it to the submit button
    // on a full invalidation.
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int pos, View view) {
    PinViewModel vm = mViewModel;

    boolean hasViewModel = vm != null;
    // Clicks do nothing while no view model is set or while it reports loading.
    if (hasViewModel && !vm.isLoading()) {
      String pin = vm.pin.getValue();
      // the pin is submitted only once all four digits are entered
      if ((pin != null && pin.length() == 4)) {
        MediatorLiveData<Boolean> pinResult = vm.pinResult;
        ServiceClientFactory client = vm.client;
        Objects.requireNonNull(client);
        // Each accepted click builds a new request for this pin and adds its results LiveData as
        // another source of pinResult, with a CallbackDispatcher for the view model as the
        // observer.
        pinResult.addSource(new GetStringByKeyRequest(client, pin).results, new CallbackDispatcher(vm));
      } else {
        vm.invalidPin.setValue(Boolean.TRUE);
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A new view model sets bit 0x4, which falls in both masks 0xd and 0xe, so the next pass
    // re-registers both LiveData fields and refreshes every bound property.
    if (54 == variableId) {
      this.mViewModel = (PinViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(54);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the slots given to updateLiveDataRegistration: 0 for loading, 1 for pin. The
    // return value tells the framework whether a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelPin((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> loading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPin(MutableLiveData<String> pin, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PinViewModel viewModel = mViewModel;
    boolean loading = false;
    boolean notLoading = false;
    String viewModelPinValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Example: only loading changed, so flags are 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is
      // zero, so only the enabled and visibility updates run.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.loading;
        }
        // Moves the slot-0 observer onto the current loading LiveData, or drops it when that is
        // null, so later changes arrive through onFieldChange.
        updateLiveDataRegistration(0, viewModelLoading);

        // safeUnbox turns a null LiveData or null value into false, so the PinView stays enabled
        // and the status view hidden.
        loading = ViewDataBinding
            .safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
        notLoading = !loading;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        MutableLiveData<String> viewModelPin = null;
        if (viewModel != null) {
          viewModelPin = viewModel.pin;
        }
        updateLiveDataRegistration(1, viewModelPin);

        viewModelPinValue = (viewModelPin != null) ? viewModelPin.getValue() : null;
      }
    }
    // The listener and text watcher are attached only on a full invalidation, not on every data
    // change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
      TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, pinCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
      // writing back the value pinCallback just stored does not loop.
      TextViewBindingAdapter.setText(this.pinView, viewModelPinValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setEnabled(this.pinView, notLoading);
      BindingAdapters.setVisibleOrGone(this.statusView, loading);
    }
  }

  // writes the text typed into the pin view back to viewModel.pin
  public InverseBindingListener pinCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String pinValue = TextViewBindingAdapter.getTextString(pinView);
      PinViewModel viewModel = mViewModel;
      boolean hasViewModel = false;
      MutableLiveData<String> viewModelPin = null;
      boolean hasPin = false;

      // With no view model or no pin LiveData the typed text is dropped.
      hasViewModel = (viewModel) != (null);
      if (hasViewModel) {

        viewModelPin = viewModel.pin;

        hasPin = (viewModelPin) != (null);
        if (hasPin) {

          viewModelPin.setValue(pinValue);
        }
      }
    }
  };
}
