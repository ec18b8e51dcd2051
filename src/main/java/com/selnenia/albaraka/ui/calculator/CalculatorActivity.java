/*
 * Hosts the profit and deposit calculator. initViews titles the toolbar, checks the first of three
 * radio buttons and hides their radio group. It then gives each button a CalculatorCheckedListener
 * carrying its index 0, 1 or 2. No data is loaded here, and the home button finishes the screen.
 */
package com.selnenia.albaraka.ui.calculator;

import android.view.MenuItem;
import android.view.View;

import app.auth.BaseActivity;
import app.auth.BaseViewModel;
import app.calculator.listeners.CalculatorCheckedListener;
import app.databinding.RadioToolbarBinding;

import com.selnenia.albaraka.R;

public class CalculatorActivity extends BaseActivity<RadioToolbarBinding, BaseViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_calculator;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initViews() {
        setupToolbar(binding.toolbar, getString(R.string.profits_and_deposit_calculate));
        // The first radio is checked before any listener is attached, so this initial selection
        // never reaches a CalculatorCheckedListener.
        binding.firstRadio.setChecked(true);
        // With the group set to GONE the three buttons are not shown, though their listeners are
        // still attached below.
        binding.radioGroup.setVisibility(View.GONE);
        binding.firstRadio.setOnCheckedChangeListener(new CalculatorCheckedListener(this, 0));
        binding.secondRadio.setOnCheckedChangeListener(new CalculatorCheckedListener(this, 1));
        binding.thirdRadio.setOnCheckedChangeListener(new CalculatorCheckedListener(this, 2));
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupListeners() {


    }

    @Override
    public int getBindingVariableId() {
        return DEFAULT_VALUE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
