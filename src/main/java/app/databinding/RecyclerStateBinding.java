/*
 * Abstract binding for a list screen that exposes a possibly null RecyclerView and an included
 * toolbar binding, and holds the FavoritesViewModel set as its items variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.FavoritesViewModel;

public abstract class RecyclerStateBinding extends ViewDataBinding {
  @Nullable
  public final RecyclerView recycler;

  public final ToolbarMainBinding header;

  @Nullable
  public FavoritesViewModel mItems;

  public RecyclerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ToolbarMainBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.header = header;
  }
}
