/*
 * View holding three paints and a selection index that starts at -1. setSelection only stores the
 * value without calling invalidate, so it does not by itself trigger a redraw. Both animator
 * getters return null, and the view reports no overlapping rendering.
 */
package timepicker;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ClockSelectionView extends View {
    public final Paint primaryPaint = new Paint();
    public final Paint secondaryPaint = new Paint();
    public final Paint tertiaryPaint = new Paint();
    /**
     * Stays -1 until setSelection is first called.
     */
    public int selection = -1;

    public ClockSelectionView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        getWidth();
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public void setAnimationRadiusMultiplier(float multiplier) {
    }

    public ObjectAnimator getReappearAnimator() {
        return null;
    }

    public ObjectAnimator getDisappearAnimator() {
        return null;
    }
}
