/*
 * Payment activity for restaurants that only supplies the restaurants navigation graph to the base
 * payment activity.
 */
package com.selnenia.albaraka.ui.transfer.payment.restaurants;

import com.selnenia.albaraka.R;

import activities.BasePaymentActivity;

public class RestaurantsPaymentActivity extends BasePaymentActivity {
    @Override
    public int getNavGraphId() {
        return R.navigation.nav_restaurants;
    }
}
