package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.selnenia.albaraka.R;

import k8.l_2;

import n8.c_2;

import u6.i_2;

public class MaterialCheckBox
extends AppCompatCheckBox {
    /**
     * Rows pair by index with colors[] in getMaterialThemeColorsTintList: enabled checked, enabled
     * unchecked, disabled checked, disabled unchecked. A negated attribute means that state must
     * be absent.
     */
    public static final int[][] CHECKED_STATES = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(v8.a_2.a(context, attributeSet, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
        Context themedContext = this.getContext();
        TypedArray attributes = l_2.d(themedContext, attributeSet, s7.a_2.u, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 is an explicit button tint, applied only when present.
        if (attributes.hasValue(0)) {
            this.setButtonTintList(c_2.a(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray must be recycled after its last read and not touched afterwards.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and then reused for the life of the view.
        if (this.materialTintList != null) return this.materialTintList;
        int[][] states = CHECKED_STATES;
        int[] colors = new int[states.length];
        int colorControlActivated = i_2.c(this, R.attr.colorControlActivated);
        int colorSurface = i_2.c(this, R.attr.colorSurface);
        int colorOnSurface = i_2.c(this, R.attr.colorOnSurface);
        // Against colorSurface, the factor is 1.0 for enabled checked and 0.54 for enabled
        // unchecked. Both disabled states use 0.38.
        colors[0] = i_2.e(colorSurface, colorControlActivated, 1.0f);
        colors[1] = i_2.e(colorSurface, colorOnSurface, 0.54f);
        colors[2] = i_2.e(colorSurface, colorOnSurface, 0.38f);
        colors[3] = i_2.e(colorSurface, colorOnSurface, 0.38f);
        this.materialTintList = new ColorStateList(states, colors);
        return this.materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.useMaterialThemeColors) return;
        // A tint already set from XML or code wins; theme colors apply only when none is present.
        if (this.getButtonTintList() != null) return;
        this.setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            this.setButtonTintList(this.getMaterialThemeColorsTintList());
            return;
        }
        // Turning the option off clears the tint entirely, including one set by other means.
        this.setButtonTintList(null);
    }
}
