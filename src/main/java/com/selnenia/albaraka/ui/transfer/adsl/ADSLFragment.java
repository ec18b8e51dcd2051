/*
 * Builds the ADSL payment form on top of the shared transfer fragment. initViews runs the base
 * setup, then attaches a watcher to the name input and click listeners to the title and the save
 * button. It then fills a city spinner whose first entry is a placeholder and observes the
 * accounts list. The AccountsViewModel comes from the host activity's store, so it outlives this
 * view and is cleared explicitly in onDestroyView.
 */
package com.selnenia.albaraka.ui.transfer.adsl;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.complaints.spinner.ComplaintSpinnerAdapter;

import app.callbacks.CallbackDispatcher;

import clicks.ClickListener;

import app.databinding.ProfileEditBinding;

import app.transfers.ui.TransferBaseFragment;

import ui.input.ThousandsSeparatorWatcher;

import app.model.Account;

import app.model.City;

import app.tasks.AccountsViewModel;

import java.util.ArrayList;

public class ADSLFragment extends TransferBaseFragment<ProfileEditBinding, AccountsViewModel> {

    public static final int DEFAULT_SELECTION = 0;
    public ArrayList<City> cities = new ArrayList<>();
    public ComplaintSpinnerAdapter<City> cityAdapter;
    private boolean defaultCityAdded;

    @Override
    public void initViews() {
        super.initViews();
        binding.nameInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.nameInput));

        binding.titleText.setOnClickListener(new ClickListener(this, 0));

        binding.saveButton.setOnClickListener(new ClickListener(this, 1));

        // Add default selection
        String defaultCity = getResources().getString(R.string.city);
        // The list and the flag live as long as the fragment, not its view, so the guard keeps a
        // single placeholder when the view is rebuilt: the first initViews makes the list one
        // entry long, and a second one leaves it at one.
        if (!defaultCityAdded) {
            cities.add(0, new City(-1, defaultCity, ""));
            defaultCityAdded = true;
        }

        // Set up city dropdown
        cityAdapter = new ComplaintSpinnerAdapter<>(cities);
        binding.spinner.setAdapter(cityAdapter);

        viewModel.accounts.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
    }

    @Override
    public Class<AccountsViewModel> getViewModelClass() {
        return AccountsViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.progressButton.recyclerView;
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.clear();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_adsl;
    }
}
