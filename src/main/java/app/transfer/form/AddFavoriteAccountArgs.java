/*
 * Navigation directions to the add-favorite-account dialog, carrying optional CIF and GSM strings
 * in a map that TransferClickListener fills before navigating. getArguments turns the map into a
 * Bundle, and equals, hashCode and toString all rest on the same two keys.
 */
package app.transfer.form;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selnenia.albaraka.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddFavoriteAccountArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public AddFavoriteAccountArgs() {
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("CIF")) {
            String cif = (String) this.arguments.get("CIF");
            // String is Serializable but not Parcelable, so a non-null value goes through
            // putSerializable; a null value takes the else branch and is stored as a null
            // Parcelable.
            if (!Parcelable.class.isAssignableFrom(String.class) && cif != null) {
                if (!Serializable.class.isAssignableFrom(String.class))
                    throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                bundle.putSerializable("CIF", (Serializable) Serializable.class.cast(cif));
            } else
                bundle.putParcelable("CIF", (Parcelable) Parcelable.class.cast(cif));
        } else
            bundle.putSerializable("CIF", null);
        if (this.arguments.containsKey("GSM")) {
            String gsm = (String) this.arguments.get("GSM");
            if (!Parcelable.class.isAssignableFrom(String.class) && gsm != null) {
                if (!Serializable.class.isAssignableFrom(String.class))
                    throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                bundle.putSerializable("GSM", (Serializable) Serializable.class.cast(gsm));
            } else
                bundle.putParcelable("GSM", (Parcelable) Parcelable.class.cast(gsm));
        } else
            bundle.putSerializable("GSM", null);
        return bundle;
    }

    public String getCif() {
        return (String) this.arguments.get("CIF");
    }

    public String getGsm() {
        return (String) this.arguments.get("GSM");
    }

    @Override
    public int getActionId() {
        return R.id.action_alBarakaTransferFragment_to_addFavoriteAccountDialog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other != null && AddFavoriteAccountArgs.class == other.getClass()) {
            AddFavoriteAccountArgs that = (AddFavoriteAccountArgs) other;
            // Key presence is compared as well as value, so an object with CIF mapped to null
            // differs from one without CIF.
            if (this.arguments.containsKey("CIF") != that.arguments.containsKey("CIF"))
                return false;
            else if (this.getCif() != null ? !this.getCif().equals(that.getCif()) : that.getCif() != null)
                return false;
            else if (this.arguments.containsKey("GSM") != that.arguments.containsKey("GSM"))
                return false;
            else
                return this.getGsm() == null ? that.getGsm() == null : this.getGsm().equals(that.getGsm());
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // Only the values and a fixed constant feed the hash, which stays consistent with equals.
        // Example: with both values null the result is 31*(31*31) = 29791 plus the constant.
        return 31 * (31 * (31 + (this.getCif() != null ? this.getCif().hashCode() : 0)) + (this.getGsm() != null ? this.getGsm().hashCode() : 0)) +
            2131361850;
    }

    @Override
    public String toString() {
        return "ActionAlBarakaTransferFragmentToAddFavoriteAccountDialog(actionId=" +
                2131361850 + "){CIF=" + this.getCif() + ", GSM=" + this.getGsm() + "}";
    }
}
