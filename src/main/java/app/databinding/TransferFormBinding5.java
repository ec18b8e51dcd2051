/*
 * Binds a ReviewTransferViewModel to a transfer form inside a MotionLayout with two included
 * bindings: currencyField for the selected account and monthField for the validator. Four LiveData
 * values are observed: loading, selectedInfoLive, loading2 (busy) and dismissedState (submit).
 * Their changes set dirty bits through onFieldChange. executeBindings then reads them and combines
 * loading and busy into one flag that shows the progress bar. The motion layout shows only when
 * neither flag is set and submit is false, and both includes are flushed on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selnenia.albaraka.BR;
import com.selnenia.albaraka.R;

import app.model.Account;
import app.model.ReceiverInfo;
import app.transfers.ui.AmountInputViewModel;
import app.tasks.ReviewTransferViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.input.BindingAdapters;

public class TransferFormBinding5 extends MotionFormBinding2 {
	/**
	 * There are eight mapped slots. The MotionLayout at slot 1 includes
	 * layout_expandable_accounts_recycler at 5, and the LinearLayoutCompat at slot 2 includes
	 * layout_base_transfer_form at 6. progressBar and button_submit are found by id at 4 and 7.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
	public static final SparseIntArray sViewsWithIds;
	/* dirty flags: 0x1 form.loading, 0x2 form.accountLive, 0x4 form.busy, 0x8 form.submit,
	   0x10 currencyField, 0x20 monthField, 0x40 form, 0x80 static bindings, 0x100-0x800 derived conditions */
	public long mDirtyFlags = -1L;
	public final TextView textReceiverName;

	static {
		sIncludes.setIncludes(1, new String[]{"layout_expandable_accounts_recycler"}, new int[]{5},
				new int[]{R.layout.layout_expandable_accounts_recycler});
		sIncludes.setIncludes(2, new String[]{"layout_base_transfer_form"}, new int[]{6}, new int[]{R.layout.layout_base_transfer_form});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.progressBar, 4);
		sViewsWithIds.put(R.id.button_submit, 7);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ReviewTransferViewModel form = mForm;
		boolean formLoadingGetValue;
		Account formAccountLiveGetValue;
		AmountInputViewModel formValidator;
		String beneficiaryReceiverName;
		boolean hasAccount;

		// The read masks are loading 0xcd, account 0xc2, and validator plus beneficiary 0xc0. The
		// form bit 0x40 and the static bit 0x80 are in all of them, so a new form or invalidateAll
		// rereads everything.
		if ((dirtyFlags & 0xcfL) != 0L) {
			// 0xcd also holds busy 0x4 and submit 0x8 because those two are read only through the
			// gates that loading sets below. A change to either one therefore rereads loading
			// first.
			if ((dirtyFlags & 0xcdL) != 0L) {
				LiveData<Boolean> formLoading;
				if (form != null) {
					// read form.loading
					formLoading = form.loading;
				} else {
					formLoading = null;
				}
				// Each registration id matches its onFieldChange case: 0 loading, 1
				// selectedInfoLive, 2 loading2 and 3 dismissedState.
				updateLiveDataRegistration(0, formLoading);
				// read form.loading.getValue().booleanValue()
				formLoadingGetValue = ViewDataBinding.safeUnbox(formLoading != null ? formLoading.getValue() : null);
				// 0x100 means loading is false, which allows the busy read. 0x200 means loading is
				// true, so busy need not be read.
				if (formLoadingGetValue) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			} else {
				formLoadingGetValue = false;
			}
			if ((dirtyFlags & 0xc2L) != 0L) {
				LiveData<Account> formAccountLive;
				if (form != null) {
					// read form.accountLive
					formAccountLive = form.selectedInfoLive;
				} else {
					formAccountLive = null;
				}
				updateLiveDataRegistration(1, formAccountLive);
				if (formAccountLive != null) {
					// read form.accountLive.getValue()
					formAccountLiveGetValue = formAccountLive.getValue();
				} else {
					formAccountLiveGetValue = null;
				}
				// read form.accountLive.getValue() != null
				hasAccount = formAccountLiveGetValue != null;
			} else {
				formAccountLiveGetValue = null;
				hasAccount = false;
			}
			if ((dirtyFlags & 0xc0L) != 0L) {
				ReceiverInfo beneficiary;
				if (form != null) {
					// read form.validator
					formValidator = form.validator;
					// read form.beneficiary
					beneficiary = form.beneficiary;
				} else {
					formValidator = null;
					beneficiary = null;
				}
				// read beneficiary.receiverName
				beneficiaryReceiverName = beneficiary != null ? beneficiary.getReceiverName() : null;
			} else {
				formValidator = null;
				beneficiaryReceiverName = null;
			}
		} else {
			formAccountLiveGetValue = null;
			formValidator = null;
			beneficiaryReceiverName = null;
			formLoadingGetValue = false;
			hasAccount = false;
		}
		// becomes form.loading || form.busy below
		boolean formBusyGetValue;
		// With loading true the combined result is already known, so loading2 is neither read nor
		// re-registered in that pass.
		if ((dirtyFlags & 0x100L) != 0L) {
			LiveData<Boolean> formBusy;
			if (form != null) {
				// read form.busy
				formBusy = form.loading2;
			} else {
				formBusy = null;
			}
			updateLiveDataRegistration(2, formBusy);
			// read form.busy.getValue().booleanValue()
			formBusyGetValue = ViewDataBinding.safeUnbox(formBusy != null ? formBusy.getValue() : null);
		} else {
			formBusyGetValue = false;
		}
		long formFlags = dirtyFlags & 0xcdL;
		boolean notLoadingOrBusy;
		if (formFlags != 0L) {
			// Folds loading in, so from here formBusyGetValue holds loading || busy and drives the
			// progress bar.
			if (formLoadingGetValue) {
				formBusyGetValue = true;
			}
			// read !(form.loading.getValue().booleanValue() || form.busy.getValue().booleanValue())
			notLoadingOrBusy = !formBusyGetValue;
			// 0x800 means neither loading nor busy. Only then is submit read; otherwise the motion
			// layout is already hidden. For example, loading=false and busy=true read busy, set
			// 0x400, skip submit, show the progress bar and hide the motion layout.
			if (notLoadingOrBusy) {
				dirtyFlags |= 0x800L;
			} else {
				dirtyFlags |= 0x400L;
			}
		} else {
			notLoadingOrBusy = false;
			formBusyGetValue = false;
		}
		boolean notSubmitted;
		// Example: loading false, busy false, submit true. 0x100 and then 0x800 are set,
		// dismissedState is read, notSubmitted becomes false, and both the motion layout and the
		// progress bar are hidden.
		if ((dirtyFlags & 0x800L) != 0L) {
			LiveData formSubmit;
			if (form != null) {
				// read form.submit
				formSubmit = form.dismissedState;
			} else {
				formSubmit = null;
			}
			updateLiveDataRegistration(3, formSubmit);
			// read !form.submit.getValue().booleanValue()
			notSubmitted = !ViewDataBinding.safeUnbox(formSubmit != null ? (Boolean) formSubmit.getValue() : null);
		} else {
			notSubmitted = false;
		}
		long activeFlags = dirtyFlags & 0xcdL;
		// The motion layout shows when !(loading || busy) && !submit. A null submit value unboxes
		// to false and counts as not submitted.
		if (activeFlags == 0L || !notLoadingOrBusy) {
			notSubmitted = false;
		}
		if ((dirtyFlags & 0xc2L) != 0L) {
			// The account picker is hidden while no account is selected, but it still receives the
			// null account.
			BindingAdapters.setVisibleOrGone(this.currencyField.getRoot(), hasAccount);
			this.currencyField.setAccount(formAccountLiveGetValue);
		}
		if ((dirtyFlags & 0x80L) != 0L) {
			this.currencyField.setQuery(getRoot().getResources().getString(R.string.From));
		}
		if ((dirtyFlags & 0xc0L) != 0L) {
			// validator and beneficiary are plain fields read only under 0xc0, so changes to them
			// appear only after setVariable or invalidateAll.
			this.monthField.setFormModel(formValidator);
			TextViewBindingAdapter.setText(this.textReceiverName, beneficiaryReceiverName);
		}
		if (activeFlags != 0L) {
			BindingAdapters.setVisibleOrGone(this.motionLayout, notSubmitted);
		}
		if ((dirtyFlags & 0xc5L) != 0L) {
			// 0xc5 leaves out submit 0x8 because the progress bar depends only on loading and
			// busy.
			BindingAdapters.setVisibleOrGone(this.progressBar, formBusyGetValue);
		}
		// The includes are flushed after their inputs are set above, so their own bindings see the
		// new account, query and validator.
		executeBindingsOn(this.currencyField);
		executeBindingsOn(this.monthField);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in either include also counts as pending for this binding.
		if (currencyField.hasPendingBindings()) {
			return true;
		}
		if (monthField.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
				// This assigns instead of ORing, so earlier bits are dropped. 0x80 lies in every
				// mask, so no view is skipped.
				mDirtyFlags = 0x80L;
		}
		currencyField.invalidateAll();
		monthField.invalidateAll();
		requestRebind();
	}

	public TransferFormBinding5(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private TransferFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The six local field slots are 0-3 for the LiveData values and 4-5 for the currencyField
		// and monthField includes, matching onFieldChange.
		super(bindingComponent, root, 6, (Button) bindings[7], (LinearLayoutCompat) bindings[2],
				(SearchListBinding2) bindings[5], (FormBinding4) bindings[6], (MotionLayout) bindings[1],
				(View) bindings[4]);
		this.buttonBar.setTag(null);
		// Makes this binding the parent of both includes, so their rebind requests go through it.
		setContainedBinding(this.currencyField);
		setContainedBinding(this.monthField);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.textReceiverName = (TextView) bindings[3];
		this.textReceiverName.setTag(null);
		this.motionLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeFormLoading((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeFormAccountLive((LiveData<Account>) object, fieldId);
			case 2 :
				return onChangeFormBusy((LiveData<Boolean>) object, fieldId);
			case 3 :
				return onChangeFormSubmit((LiveData<Boolean>) object, fieldId);
			case 4 :
				return onChangeFieldlabelCurrency((SearchListBinding2) object, fieldId);
			case 5 :
				return onChangeFieldlabelMonth((FormBinding4) object, fieldId);
		}
		return false;
	}
	/**
	 * Each handler accepts only BR._all, sets the bit named in the flag legend, and returns true
	 * so that a rebind is requested.
	 */
	private boolean onChangeFormLoading(LiveData<Boolean> Form, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFormAccountLive(LiveData<Account> Form, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFormBusy(LiveData<Boolean> Form, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFormSubmit(LiveData<Boolean> Form, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFieldlabelCurrency(SearchListBinding2 FieldlabelCurrency, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeFieldlabelMonth(FormBinding4 FieldlabelMonth, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The includes get the same owner, so their LiveData observers stop and start with this
		// form's lifecycle.
		currencyField.setLifecycleOwner(lifecycleOwner);
		monthField.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet;
		// Only variable id 54 is accepted. The form itself is not observed, so bit 0x40 and the
		// rebind are what move the LiveData registrations to the new form.
		if (54 == variableId) {
			this.mForm = (ReviewTransferViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			notifyPropertyChanged(54);
			requestRebind();
			variableSet = true;
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}
}
