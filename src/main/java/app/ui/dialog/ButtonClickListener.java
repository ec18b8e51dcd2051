package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * A button of the confirm dialog: it dismisses the dialog and hands the click to the screen's
 * listener, if any, as the positive (action 0) or negative (action 1) button.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final DialogInterface dialog;
    public final int action;

    public ButtonClickListener(DialogInterface.OnClickListener listener, DialogInterface dialog, int action) {
        this.listener = listener;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(dialog, action == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
