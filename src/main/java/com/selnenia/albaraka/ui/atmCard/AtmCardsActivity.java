/*
 * Hosts the ATM cards navigation graph. The base activity is given this layout and
 * AtmCardsViewModel. initViews finds the NavController for the R.id.fragment host and reports each
 * destination change to a NavigationTitleListener built around this activity. The toolbar's home
 * button finishes the activity.
 */
package com.selnenia.albaraka.ui.atmCard;

import android.view.MenuItem;

import app.auth.BaseActivity;
import app.databinding.AbstractToolbarBinding;
import app.ui.callbacks.NavigationTitleListener;
import app.viewmodel.AtmCardsViewModel;

import androidx.navigation.Navigation;

import com.selnenia.albaraka.R;

public class AtmCardsActivity extends BaseActivity<AbstractToolbarBinding, AtmCardsViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_atm_cards;
    }

    @Override
    public Class<AtmCardsViewModel> getViewModelClass() {
        return AtmCardsViewModel.class;
    }

    @Override
    public void initViews() {
        // The view with id fragment must be a navigation host in this activity's layout, or
        // findNavController throws.
        Navigation.findNavController(this,
                R.id.fragment).addOnDestinationChangedListener(new NavigationTitleListener(this));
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
