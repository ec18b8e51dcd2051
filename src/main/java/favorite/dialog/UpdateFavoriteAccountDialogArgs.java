/*
 * Wraps the single favoriteAccount argument of the update-favorite-account dialog, read from a
 * Bundle. fromBundle fills the arguments map, storing null when the key is absent, and the getter,
 * equals, hashCode and toString all read back through that map. FavoriteAccount must be Parcelable
 * or Serializable, or fromBundle throws UnsupportedOperationException when the key is present.
 */
package favorite.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import com.selnenia.albaraka.data.model.FavoriteAccount;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateFavoriteAccountDialogArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static UpdateFavoriteAccountDialogArgs fromBundle(Bundle bundle) {
        UpdateFavoriteAccountDialogArgs __result = new UpdateFavoriteAccountDialogArgs();
        // The class loader must be set before bundle.get so that a parcelled FavoriteAccount can
        // be rebuilt from this app's classes.
        bundle.setClassLoader(UpdateFavoriteAccountDialogArgs.class.getClassLoader());
        FavoriteAccount favoriteAccount;
        if (bundle.containsKey("favoriteAccount")) {
            // Checked at runtime against the FavoriteAccount type; if neither interface matches,
            // the read is refused with an exception.
            if (Parcelable.class.isAssignableFrom(FavoriteAccount.class) || Serializable.class.isAssignableFrom(FavoriteAccount.class)) {
                favoriteAccount = (FavoriteAccount) bundle.get("favoriteAccount");
                __result.arguments.put("favoriteAccount", favoriteAccount);
            } else {
                throw new UnsupportedOperationException(FavoriteAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("favoriteAccount", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public FavoriteAccount getFavoriteAccount() {
        return (FavoriteAccount) arguments.get("favoriteAccount");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UpdateFavoriteAccountDialogArgs.class != object.getClass()) {
            return false;
        }
        UpdateFavoriteAccountDialogArgs that = (UpdateFavoriteAccountDialogArgs) object;
        // An instance with the key mapped to null differs from one with no key at all, even though
        // both getters return null.
        if (arguments.containsKey("favoriteAccount") != that.arguments.containsKey("favoriteAccount")) {
            return false;
        }
        // The comparison relies on FavoriteAccount.equals and treats two nulls as equal.
        if (getFavoriteAccount() != null ? !getFavoriteAccount().equals(that.getFavoriteAccount()) : that.getFavoriteAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null account the result is 31 * 1 + 0 = 31.
        int result = 1;
        result = 31 * result + (getFavoriteAccount() != null ? getFavoriteAccount().hashCode()
         : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UpdateFavoriteAccountDialogArgs{"
            + "favoriteAccount=" + getFavoriteAccount()
            + "}";
    }
}
