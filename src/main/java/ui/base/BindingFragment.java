/*
 * A subclass names its layout through getLayoutId. onCreateView inflates that layout with data
 * binding, keeps the binding for subclasses, and returns its root as the dialog's content.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose content is the data-bound layout named by getLayoutId.
 */
public abstract class BindingFragment<B extends ViewDataBinding> extends DialogFragment {

    /**
     * Null until onCreateView has run.
     */
    public B binding;

    public abstract int getLayoutId();

    public void showToast(int messageResId) {
        android.widget.Toast.makeText(getContext(), messageResId, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // With the view lifecycle as owner, LiveData used in the layout updates the views and
        // stops when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
