package ui.base;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        binding.setVariable(getViewModelVariableId(), viewModel);
        binding.executePendingBindings();
        return view;
    }
}
