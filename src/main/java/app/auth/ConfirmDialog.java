/*
 * Builds and shows a custom-layout confirmation dialog for a DialogHost, filling in only the texts
 * that are given and giving each button a ButtonClickListener with the caller's listener. Nothing
 * is shown when the host has no context.
 */
package app.auth;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selnenia.albaraka.R;

import app.ui.dialog.ButtonClickListener;
import app.ui.dialog.DialogHostContext;

public final class ConfirmDialog {
    public static void showConfirmDialog(DialogHost host, String title, String text, String positive, String negative, DialogInterface.OnClickListener onSubmit, DialogInterface.OnClickListener onCancel, boolean cancelable) {
        if (host.getHostContext() != null) {
            // The host context must be a DialogHostContext; its context both builds the dialog and
            // inflates the layout.
            DialogHostContext hostContext = (DialogHostContext) host.getHostContext();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostContext.context);
            View view = LayoutInflater.from(hostContext.context)
                    .inflate(R.layout.dialog_confirm, null);

            builder.setView(view);
            builder.setCancelable(cancelable);

            androidx.appcompat.app.AlertDialog dialog = builder.create();
            // Color 0 is transparent, so only the inflated layout's own background is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // 8192 = FLAG_SECURE, blocks screenshots of the dialog
            dialog.getWindow().setFlags(8192, 8192);

            // A null title, text or negative label keeps whatever the layout defines; a null
            // positive label becomes the platform's OK string instead.
            if (title != null) {
                ((TextView) view.findViewById(R.id.textView)).setText(title);
            }

            if (text != null) {
                ((TextView) view.findViewById(R.id.text)).setText(text);
            }

            if (positive != null) {
                ((TextView) view.findViewById(R.id.button_submit)).setText(positive);
            }

            if (positive == null) {
                ((TextView) view.findViewById(R.id.button_submit)).setText(android.R.string.ok);
            }

            if (negative != null) {
                ((TextView) view.findViewById(R.id.cancel_button)).setText(negative);
            }

            // Listeners are attached after create(), so each receives the built dialog, with
            // selector 0 for submit and 1 for cancel.
            view.findViewById(R.id.button_submit).setOnClickListener(new ButtonClickListener(onSubmit, dialog, 0));
            view.findViewById(R.id.cancel_button).setOnClickListener(new ButtonClickListener(onCancel, dialog, 1));

            dialog.show();
        }
    }
}
