/*
 * Attaches a DismissDialogListener with the given kind to the button, so a click dismisses the
 * dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.widget.Button;

public final class DialogClickBinder {
    public static void bindClickListener(Dialog dialog, int kind, Button button) {
        button.setOnClickListener(new DismissDialogListener(dialog, kind));
    }
}
