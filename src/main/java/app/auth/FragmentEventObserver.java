/*
 * Routes view-model LiveData to a BaseFragment by action code. Codes 0 and 1 show toasts from a
 * string or a resource id, 2 hides the keyboard through the host BaseActivity, 3 shows an error
 * dialog, and any other code shows or dismisses the fragment's loading dialog. Unlike
 * EventForwarder, it has no bus handling.
 */
package app.auth;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.clicks.DataRetrievalErrorDialog;
import app.util.event.EventObserver;

import java.util.Objects;

public final class FragmentEventObserver implements EventObserver.ContentHandler, Observer {

    public final int action;

    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object content) {
        switch(action){
            case(0):
                fragment.showToast((String) content);
            break;
            case(1):
                BaseFragment baseFragment2 = fragment;
                Integer text = (Integer) content;
                int requestCode = BaseFragment.NO_VALUE;
                Objects.requireNonNull(baseFragment2);
                // getString throws if the fragment is detached, and unboxing throws on a null id.
                baseFragment2.showToast(baseFragment2.getString(text));
            break;
            case(2):
                androidx.fragment.app.Fragment currentFragment = fragment;
                Boolean visible = (Boolean) content;
                int requestCode2 = BaseFragment.NO_VALUE;
                // The keyboard is hidden only when the host is a BaseActivity; other hosts are
                // skipped. requireActivity throws if detached.
                if (currentFragment.requireActivity() instanceof BaseActivity) {
                    ((BaseActivity) currentFragment.requireActivity()).hideKeyboard();
                }
            break;

            case(3):
                BaseFragment baseFragment3 = fragment;
                Exception error = (Exception) content;
                Objects.requireNonNull(baseFragment3);
                if(error != null) {
                    // Action 1 makes the dialog's listener call onBackClicked on this fragment.
                    NavigationClickListener listener = new NavigationClickListener(baseFragment3, 1);
                    // The host activity's fragment manager is used, so the dialog is attached at
                    // activity level.
                    FragmentManager childFragmentManager = baseFragment3.requireActivity().getSupportFragmentManager();
                    DataRetrievalErrorDialog errorDialog = new DataRetrievalErrorDialog(error, listener);
                    errorDialog.show(childFragmentManager, "error_dialog");
                }
            break;

            default:
                BaseFragment baseFragment4 = fragment;
                Boolean visible2 = (Boolean) content;
                int requestCode3 = BaseFragment.NO_VALUE;
                Objects.requireNonNull(baseFragment4);
                if(visible2) {
                    if (baseFragment4.requireActivity() instanceof BaseActivity) {
                        ((BaseActivity) baseFragment4.requireActivity()).hideKeyboard();
                    }
                    // loadingDialog is created in BaseFragment.onCreate, so this branch needs
                    // onCreate to have run.
                    baseFragment4.loadingDialog.show();
                }else{
                    baseFragment4.loadingDialog.dismiss();
                }
            break;
        }
    }

    public FragmentEventObserver(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void handleContent(Object content) {
        // Shared entry point for EventObserver wrappers, delegating to the same switch as
        // onChanged.
        onChanged(content);
    }
}
