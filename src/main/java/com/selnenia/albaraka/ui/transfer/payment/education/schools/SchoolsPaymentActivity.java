/*
 * Runs the schools payment flow by handing the base payment activity the schools navigation graph.
 */
package com.selnenia.albaraka.ui.transfer.payment.education.schools;

import com.selnenia.albaraka.R;

import activities.BasePaymentActivity;

public class SchoolsPaymentActivity extends BasePaymentActivity {

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_schools;
    }

}
