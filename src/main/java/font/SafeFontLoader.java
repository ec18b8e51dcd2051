/*
 * Calls FontProvider.loadFont like FontLoader, but any Throwable, errors included, becomes a
 * FontResult with status -3, so call always returns a result instead of throwing.
 */
package font;

import android.content.Context;

import java.util.concurrent.Callable;

public class SafeFontLoader implements Callable {
    public final String name;
    public final Context context;
    public final FontQuery request;
    public final int requestId;
    public SafeFontLoader(String name, Context context, FontQuery request, int requestId) {
        this.name = name;
        this.context = context;
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public Object call() {
        FontProvider.FontResult resulst;
        try {
            resulst = FontProvider.loadFont(this.name, this.context, this.request, this.requestId);
        } catch (Throwable e) {
            resulst = new FontProvider.FontResult(-3);
        }
        return resulst;
    }
}
