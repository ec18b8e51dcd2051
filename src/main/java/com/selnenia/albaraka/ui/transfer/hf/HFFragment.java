/*
 * Builds the HF payment form on the shared transfer fragment, with a TransactionsViewModel taken
 * from the host activity's store. initViews attaches watchers to four inputs, wires the title and
 * submit button, fills a city spinner headed by a placeholder and observes two view model sources.
 * observeViewModel adds a third observer, on resultSource. onDestroyView clears both the view
 * model and the city list, which keeps the next initViews in step.
 */
package com.selnenia.albaraka.ui.transfer.hf;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.complaints.spinner.ComplaintSpinnerAdapter;

import app.databinding.AccountFormBinding;

import app.util.event.EventObserver;

import app.transfers.ui.TransferBaseFragment;

import handlers.IndexedClickListener;

import handlers.IndexedObserver;

import ui.input.ThousandsSeparatorWatcher;

import app.model.Account;

import app.model.City;

import app.tasks.TransactionsViewModel;

import java.util.ArrayList;

public class HFFragment extends TransferBaseFragment<AccountFormBinding, TransactionsViewModel> {

    public static final int DEFAULT_SELECTION = 0;
    public ArrayList<City> cities = new ArrayList<>();
    public ComplaintSpinnerAdapter<City> cityAdapter;

    @Override
    public void initViews() {
        super.initViews();
        binding.nameInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.nameInput));
        binding.amountInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.amountInput));
        binding.dateInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.dateInput));
        binding.referenceInput.addTextChangedListener(new ThousandsSeparatorWatcher(binding.referenceInput));

        // Both listeners, and all three observers, differ only in the number passed along with
        // this fragment.
        binding.title.setOnClickListener(new IndexedClickListener(this, 0));

        binding.submitButton.setOnClickListener(new IndexedClickListener(this, 1));

        // Add default selection
        String defaultCity = getResources().getString(R.string.city);
        // There is no guard here: the placeholder is added on every initViews, and onDestroyView
        // empties the list, so after a rebuild the list again holds one placeholder at position 0
        // rather than two.
        cities.add(0, new City(-1, defaultCity, ""));

        // Set up city dropdown
        cityAdapter = new ComplaintSpinnerAdapter<>(cities);
        binding.accountSpinner.setAdapter(cityAdapter);

        viewModel.selectedItemLive.observe(getViewLifecycleOwner(), new IndexedObserver(this, 1));
        viewModel.items2.observe(getViewLifecycleOwner(), new IndexedObserver(this, 2));
    }

    @Override
    public Class<TransactionsViewModel> getViewModelClass() {
        return TransactionsViewModel.class;
    }

    @Override
    public void updateSelectedAccount(Account account) {
        super.updateSelectedAccount(account);
        binding.motionLayout.setProgress(0.0F);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.accountInclude.recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.clear();
        cities.clear();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Registered with the view lifecycle owner, so delivery stops when the view is destroyed
        // and a rebuilt view does not keep the old observer.
        viewModel.resultSource.observe(getViewLifecycleOwner(), new EventObserver<>(new IndexedObserver(this, 0)));
    }

    @Override
    public int getBindingVariableId() {
        return 54;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hf;
    }
}
