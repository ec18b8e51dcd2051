/*
 * The sadaka transfer form, built on the shared transfer fragment. It formats one input with
 * thousands separators, sends two clicks back to itself with codes 0 and 1, and takes its view
 * model from the activity, so CharitiesFragment in the same activity sees the same
 * DataListViewModel. That view model is cleared when this fragment's view is destroyed.
 */
package com.selnenia.albaraka.ui.transfer.sadaka;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.databinding.EditProfileBinding;
import listeners.FragmentClickListener;
import app.model.Account;
import app.tasks.DataListViewModel;
import app.transfers.ui.TransferBaseFragment;
import ui.input.ThousandsSeparatorWatcher;

public class SadakaFragment extends TransferBaseFragment<EditProfileBinding, DataListViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scoping to the activity makes this fragment and CharitiesFragment share one view model
        // instance.
        return requireActivity();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The watcher is given the same field it watches, so it can rewrite that field's text.
        binding.nameField.addTextChangedListener(new ThousandsSeparatorWatcher(binding.nameField));
        // Codes 0 and 1 tell the listener which view was tapped when it calls back into this
        // fragment.
        binding.titleText.setOnClickListener(new FragmentClickListener(this, 0));
        binding.saveButton.setOnClickListener(new FragmentClickListener(this, 1));
    }

    @Override
    public Class<DataListViewModel> getViewModelClass() {
        return DataListViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        // Choosing another account rewinds the motion layout to its start state.
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.headerInclude.recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is reset only after the superclass onDestroyView() has run.
        viewModel.clear();
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sadaka;
    }
}
