/*
 * Abstract binding base for an account summary row in a ConstraintLayout with title, subtitle and
 * amount TextViews. It keeps those views and a mutable Account in item, leaves setTransaction to a
 * concrete subclass, and offers a static inflate that builds the binding from a layout resource
 * with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Account;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  /**
   * A public constant of zero; nothing in this class reads it.
   */
  public static final int defaultState = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  public Account item;

  public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView nameText, TextView title, TextView amountText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.titleText = nameText;
    this.subtitleText = title;
    this.amountText = amountText;
  }

  public abstract void setTransaction(@Nullable Account transaction);

    /** Inflates item_account_spinner_dropdown and binds it, with the default binding component. */
    public static ItemSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a ViewDataBinding, so the cast relies on the layout resource
        // being bound to a subclass of this type.
        return (ItemSummaryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selnenia.albaraka.R.layout.item_account_spinner_dropdown, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
