/*
 * Click listener for a BaseActivity. Action 0, used for the back_button wired in
 * BaseActivity.onCreate, calls navigateUp. Any other action, such as the one EventForwarder gives
 * the error dialog, only null-checks the activity.
 */
package app.auth;

import android.view.View;

import java.util.Objects;

public final class NavigateUpListener implements View.OnClickListener {

    public final int action;

    public final BaseActivity activity;

    public NavigateUpListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action){
            case(0):
                activity.navigateUp();
            break;

            default:
                BaseActivity baseActivity = activity;
                Objects.requireNonNull(baseActivity);
            break;
        }
    }
}
