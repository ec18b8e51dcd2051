/*
 * Shows the title of an ExchangeRate's account type in one TextView. Bit 0x1 marks a new model and
 * bit 0x2 comes from invalidateAll; either bit rewrites the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selnenia.albaraka.R;

import app.model.AccountType;
import app.model.ExchangeRate;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTitleBinding extends SingleTextBinding {
	/* dirty flags: 0x1 model, 0x2 static bindings */
	public long mDirtyFlags = -1L;

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ExchangeRate model = mModel;
		String modelAccountTypeTitle = null;

		// A null model or null account type leaves the title null. The TextView is then cleared
		// instead of keeping an earlier title.
		long modelFlags = dirtyFlags & 0x3L;
		if (modelFlags != 0L) {
			AccountType modelAccountType;
			if (model != null) {
				// read model.accountType
				modelAccountType = model.getAccountType();
			} else {
				modelAccountType = null;
			}
			if (modelAccountType != null) {
				// read model.accountType.title
				modelAccountTypeTitle = modelAccountType.getTitle();
			}
		}
		if (modelFlags != 0L) {
			TextViewBindingAdapter.setText(this.textTitle, modelAccountTypeTitle);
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

	public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}
	private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are zero local field slots, so nothing is observed; the TextView at mapped index 1
		// goes to the superclass.
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.textTitle.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The model is never observed, so changes inside it appear only after setModel is called
		// again.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet;
		// Variable id 31 goes through setModel, so both entry points set the same bit and request
		// a rebind.
		if (31 == variableId) {
			setModel((ExchangeRate) variable);
			variableSet = true;
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setModel(ExchangeRate Model) {
		this.mModel = Model;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(31);
		requestRebind();
	}
}
