/*
 * Abstract binding base for a screen with a toolbar, a divider View and two RecyclerViews, keeping
 * the four views as public final fields set once in the constructor for subclasses and callers to
 * use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final Toolbar toolbar;

  public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView secondList, RecyclerView firstList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstList = secondList;
    this.secondList = firstList;
    this.toolbar = toolbar;
  }
}
