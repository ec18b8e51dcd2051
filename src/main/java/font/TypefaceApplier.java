/*
 * Runnable that hands a loaded Typeface to onTypefaceLoaded on the target's font callback, the
 * success counterpart of ResultApplier.
 */
package font;

import android.graphics.Typeface;

import res.FontResources;

import typeface.TypefaceFactory;

public class TypefaceApplier implements Runnable {
    public final FontLoadCallback target;
    public final Typeface typeface;
    public TypefaceApplier(CallbackDispatcher callback, FontLoadCallback target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }
    @Override
    public void run() {
        FontResources.FontCallback callback;
        FontLoadCallback target = this.target;
        Typeface typeface2 = this.typeface;
        // The target must be a TypefaceFactory.CallbackAdapter or the cast throws; with no
        // fontCallback set nothing happens.
        if ((callback = ((TypefaceFactory.CallbackAdapter) target).fontCallback) != null) {
            callback.onTypefaceLoaded(typeface2);
        }
    }
}
