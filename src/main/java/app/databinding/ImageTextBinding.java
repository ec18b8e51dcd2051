/*
 * Abstract binding for an image-and-text item. It exposes one icon view and declares setters for a
 * drawable, a title and a subtitle, leaving to subclasses how those values reach the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView iconView;

    public Drawable imageDrawable;
    public String title;
    public String subtitle;

    public ImageTextBinding(Object component, View root, int localFieldCount, ImageView icon, ImageView imageView2) {
        super(component, root, localFieldCount);
        this.iconView = icon;
    }
    public abstract void setImageDrawable(Drawable drawable);
    public abstract void setTitle(String str);
    public abstract void setSubtitle(String str2);

}
