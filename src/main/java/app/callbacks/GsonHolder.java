package app.callbacks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson the screens use to read and write the stored user (PREF_USER).
 */
public final class GsonHolder {
    private static final Gson GSON = new GsonBuilder().create();

    private GsonHolder() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
