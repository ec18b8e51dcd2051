/*
 * Loads a Typeface for a named font request, first from a 16-entry cache keyed by name, otherwise
 * by fetching font entries and building a Typeface through TypefaceFactory. Each outcome is a
 * FontResult holding either the typeface with status 0 or a nonzero status code with no typeface.
 * A static background executor is built for running such loads, which FontLoader and
 * SafeFontLoader wrap as Callables.
 */
package font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Process;

import cache.BoundedCache;

import typeface.TypefaceFactory;

import util.ValueConsumer;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FontProvider {
    /**
     * Keyed by request name; a hit skips fetching and building entirely.
     */
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);
    public static final ExecutorService executor;
    public static final Object lock = new Object();
    public static final androidx.collection.d_2<String, ArrayList<ValueConsumer<FontResult>>> pendingRequests =
            new androidx.collection.d_2<>();
    /**
     * statusCode 0 pairs with a typeface; any other code means failure and typeface is null.
     */
    public static final class FontResult {

        public final Typeface typeface;
        public final int statusCode;
        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }

        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }
    }
    // Static initialization block for the executor
    static {

        ThreadFactory factory = new PriorityThreadFactory("fonts-androidx", Process.THREAD_PRIORITY_BACKGROUND);
        // Core size 0, at most 1 thread and an unbounded queue give one worker that runs loads in
        // submission order; the core timeout lets the idle thread end after 10 seconds.
        ThreadPoolExecutor toreturn = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), factory);
        toreturn.allowCoreThreadTimeOut(true);
        executor = toreturn;
    }
    public static FontResult loadFont(final String name, final Context context, final FontQuery request, final int requestId){
        Typeface typeface = FontProvider.typefaceCache.get(name);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        FontFetchResult providerResultalltypes;
        try {
            providerResultalltypes = FontFetcher.fetchFonts(context, request, null);
        }
        catch (PackageManager.NameNotFoundException ex) {
            // A missing provider package maps to status -1.
            return new FontResult(-1);
        }
        final int providerstatus = providerResultalltypes.status;
        // Provider status 0 with entries defers to the per-entry codes, status 0 with no entries
        // gives 1, status 1 gives -2, and any other status gives -3.
        int resultCode = 0;
        if (providerstatus == 0) {
            final FontEntry[] entries = providerResultalltypes.fonts;
            if (entries != null && entries.length != 0) {
                // The first entry with a nonzero code decides: a positive code passes through, a
                // negative one becomes -3; for example codes 0, 2, -5 give 2.
                for (int length = entries.length, j = 0; j < length; ++j) {
                    final int e = entries[j].resultCode;
                    if (e != 0) {
                        if(e>0){
                            resultCode = e;
                        }else{
                            resultCode = -3;
                        }

                        break;
                    }
                }
            } else {
                resultCode = 1;
            }
        } else if (providerstatus != 1) {
            resultCode = -3;
        }
        else{
            resultCode = -2;
        }


        if (resultCode != 0) {
            return  new FontResult(resultCode);
        }

        final FontEntry[] fonts = providerResultalltypes.fonts;

        // Reached only when every entry code is 0; a null typeface becomes -3 and nothing is
        // cached.
        typeface = TypefaceFactory.impl.createFromFonts(context, null, fonts , requestId);

        if(typeface!=null){
            FontProvider.typefaceCache.put(name,typeface);
            return  new FontResult(typeface);
        }

        return  new FontResult(-3);
    }
}
