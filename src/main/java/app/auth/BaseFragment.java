/*
 * Fragment counterpart of BaseActivity. onCreateView inflates a data-bound layout.
 * onActivityCreated then builds or reuses a view model, binds it, wires its LiveData to
 * FragmentEventObserver, and runs initViews and setupListeners. Injection happens in onAttach
 * before super, and onCreate builds a secure loading dialog for the progress stream. Navigation
 * and dialog hosting go through the parent BaseActivity when the fragment is attached to one.
 */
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.util.event.EventObserver;
import app.ui.dialog.HostContext;

import com.selnenia.albaraka.utils.navigation.ActivityNavigator;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends androidx.fragment.app.Fragment implements DialogHost {

    public static final int NO_VALUE = 0;

    public V viewModel;

    public T binding;

    public ViewModelProvider.Factory viewModelFactory;
    public cn.pedant.SweetAlert.SweetAlertDialog loadingDialog;
    public androidx.navigation.NavController navController;
    /**
     * Set in onAttach only when the host is a BaseActivity, and cleared in onDetach.
     */
    public BaseActivity parentActivity;

    @Override
    public void showConfirmDialog(String title, String message, String positive, String negative, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, boolean cancel) {
        ConfirmDialog.showConfirmDialog(this, title, message, positive, negative, positiveListener, negativeListener, cancel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                         Bundle savedInstanceState) {
        // getLayoutRes must name a data-binding layout; the back_button lookup below is guarded
        // because other layouts lack it.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        View backButton = binding.getRoot();
        try {
            backButton.findViewById(com.selnenia.albaraka.R.id.back_button).setOnClickListener(new NavigationClickListener(this,0));
        }catch(Exception e){}
        return binding.getRoot();
    }

    public abstract void setupListeners();

    public abstract int getLayoutRes();

    public abstract void initViews();

    public abstract int getBindingVariableId();

    public abstract Class<V> getViewModelClass();

    /**
     * Subclasses can return another owner, such as the activity, to share a view model. The
     * owner's store decides how long the model lives.
     */
    public ViewModelStoreOwner getViewModelStoreOwner() {return this;}

    /**
     * Called by NavigationClickListener action 1 and re-runs setupListeners.
     */
    public void onBackClicked() { setupListeners();}
    /**
     * Same lookup as BaseActivity.onCreate, but exceptions propagate here: a null factory or an
     * anonymous view model class throws.
     */
    public void initViewModel() {
        // Reuse the stored view model or create it with the factory
        ViewModelStoreOwner owner = getViewModelStoreOwner();
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore store = owner.getViewModelStore();
        Class viewModelClass = getViewModelClass();
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.get(key);
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(viewModelClass);
            store.put(key, model);
        }
        viewModel = (V) model;
    }

    /**
     * The view model must exist before it is bound and observed. initViews and setupListeners run
     * last so they can use both.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        binding.setVariable(getBindingVariableId(), viewModel);
        // With the view lifecycle owner, LiveData expressions in the layout update only while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();
        observeViewModel();
        initViews();
        setupListeners();
    }

    public void observeViewModel() {
        // Tying observers to the view lifecycle removes them when the view is destroyed, so a
        // re-created view does not collect duplicates.
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.messageState.observe(owner, new EventObserver<>(new FragmentEventObserver(this,0)));
        viewModel.errorCodeState.observe(owner, new EventObserver<>(new FragmentEventObserver(this,1)));
        viewModel.confirmState.observe(owner, new EventObserver<>(new FragmentEventObserver(this,2)));
        viewModel.errorEvent.observe(owner, new FragmentEventObserver(this,3));
        viewModel.progressVisible.observe(owner, new FragmentEventObserver(this,4));
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getResources().getString(resId));
    }

    @Override
    public void onAttach(Context context) {
        ((injection.HasInjector) context.getApplicationContext()).getContainer().inject(this);
        // Injection runs before super.onAttach, so viewModelFactory is ready before
        // onActivityCreated.
        super.onAttach(context);
        if (context instanceof BaseActivity) this.parentActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // Built once per fragment instance with the same settings as BaseActivity.showLoading. The
        // progress branch of FragmentEventObserver shows and hides it.
        loadingDialog = new cn.pedant.SweetAlert.SweetAlertDialog(getContext(),  5);
        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        loadingDialog.getProgressHelper().setBarColor(getResources().getColor(com.selnenia.albaraka.R.color.colorAccent));
        loadingDialog.setTitleText(getString(com.selnenia.albaraka.R.string.loading));
        loadingDialog.setCancelable(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentActivity = null;
    }

    /**
     * Reuses the host activity's navigator when attached to a BaseActivity. Otherwise it builds a
     * new one for the current context, and requireContext throws if detached.
     */
    public ActivityNavigator getNavigator() {
        if (parentActivity != null) {
            return parentActivity.navigator;
        }
        Context context = requireContext();
        return new ActivityNavigator(context);
    }

    @Override
    public HostContext getHostContext() {
        // Returns null for hosts that are not a BaseActivity. requireActivity throws if the
        // fragment is detached.
        if (requireActivity() instanceof BaseActivity) return ((BaseActivity) requireActivity()).stateHolder;
        return null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try{
            // findNavController throws when the fragment is not inside a NavHostFragment, and
            // navController then stays null.
            navController = NavHostFragment.findNavController(this);
        }catch (Exception e){}
    }
}
