package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.data.model.FavoriteAccount;

/**
 * Base for a favorite-account row with delete, edit and favorite buttons. The account and the
 * selected state are bindable.
 */
public abstract class FavoriteItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton delete;
    @NonNull
    public final ImageButton edit_button;
    @NonNull
    public final ImageButton favorite;
    @Bindable
    public FavoriteAccount mAccount;
    /**
     * This is false until setSelected is called.
     */
    @Bindable
    public boolean mSelected;

    public FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton delete, ImageButton editButton, ImageButton favorite, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit_button = editButton;
        this.favorite = favorite;
    }

    public abstract void setAccount(@Nullable FavoriteAccount account);

    public abstract void setSelected(boolean selected);
}
