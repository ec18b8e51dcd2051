package ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Binding dialog fragment with a view model from viewModelFactory, bound to the layout under
 * getViewModelVariableId.
 */
public abstract class ViewModelFragment<VM extends ViewModel, B extends ViewDataBinding> extends BindingFragment<B> {

    public ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    public abstract int getViewModelVariableId();

    @Override
    public void onAttach(Context context) {
        // The application's injector sets viewModelFactory, as for the app's other fragments.
        ((injection.HasInjector) context.getApplicationContext()).getContainer().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStoreOwner(), viewModelFactory).get(getViewModelClass());
        binding.setVariable(getViewModelVariableId(), viewModel);
        binding.executePendingBindings();
        // The view model's messages (a refusal from the server) show as on the app's screens.
        if (viewModel instanceof app.auth.BaseViewModel && getActivity() instanceof app.auth.BaseActivity) {
            ((app.auth.BaseViewModel) viewModel).messageState.observe(getViewLifecycleOwner(),
                    new app.util.event.EventObserver<>(new app.auth.EventForwarder((app.auth.BaseActivity) getActivity(), 0)));
        }
        return view;
    }

    /** Where the view model is kept; a dialog may share its activity's. */
    public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }
}
