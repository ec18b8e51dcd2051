/*
 * Wraps the two optional string arguments of the add-favorite-account dialog, CIF and GSM, read
 * from a Bundle. fromBundle is the only place that fills the arguments map, and the getters,
 * equals, hashCode and toString all read back through it. A key missing from the bundle is stored
 * as null, so both keys are present in every instance that fromBundle builds.
 */
package favorite.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class AddFavoriteAccountDialogArgs {
    /**
     * Raw map keyed by argument name; the getters cast the values back to String.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AddFavoriteAccountDialogArgs fromBundle(Bundle bundle) {
        AddFavoriteAccountDialogArgs __result = new AddFavoriteAccountDialogArgs();
        // Sets the class loader so the bundle can unmarshal its values with this app's classes
        // before any get call.
        bundle.setClassLoader(AddFavoriteAccountDialogArgs.class.getClassLoader());
        String cif;
        if (bundle.containsKey("CIF")) {
            // String implements Serializable, so this check passes and the value is read with
            // bundle.get and cast.
            if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
                cif = (String) bundle.get("CIF");
                __result.arguments.put("CIF", cif);
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("CIF", null);
        }
        String gsm2;
        if (bundle.containsKey("GSM")) {
            if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
                gsm2 = (String) bundle.get("GSM");
                __result.arguments.put("GSM", gsm2);
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("GSM", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCif() {
        return (String) arguments.get("CIF");
    }

    @SuppressWarnings("unchecked")
    public String getGsm() {
        return (String) arguments.get("GSM");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AddFavoriteAccountDialogArgs.class != object.getClass()) {
            return false;
        }
        AddFavoriteAccountDialogArgs that = (AddFavoriteAccountDialogArgs) object;
        // Key presence is compared first, so a map holding CIF mapped to null is not equal to one
        // with no CIF key.
        if (arguments.containsKey("CIF") != that.arguments.containsKey("CIF")) {
            return false;
        }
        // Null-safe value comparison: two nulls match, and null never matches a non-null string.
        if (getCif() != null ? !getCif().equals(that.getCif()) : that.getCif() != null) {
            return false;
        }
        if (arguments.containsKey("GSM") != that.arguments.containsKey("GSM")) {
            return false;
        }
        if (getGsm() != null ? !getGsm().equals(that.getGsm()) : that.getGsm() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getCif() != null ? getCif().hashCode() : 0);
        result = 31 * result + (getGsm() != null ? getGsm().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null values appear as the text null through string concatenation.
        return "AddFavoriteAccountDialogArgs{"
            + "CIF=" + getCif()
            + ", GSM=" + getGsm()
            + "}";
    }
}
