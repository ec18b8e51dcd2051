/*
 * Declares the views and bindable state of a favorite-account row: three image buttons, the row's
 * ConstraintLayout, the FavoriteAccount shown and a selected flag. Subclasses supply the two
 * abstract setters for the @Bindable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.data.model.FavoriteAccount;

public abstract class FavoriteItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final ConstraintLayout root;
    @Bindable
    public FavoriteAccount favoriteAccount;
    @Bindable
    public boolean selected;

    public FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton delete, ImageButton editButton, ImageButton favorite, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // The delete and favorite parameters are stored as deleteButton and favoriteButton.
        this.deleteButton = delete;
        this.editButton = editButton;
        this.favoriteButton = favorite;
        this.root = root;
    }

    /**
     * Accepts null.
     */
    public abstract void setFavoriteAccount(@Nullable FavoriteAccount account);

    public abstract void setSelected(boolean selected);
}
