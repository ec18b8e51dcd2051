/*
 * Applies a background resource and window flags to a dialog; the dialog must already have a
 * window, or getWindow returns null and the call throws.
 */
package app.auth;

import android.app.Dialog;

public final class DialogWindowUtils {
    public static void setDialogWindow(Dialog dialog, int backgroundResId, int flags, int masks) {
        dialog.getWindow().setBackgroundDrawableResource(backgroundResId);
        dialog.getWindow().setFlags(flags, masks);
    }
}
