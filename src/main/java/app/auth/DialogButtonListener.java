/*
 * Click handler for the three buttons of BaseActivity.showAlertDialog. It always dismisses the
 * dialog, then reports the dialog's actionType back to the activity. Action 1 (cancel) calls
 * onRetryRequested; 0 (submit) and any other value (OK) call onErrorDismissed.
 */
package app.auth;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class DialogButtonListener implements View.OnClickListener {

    public final int action;

    public final BaseActivity activity;

    public final Dialog dialog;

    /**
     * The dialog's actionType, passed unchanged to the activity hook.
     */
    public final int position;

    /**
     * Parameters come in the order position, then action. BaseActivity passes the dialog's
     * actionType as position and the button code as action.
     */
    public DialogButtonListener(BaseActivity activity, Dialog dialog, int position, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch(action){
            case(0):
                BaseActivity baseActivity = activity;
                Dialog dialog = this.dialog;
                int position = this.position;
                Objects.requireNonNull(baseActivity);
                dialog.dismiss();
                baseActivity.onErrorDismissed(position);
            break;

            case(1):
                BaseActivity baseActivity2 = activity;
                Dialog dialog2 = this.dialog;
                int position2 = this.position;
                Objects.requireNonNull(baseActivity2);
                dialog2.dismiss();
                baseActivity2.onRetryRequested(position2);
            break;

            default:
                BaseActivity baseActivity3 = activity;
                Dialog dialog3 = this.dialog;
                int position3 = this.position;
                Objects.requireNonNull(baseActivity3);
                dialog3.dismiss();
                baseActivity3.onErrorDismissed(position3);
            break;
        }
    }
}
