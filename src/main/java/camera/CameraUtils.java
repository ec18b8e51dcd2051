/*
 * Chooses camera parameter values from what the device reports as supported. setFlashlight asks
 * pickSupportedValue for a flash mode in order of preference and writes it into the given
 * Camera.Parameters only when it differs from the current mode; the caller still has to pass those
 * parameters to the camera for the change to take effect.
 */
package camera;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class CameraUtils {
    public static final int DEFAULT_INDEX = 0;

    static {
        Pattern.compile(";");
    }

    /**
     * Returns the first of values, in the order passed, that the collection contains, or null when
     * the collection is null or holds none of them; for example ("torch", "on") against [off, on]
     * yields "on".
     */
    public static String pickSupportedValue(String name, Collection<String> collection, String... values) {
        Arrays.toString(values);
        Objects.toString(collection);
        if (collection != null) {
            for (String value : values) {
                if (collection.contains(value)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static void setFlashlight(Camera.Parameters parameters, boolean z) {
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        String str;
        // Turning on prefers torch and falls back to on, while turning off accepts only off; when
        // no candidate is supported the parameters are left as they were.
        if (z) {
            str = pickSupportedValue("flash mode", supportedFlashModes, "torch", "on");
        } else {
            str = pickSupportedValue("flash mode", supportedFlashModes, "off");
        }
        if (str != null) {
            String flashMode = parameters.getFlashMode();
            if (!str.equals(flashMode)) {
                parameters.setFlashMode(str);
            }
        }
    }
}
