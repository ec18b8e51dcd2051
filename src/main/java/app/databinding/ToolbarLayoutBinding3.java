/*
 * Binds a layout made of a root ConstraintLayout and a Toolbar, with no expressions to evaluate.
 * executeBindings only clears the bits that invalidateAll sets, and setVariable accepts id 54
 * without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selnenia.albaraka.R;

import app.auth.BaseViewModel;

public class ToolbarLayoutBinding3 extends ToolbarBinding4 {
	/**
	 * Maps R.id.toolbar to index 1, so mapBindings puts the Toolbar where the constructor casts
	 * it.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/* dirty flags: 0x2 static bindings */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.toolbar, 1);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the bits is all a pass does, and it makes hasPendingBindings return false
			// afterwards.
			mDirtyFlags = 0L;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public ToolbarLayoutBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	private ToolbarLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are zero local field slots, so onFieldChange never has an observed field to
		// report.
		super(bindingComponent, root, 0, (Toolbar) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet;
		if (54 == variableId) {
			// the layout declares this variable but binds nothing to it
			BaseViewModel value = (BaseViewModel) variable;
			variableSet = true;
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
