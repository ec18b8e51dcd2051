package app.callbacks;

import com.google.gson.Gson;

/**
 * The one Gson instance that reads and writes the stored user (PREF_USER).
 */
public final class JsonProvider {
    private static final Gson GSON = new Gson();

    private JsonProvider() {
    }

    public static Gson get() {
        return GSON;
    }
}
