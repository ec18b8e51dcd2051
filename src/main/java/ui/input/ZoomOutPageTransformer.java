/*
 * Slides ViewPager2 pages toward the center and shrinks them as they move away from the center.
 */
package ui.input;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float offsetPx = 28f;
        // The shift grows with the page offset: at position 1 it is -28 pixels, at -1 it is +28.
        float margin = -offsetPx * position;

        // The direction is flipped for right-to-left layouts.
        if (ViewCompat.getLayoutDirection(page) == View.LAYOUT_DIRECTION_RTL) {
            page.setTranslationX(-margin);
        } else {
            page.setTranslationX(margin);
        }

        // This covers every position up to 1, including all negative ones. Pages beyond 1 keep
        // whatever scale they last had.
        if (position <= 1f) {
            final float minScale = 0.85f;
            // A page at 0.1 scales to 0.9, while one at 0.5 stops at the 0.85 floor.
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
