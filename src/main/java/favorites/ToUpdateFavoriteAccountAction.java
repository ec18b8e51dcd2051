/*
 * Describes navigation from the favorite accounts screen to the update dialog, carrying one
 * optional favoriteAccount argument. Callers put the account into the arguments map, and
 * getArguments turns it into a Bundle. equals and hashCode compare actions by that account, so
 * equal actions lead to the same destination with the same data.
 */
package favorites;

import android.os.Bundle;
import android.os.Parcelable;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.data.model.FavoriteAccount;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Builds an action to navigate to the UpdateFavoriteAccountDialog
 */
public class ToUpdateFavoriteAccountAction implements NavDirections {
    /**
     * Keyed by argument name; only the favoriteAccount key is read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The directions parameter is not stored, so this behaves the same as the no-argument
     * constructor.
     */
    public ToUpdateFavoriteAccountAction(FavoriteAccountsDirections directions) {
    }

    public ToUpdateFavoriteAccountAction() {
    }

    @Override
    public int getActionId() {
        return R.id.action_favoriteAccountsFragment_to_updateFavoriteAccountDialog;
    }

    @Override
    public Bundle getArguments() {
        // A present account, even a null one, is stored as a Parcelable when FavoriteAccount
        // implements Parcelable, or else as a Serializable. A non-null account that implements
        // neither throws UnsupportedOperationException. Without the key, a null Serializable is
        // still put under favoriteAccount, so the bundle always holds that key.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("favoriteAccount")) {
            FavoriteAccount favoriteAccount = (FavoriteAccount) this.arguments.get("favoriteAccount");
            if (Parcelable.class.isAssignableFrom(FavoriteAccount.class) || favoriteAccount == null) {
                bundle.putParcelable("favoriteAccount", (Parcelable) Parcelable.class.cast(favoriteAccount));
            } else if (Serializable.class.isAssignableFrom(FavoriteAccount.class)) {
                bundle.putSerializable("favoriteAccount", (Serializable) Serializable.class.cast(favoriteAccount));
            } else {
                throw new UnsupportedOperationException(FavoriteAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("favoriteAccount", null);
        }
        return bundle;
    }

    public FavoriteAccount getFavoriteAccount() {
        return (FavoriteAccount) this.arguments.get("favoriteAccount");
    }

    @SuppressWarnings("StringBuilderReplaceableByString")
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionFavoriteAccountsFragmentToUpdateFavoriteAccountDialog(actionId=").append(R.id.action_favoriteAccountsFragment_to_updateFavoriteAccountDialog).append("){");
        sb.append("favoriteAccount=").append(getFavoriteAccount());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ToUpdateFavoriteAccountAction.class != o.getClass()) {
            return false;
        }
        ToUpdateFavoriteAccountAction that = (ToUpdateFavoriteAccountAction) o;
        // An action whose key maps to null differs from one without the key, even though both
        // return null from getFavoriteAccount.
        if (arguments.containsKey("favoriteAccount") != that.arguments.containsKey("favoriteAccount")) {
            return false;
        }
        return getFavoriteAccount() == null ? that.getFavoriteAccount() == null : getFavoriteAccount().equals(that.getFavoriteAccount());
    }

    @Override
    public int hashCode() {
        // Example: with no account, result is 31 × (31 × 1 + 0) + the action id, that is 961 plus
        // the action id.
        int result = 1;
        result = 31 * result + (getFavoriteAccount() != null ? getFavoriteAccount().hashCode() : 0);
        result = 31 * result + R.id.action_favoriteAccountsFragment_to_updateFavoriteAccountDialog;
        return result;
    }
}
