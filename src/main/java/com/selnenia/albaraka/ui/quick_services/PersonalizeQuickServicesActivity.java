/*
 * Shows the quick services passed in by the caller as a reorderable list of switches, backed by
 * one PersonalizedQuickServiceAdapter that edits that same list in place. initViews builds the
 * list and its drag helper, setupListeners routes the submit button to a ClickDispatcher, and
 * initData loads nothing.
 */
package com.selnenia.albaraka.ui.quick_services;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import java.util.ArrayList;

import app.auth.BaseActivity;
import app.model.QuickService;
import app.ui.clicks.ClickDispatcher;
import app.viewmodel.ServicesViewModel;

/**
 * Lets the user switch each dashboard quick service on or off and drag them into order. The
 * services come in the "quick_services" extra; saving sends them to client_services and returns
 * the sorted list as "sorted_quick_services".
 */
public class PersonalizeQuickServicesActivity extends BaseActivity<ViewDataBinding, ServicesViewModel> {

    /**
     * Holds the list as the user edits it: switch and drag changes land in its items.
     */
    public PersonalizedQuickServiceAdapter quickServices;

    @Override
    public int getBindingVariableId() {
        // The same binding variable id that the transaction details screen and the payment form
        // return.
        return 54;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personalize_quick_services;
    }

    @Override
    public Class<ServicesViewModel> getViewModelClass() {
        return ServicesViewModel.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.personalize_quick_services));
        // A missing extra gives null, which falls back to an empty list on the next line, so the
        // adapter never holds null.
        ArrayList<QuickService> items = (ArrayList<QuickService>) getIntent().getSerializableExtra("quick_services");
        quickServices = new PersonalizedQuickServiceAdapter(items != null ? items : new ArrayList<>());
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(quickServices);
        // Without this helper rows can't be dragged; it calls the adapter's onMove as a row passes
        // others.
        new ItemTouchHelper(quickServices.dragCallback()).attachToRecyclerView(list);
    }

    @Override
    public void setupListeners() {
        findViewById(R.id.iBtn_submit).setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without going through the submit button.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
