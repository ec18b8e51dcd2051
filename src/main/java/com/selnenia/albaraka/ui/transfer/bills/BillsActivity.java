/*
 * Starts a status request once the activity's data is initialised and routes the result to a
 * callback dispatcher bound to this activity. On back press it runs the dispatcher's back handling
 * and then publishes a CardsEvent with no payload. On destroy it dismisses any loading indicator.
 */
package com.selnenia.albaraka.ui.transfer.bills;

import java.util.Objects;

import api.request.GetStatusRequest;

import api.request.ServiceHolder;

import app.auth.BaseActivity;

import bus.AppEventBus;

import app.callbacks.CallbackDispatcher;

import app.databinding.BaseLayoutBinding;

import messages.CardsEvent;

import app.tasks.RepositoryViewModel;

public class BillsActivity extends BaseActivity<BaseLayoutBinding, RepositoryViewModel> {

    public static final int DEFAULT_SELECTION = 0;

    @Override
    public void initData() {
        ServiceHolder service = viewModel.repository;
        // Fails fast with a NullPointerException if the view model has no repository, before any
        // request is built.
        Objects.requireNonNull(service);
        new GetStatusRequest(service).result.observe(this, new CallbackDispatcher(this));
    }

    @Override
    public Class<RepositoryViewModel> getViewModelClass() {
        return RepositoryViewModel.class;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The default back behaviour is replaced by posting an event
        AppEventBus.instance.events.publish(new CardsEvent(null));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

}
