/*
 * Item selection screen for restaurants that sets the search hint and takes its BankPresenter from
 * the hosting activity, so fragments that also use the activity as store owner reach the same
 * presenter.
 */
package com.selnenia.albaraka.ui.transfer.payment.restaurants;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selnenia.albaraka.R;

import bank.BankPresenter;
import items.PaymentResult;
import app.transfers.ui.ItemSelectionFragment;

public class RestaurantSelectionFragment extends ItemSelectionFragment<PaymentResult, BankPresenter> {
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    public Class<BankPresenter> getViewModelClass() {
        return BankPresenter.class;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.restaurants);
    }
}
