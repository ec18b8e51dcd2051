/*
 * Runs the universities payment flow by handing the base payment activity the universities
 * navigation graph.
 */
package com.selnenia.albaraka.ui.transfer.payment.education.universities;

import com.selnenia.albaraka.R;

import activities.BasePaymentActivity;

public class UniversitiesPaymentActivity extends BasePaymentActivity {

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_universities;
    }

}
