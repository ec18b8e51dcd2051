/*
 * Wraps the arguments to FontProvider.loadFont as a Callable so the load can run on an executor
 * thread; the FontResult comes back as a raw Object, and runtime exceptions from loadFont
 * propagate.
 */
package font;

import android.content.Context;

import java.util.concurrent.Callable;

public class FontLoader implements Callable {
    public final String name;
    public final Context context;
    public final FontQuery request;
    public final int requestId;
    public FontLoader(String name, Context context, FontQuery request, int requestId) {

        this.name = name;
        this.context = context;
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public Object call() {
        return FontProvider.loadFont(this.name, this.context, this.request, this.requestId);
    }
}
