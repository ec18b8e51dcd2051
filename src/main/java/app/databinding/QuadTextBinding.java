/*
 * Abstract binding for a four-text-view row that keeps an AccountDetailsModel; a static helper
 * inflates the item_transaction layout through data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.AccountDetailsModel;

public abstract class QuadTextBinding extends ViewDataBinding {
  public static final int LAYOUT_NONE = 0;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView footerView;

  /**
   * Holds the bound model, which this class itself never reads.
   */
  public AccountDetailsModel mModel;

  public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView, TextView extraView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
    this.extraView = extraView;
    this.footerView = footerView;
  }

    /** Inflates item_transaction and binds it, with the default binding component. */
    public static QuadTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout's generated binding is not a
        // QuadTextBinding; attachToRoot behaves as in LayoutInflater.
        return (QuadTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selnenia.albaraka.R.layout.item_transaction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
