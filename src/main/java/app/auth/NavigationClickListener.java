/*
 * Click listener for a BaseFragment. Action 0, set on the layout's back_button, triggers the host
 * activity's back handling. Any other action, used by the error dialog in FragmentEventObserver,
 * calls onBackClicked, which re-runs setupListeners.
 */
package app.auth;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {

    public final int action;

    public final BaseFragment fragment;

    public NavigationClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(action){
            case(0):
                androidx.fragment.app.Fragment currentFragment = fragment;
                int requestCode = BaseFragment.NO_VALUE;
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                currentFragment.requireActivity().onBackPressed();
            break;
            default:
                BaseFragment baseFragment = fragment;
                int requestCode2 = BaseFragment.NO_VALUE;
                baseFragment.onBackClicked();
            break;
        }
    }
}
