/*
 * Check box that can tint its button from the current Material theme rather than from a fixed
 * tint. The constructor wraps the context in the Material theme overlay, applies any explicit
 * buttonTint and records the useMaterialThemeColors flag. onAttachedToWindow then applies the
 * theme tint only if that flag is set and no tint exists yet. getMaterialThemeColorsTintList
 * builds the four-state list once and caches it in materialTintList, and setUseMaterialThemeColors
 * installs that list or clears the tint.
 */
package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.selnenia.albaraka.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialCheckBox
extends AppCompatCheckBox {
    /**
     * The order is enabled checked, enabled unchecked, disabled checked, disabled unchecked, and a
     * negated attribute means that state must be absent. The color array built below uses the same
     * indices.
     */
    public static final int[][] CHECKED_STATES = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
        // getContext returns the overlay-wrapped context, so attributes and colors resolve against
        // the overlay theme.
        Context themedContext = this.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialCheckBox, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // An explicit button tint is applied only when present.
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            this.setButtonTintList(MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // The TypedArray is returned to the pool here and must not be read afterwards.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Once built, the list is reused for the life of this view.
        if (this.materialTintList != null) return this.materialTintList;
        int[][] states = CHECKED_STATES;
        int[] colors = new int[states.length];
        int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
        int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
        int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
        // layer composites the second color at the given alpha over surface: enabled checked uses
        // the full activated color, enabled unchecked uses onSurface at 0.54, and both disabled
        // states use onSurface at 0.38.
        colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
        colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
        colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
        colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
        this.materialTintList = new ColorStateList(states, colors);
        return this.materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.useMaterialThemeColors) return;
        // An existing tint, from XML or a setter, wins over the theme colors.
        if (this.getButtonTintList() != null) return;
        this.setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            this.setButtonTintList(this.getMaterialThemeColorsTintList());
            return;
        }
        // Turning the flag off clears the tint entirely, including an explicit one set earlier.
        this.setButtonTintList(null);
    }
}
