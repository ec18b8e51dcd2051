/*
 * Abstract view binding for a layout with an icon image and a circular avatar image, plus a public
 * AvatarModel slot that subclasses fill through setViewModel. The constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding and keeps only the two image
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import items.AvatarModel;

public abstract class AvatarBinding extends ViewDataBinding {
  public AvatarModel viewModel;

  public final ImageView iconView;

  public final CircleImageView avatarView;

  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatarView = avatarView;
  }

  public abstract void setViewModel(AvatarModel viewModel);
}
