/*
 * Contract for screens that can show a confirmation dialog and supply the HostContext, which
 * ConfirmDialog expects to be a DialogHostContext.
 */
package app.auth;

import android.content.DialogInterface;

import app.ui.dialog.HostContext;

public interface DialogHost {
    void showConfirmDialog(String title, String text, String positive, String negative, DialogInterface.OnClickListener onSubmit, DialogInterface.OnClickListener onCancel, boolean cancelable);

    HostContext getHostContext();
}
