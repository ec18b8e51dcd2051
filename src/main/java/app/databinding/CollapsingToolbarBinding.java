/*
 * Abstract binding for a collapsing app bar that shows a category view model's selected product.
 * It keeps the image, toolbar, collapsing layout and two text views as fields alongside
 * mViewModel, which CollapsingToolbarBindingImpl fills through variable id 54.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.viewmodel.CategoriesViewModel;

public abstract class CollapsingToolbarBinding extends androidx.databinding.ViewDataBinding {
    public CategoriesViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The app bar and corner layout arguments reach the constructor, but only the other five views
     * are stored.
     */
    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout cornerLayout
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
