/*
 * Binds one AccountDetailsModel to four TextViews: label, value, extra and footer. The setters and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views whose masks they touch. The model's
 * debit state drives both the label color and which account string the footer shows, so one change
 * refreshes both. invalidateAll sets the static bit 0x20, which every mask contains, so it forces
 * a full rewrite.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.BR;
import com.selnenia.albaraka.R;

import app.model.AccountDetailsModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;

public class AccountDetailsBinding extends QuadTextBinding {
	/* dirty flags: 0x1 model, 0x2-0x10 model properties, 0x20 static bindings, 0x40-0x200 derived conditions */
	public long mDirtyFlags = -1L;

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Taking and clearing the bits under the lock keeps any bit set during the view writes for
		// the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		AccountDetailsModel model = mModel;
		String modelValue;
		boolean modelNotDebit;
		int labelColor;
		String modelLabel;
		String modelExtra;

		// The masks are value 0x31, label 0x29, extra 0x23, and color plus footer 0x25. Each one
		// contains 0x1 and 0x20, so a new model or invalidateAll rewrites every view.
		if ((dirtyFlags & 0x3fL) != 0L) {
			modelValue = (dirtyFlags & 0x31L) != 0L && model != null ? model.getValue() : null;
			if ((dirtyFlags & 0x25L) != 0L) {
				boolean modelDebit;
				if (model != null) {
					modelDebit = model.isDebit();
				} else {
					modelDebit = false;
				}
				if ((dirtyFlags & 0x21L) != 0L) {
					dirtyFlags |= modelDebit ? 0x200L : 0x100L;
				}
				// Exactly one of 0x80 (not debit) or 0x40 (debit) is set here, and it chooses
				// which footer string is built below.
				modelNotDebit = !modelDebit;
				if (modelNotDebit) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
				if ((dirtyFlags & 0x25L) != 0L) {
					// Debit is red, otherwise blue. This is recomputed on model, debit or static
					// changes (0x25).
					labelColor = ViewDataBinding.getColorFromResource(this.labelView, modelDebit ? R.color.red : R.color.blue);
				} else {
					labelColor = 0;
				}
			} else {
				labelColor = 0;
				modelNotDebit = false;
			}
			modelLabel = (dirtyFlags & 0x29L) != 0L && model != null ? model.getLabel() : null;
			modelExtra = (dirtyFlags & 0x23L) != 0L && model != null ? model.getExtra() : null;
		} else {
			modelValue = null;
			modelLabel = null;
			modelExtra = null;
			labelColor = 0;
			modelNotDebit = false;
		}
		String toAccountText;
		String fromAccountText;
		// Only the string for the current state is formatted. For example, debit true sets 0x40,
		// so fromAccountText uses R.string.from_account with the account name and toAccountText
		// stays null.
		if ((dirtyFlags & 0xc0L) != 0L) {
			String modelAccountName;
			if (model != null) {
				modelAccountName = model.getAccountName();
			} else {
				modelAccountName = null;
			}
			toAccountText = (dirtyFlags & 0x80L) != 0L ? String.format(this.footerView.getResources().getString(R.string.to_account), modelAccountName) : null;
			fromAccountText = (dirtyFlags & 0x40L) != 0L ? String.format(this.footerView.getResources().getString(R.string.from_account), modelAccountName) : null;
		} else {
			fromAccountText = null;
			toAccountText = null;
		}
		long footerFlags = dirtyFlags & 0x25L;
		// The footer shares the color mask 0x25, so its text changes only when the model, bit 0x4
		// or the static bit is dirty.
		String footerText = footerFlags != 0L ? (modelNotDebit ? toAccountText : fromAccountText) : null;
		if ((dirtyFlags & 0x29L) != 0L) {
			TextViewBindingAdapter.setText(this.labelView, modelLabel);
		}
		if ((dirtyFlags & 0x25L) != 0L) {
			this.labelView.setTextColor(labelColor);
		}
		if ((dirtyFlags & 0x31L) != 0L) {
			BindingAdapters.bindText(this.valueView, modelValue);
		}
		if ((dirtyFlags & 0x23L) != 0L) {
			TextViewBindingAdapter.setText(this.extraView, modelExtra);
		}
		if (footerFlags != 0L) {
			TextViewBindingAdapter.setText(this.footerView, footerText);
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
				mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	public AccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
	}
	private AccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.labelView.setTag(null);
		this.valueView.setTag(null);
		this.extraView.setTag(null);
		this.footerView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModel((AccountDetailsModel) object, fieldId);
		}
		return false;
	}
	// fieldId is the BR id of the model property that changed
	private boolean onChangeModel(AccountDetailsModel Model, int fieldId) {
		// Each recognised id sets one bit: BR._all 0x1, 36 0x2, 1 0x4, 17 0x8, 15 0x10. For
		// example, id 17 sets 0x8, which only the label mask 0x29 contains, so only labelView's
		// text is rewritten. Any other id returns false and marks nothing.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 36) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 1) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 17) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 15) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = false;
		if (31 == variableId) {
			AccountDetailsModel Model = (AccountDetailsModel) variable;
			// Only variable id 31 is accepted. Registering the model as local field 0 routes its
			// property changes to onFieldChange.
			updateRegistration(0, Model);
			this.mModel = Model;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(31);
			requestRebind();
			variableSet = true;
		}
			return variableSet;
	}
}
