/*
 * Hosts a payment flow in a fixed layout whose navigation host fragment is given a graph chosen by
 * the subclass through getNavGraphId. onCreate finds that fragment, inflates the graph and sets it
 * on the fragment's controller. The remaining hooks are empty, and no view model class is
 * supplied.
 */
package activities;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import com.selnenia.albaraka.R;

import app.auth.BaseActivity;

import app.databinding.BaseBinding;

import app.viewmodel.BaseViewModel;

public abstract class BasePaymentActivity
extends BaseActivity<BaseBinding, BaseViewModel> {
    @Override
    public void initViews() {
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    public abstract int getNavGraphId();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_payment;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavHostFragment fragment = (NavHostFragment)this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // If the layout has no fragment with this id, onCreate returns and no graph is set.
        if (fragment == null) return;
        NavController navController = fragment.getNavController();
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()".toString());
        }
        int graphId = this.getNavGraphId();
        // The graph is set with null start arguments, so its start destination opens with no
        // arguments.
        navController.setGraph(navController.getNavInflater().inflate(graphId), null);
    }

    public void setupObservers() {
    }

    @Override
    public void setupListeners() {
    }
}
