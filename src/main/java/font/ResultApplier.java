/*
 * Runnable that passes a stored failure code to onLoadFailed on the target's font callback when it
 * runs.
 */
package font;

import res.FontResources;

import typeface.TypefaceFactory;

public class ResultApplier implements Runnable {
    public final FontLoadCallback target;
    public final int resultCode;
    public ResultApplier(CallbackDispatcher callback, FontLoadCallback target, int resultCode) {

        this.target = target;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        FontResources.FontCallback callback;
        FontLoadCallback target = this.target;
        int n = this.resultCode;
        // The target must be a TypefaceFactory.CallbackAdapter or the cast throws
        // ClassCastException; with a null fontCallback nothing happens.
        if ((callback = ((TypefaceFactory.CallbackAdapter) target).fontCallback) != null) {
            callback.onLoadFailed(n);
        }
    }
}
