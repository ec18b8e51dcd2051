/*
 * Abstract binding base for a list item in a RelativeLayout with an icon and a label, holding
 * those views plus a mutable QuickService in wallet. setWallet is left to a concrete subclass, and
 * the static inflate builds a binding from a layout resource with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.QuickService;

public abstract class RelativeItemBinding extends ViewDataBinding {
  /**
   * A public constant of zero that nothing in this class reads.
   */
  public static final int defaultState = 0;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  public QuickService wallet;

  public RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.iconView = icon;
    this.labelText = label;
  }

  public abstract void setWallet(@Nullable QuickService wallet);

    /** Inflates item_quick_service and binds it, with the default binding component. */
    public static RelativeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast to this type depends on the layout resource being bound to a subclass of it.
        return (RelativeItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selnenia.albaraka.R.layout.item_quick_service, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
