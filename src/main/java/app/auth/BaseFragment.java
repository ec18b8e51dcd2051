package app.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.navigation.fragment.NavHostFragment;

import app.util.event.EventObserver;
import host.HostContext;

import com.selnenia.albaraka.utils.navigation.ActivityNavigator;

/**
 * Base fragment. It inflates the binding, creates the view model, wires observers and the back
 * button, and builds a non-cancelable secure loading dialog.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends ec.b_2 implements DialogHost {

    public static final int NO_VALUE = 0;

    public V viewModel;

    public T binding;

    public e0_2.b_2 viewModelFactory;
    public q1.f_2 loadingDialog;
    public c1.i_2 navController;
    public BaseActivity parentActivity;

    @Override
    public void showConfirmDialog(String title, String message, String positive, String negative, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, boolean cancel) {
        ConfirmDialog.showConfirmDialog(this, title, message, positive, negative, positiveListener, negativeListener, cancel);
    }

    @Override
    public View U(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState) {
        // Inflated without attaching to the container. The root view is returned to the caller.
        binding = androidx.databinding.g_2.c(inflater, getLayoutRes(), container, false);
        View backButton = binding.r;
        try {
            // Layouts without a back button are allowed. The failure from a missing view is
            // ignored.
            backButton.findViewById(com.selnenia.albaraka.R.id.back_button).setOnClickListener(new NavigationClickListener(this,0));
        }catch(Exception e){}
        return binding.r;
    }

    public abstract void setupListeners();

    public abstract int getLayoutRes();

    public abstract void initViews();

    public abstract int getBindingVariableId();

    public abstract Class<V> getViewModelClass();

    /**
     * Override to take the view model from another store owner, for example to share it.
     */
    public g0_2 getViewModelStoreOwner() {return this;}

    /**
     * Default back action reruns setupListeners. Subclasses may override it.
     */
    public void onBackClicked() { setupListeners();}
    /**
     * Reuses a model of the right class under the default key. Otherwise the factory creates one
     * and stores it.
     */
    public void initViewModel() {
        // Reuse the stored view model or create it with the factory
        g0_2 owner = getViewModelStoreOwner();
        e0_2.b_2 factory = this.viewModelFactory;
        f0_2 store = owner.x();
        Class viewModelClass = getViewModelClass();
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key format as the library default, so instances are shared with the standard
        // provider.
        String key = j.f_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        d0_2 model = store.a.get(key);
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof e0_2.e_2) {
                ((e0_2.e_2) factory).b(model);
            }
        } else {
            model = factory instanceof e0_2.c_2 ? ((e0_2.c_2) factory).c(key, viewModelClass) : factory.a(viewModelClass);
            d0_2 previous = store.a.put(key, model);
            if (previous != null) {
                previous.b();
            }
        }
        viewModel = (V) model;
    }

    @Override
    public void P(Bundle savedInstanceState) {
        R = true;
        initViewModel();
        binding.x(getBindingVariableId(), viewModel);
        binding.w(K());
        binding.i();
        observeViewModel();
        initViews();
        setupListeners();
    }

    /**
     * Same action numbers as EventForwarder, but tied to K() instead of the fragment itself.
     */
    public void observeViewModel() {
        androidx.lifecycle.o_2 owner = K();
        viewModel.messageState.e(owner, new EventObserver<>(new FragmentEventObserver(this,0)));
        viewModel.errorCodeState.e(owner, new EventObserver<>(new FragmentEventObserver(this,1)));
        viewModel.confirmState.e(owner, new EventObserver<>(new FragmentEventObserver(this,2)));
        viewModel.errorEvent.e(owner, new FragmentEventObserver(this,3));
        viewModel.progressVisible.e(owner, new FragmentEventObserver(this,4));
    }

    public void showToast(String message) {
        Toast.makeText(z(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(H().getString(resId));
    }

    @Override
    public void S(Context context) {
        super.S(context);
        // Set only when the host is a BaseActivity. Otherwise getNavigator builds a new navigator.
        if (context instanceof BaseActivity) this.parentActivity = (BaseActivity) context;
    }

    @Override
    public void T(Bundle savedInstanceState) {
        super.T(savedInstanceState);

        if (P) {
            P = false;
            if (M() && !N()) {
                G.j();
            }
        }
        // Created per fragment with FLAG_SECURE so screenshots of the loading state are blocked.
        loadingDialog = new q1.f_2(z(),  5);
        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        com.selnenia.albaraka.R.c = H().getColor(com.selnenia.albaraka.R.color.colorAccent);
        com.selnenia.albaraka.R.a();
        loadingDialog.d(I(com.selnenia.albaraka.R.string.loading));
        loadingDialog.setCancelable(false);
    }

    @Override
    public void X() {
        // Cleared so getNavigator no longer returns the old activity's navigator.
        parentActivity = null;
        R = true;
    }

    /**
     * The fallback navigator has no result observer registered, unlike the one built in
     * BaseActivity.onCreate.
     */
    public ActivityNavigator getNavigator() {
        if (parentActivity != null) {
            return parentActivity.navigator;
        }
        Context context = n0();
        return new ActivityNavigator(context);
    }

    @Override
    public HostContext getHostContext() {
        // Returns null when the host is not a BaseActivity.
        if (m0() instanceof BaseActivity) return ((BaseActivity) m0()).stateHolder;
        return null;
    }
    @Override
    public void h0(View view, Bundle savedInstanceState) {
        try{
            // When the lookup fails, navController stays null.
            navController = NavHostFragment.v0(this);
        }catch (Exception e){}
    }
}
