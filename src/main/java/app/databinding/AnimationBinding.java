/*
 * Holds the binding for a layout in which the one child it exposes is a Lottie animation view. The
 * binding component, root and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

        public final LottieAnimationView animationView;

    public AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
}
