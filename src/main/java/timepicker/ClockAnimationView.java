/*
 * View that reports no overlapping rendering, so alpha changes can be drawn directly without an
 * offscreen layer. Both animator getters return null, so callers have to cope with a missing
 * animator.
 */
package timepicker;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ClockAnimationView extends View {
    public ClockAnimationView(Context context) {
        super(context);
        new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        getWidth();
    }

    public ObjectAnimator getReappearAnimator() {
        return null;
    }

    public ObjectAnimator getDisappearAnimator() {
        return null;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public void setAnimationRadiusMultiplier(float f) {
    }
}
