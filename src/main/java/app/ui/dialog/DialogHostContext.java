package app.ui.dialog;

import android.content.Context;

/**
 * The context that dialogs of a screen are built in.
 */
public class DialogHostContext implements HostContext {
    public final Context context;

    public DialogHostContext(Context context) {
        this.context = context;
    }
}
