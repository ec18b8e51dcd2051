/*
 * Binds a motion-layout form to a LoginViewModel. Two edit texts mirror the view model's password
 * and userId fields, an included SearchListBinding2 shows the selected account, and three LiveData
 * flags decide whether an overlay or the motion layout is visible. Dirty bits from LiveData
 * observers, the included binding and setVariable drive executeBindings, which also adds bits to
 * its local copy to remember which branch of the loading logic it took. The included binding is
 * invalidated, flushed and given the lifecycle owner along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.Account;
import app.tasks.LoginViewModel;
import ui.input.BindingAdapters;

import com.selnenia.albaraka.R;

public class TransferFormBinding2 extends MotionFormBinding  {
	/**
	 * Declares one include: inside the view at slot 1, the motion layout,
	 * layout_expandable_accounts_recycler is bound at slot 5.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	static {
		includedLayouts  = 
		new ViewDataBinding.IncludedLayouts(8);
		includedLayouts.setIncludes(1
				, new String[]{ "layout_expandable_accounts_recycler"}
				, new int[]{ 5}
				, new int[]{ R.layout.layout_expandable_accounts_recycler});
		viewIdMap  = new SparseIntArray();
		viewIdMap.put(R.id.progressBar, 4);
		viewIdMap.put(R.id.layout_form, 6);
		viewIdMap.put(R.id.button_submit, 7);
	}
	/**
	 * Copies nameInput's text into viewModel.password as a plain field assignment. Nothing is
	 * notified, so no rebind follows, and the field is read back only on a new view model or a
	 * full invalidate (mask 0x60).
	 */
	public InverseBindingListener fromTextListener  = new InverseBindingListener(){
		@Override
		public void onChange() {
			String input  = TextViewBindingAdapter.getTextString(nameInput);
			// localize variables for thread safety
			// viewModel
			LoginViewModel viewModel  = TransferFormBinding2.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull  = false;
			viewModelJavaLangObjectNull  = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.password  = input;
			}
		}
	} ;
	/**
	 * Same for amountInput, into viewModel.userId.
	 */
	public InverseBindingListener toTextListener  = new InverseBindingListener(){
		@Override
		public void onChange() {
			String input  = TextViewBindingAdapter.getTextString(amountInput);
			// localize variables for thread safety
			// viewModel
			LoginViewModel viewModel  = TransferFormBinding2.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull  = false;
			viewModelJavaLangObjectNull  = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.userId  = input;
			}
		}
	} ;
	/**
	 * Field bits: 0x1 loadingState, 0x2 selectedInfoLive, 0x4 loading2, 0x8 dismissedState, 0x10
	 * included binding, 0x20 new view model, 0x40 full invalidate. Bits 0x80 to 0x400 exist only
	 * in the local copy inside executeBindings.
	 */
	public long dirtyFlags = -1L ;
	public TransferFormBinding2(DataBindingComponent bootstrapping, View root) {
		// Eight slots are mapped; slot 5 receives the included layout's binding rather than a
		// view.
		this(bootstrapping, root, ViewDataBinding.mapBindings(bootstrapping, root, 8, includedLayouts, viewIdMap));
	}
	private TransferFormBinding2(DataBindingComponent bootstrapping, View root, Object[] components) {
		// Five observed local slots: the four LiveData registered in executeBindings, plus slot 4,
		// which onFieldChange sends to onChangeAccountsInclude.
		super(bootstrapping, root, 5
				, (Button) components[7]
				, (EditText) components[3]
				, (EditText) components[2]
				, (SearchListBinding2) components[5]
				, (LinearLayoutCompat) components[6]
				, (MotionLayout) components[1]
				, (View) components[4]
		);
		nameInput.setTag( null);
		amountInput.setTag( null);
		setContainedBinding(accountsInclude);
		((ConstraintLayout) components[0]).setTag( null);
		motionLayout.setTag( null);
		root.setTag(R.id.dataBinding, this);
		// Sets only 0x40, which every read mask includes, so the first pass binds all views,
		// attaches the watchers and sets the query.
		invalidateAll();
	}
	@Override
	public void executeBindings(){
		long dirtyFlags 	  = 0;
		synchronized( this) {
			// Flags are snapshotted and cleared under the lock; the branch bits added later change
			// only this local copy.
			dirtyFlags  = this.dirtyFlags;
			this.dirtyFlags  = 0L;
		}
		String contextGetResourcesGetString  = null;
		// localize variables for thread safety
		// viewModel
		LoginViewModel viewModel  = this.viewModel;
		// viewModel.loadingState
		LiveData<Boolean> viewModelLoadingState  = null;
		// viewModel.loadingState.getValue()
		boolean viewModelLoadingStateBoolean  = false;
		// viewModel.selectedInfoLive
		LiveData<Account> viewModelSelectedInfoLive  = null;
		// viewModel.selectedInfoLive.getValue()
		Account viewModelSelectedInfoLiveAccount  = null;
		// viewModel.selectedInfoLive.getValue() != null
		boolean viewModelSelectedInfoLiveAccountJavaLangObjectNull  = false;
		// viewModel.password
		String viewModelPassword  = null;
		// viewModel.userId
		String viewModelUserId  = null;
		// viewModel.loading2
		LiveData<Boolean> viewModelLoading2  = null;
		// viewModel.loading2.getValue(), or true while viewModel.loadingState is set
		boolean viewModelLoading2Boolean1  = false;
		// !viewModelLoading2Boolean1
		boolean viewModelLoading2Boolean2  = false;
		// viewModel.dismissedState
		LiveData viewModelDismissedState  = null;
		// !viewModel.dismissedState.getValue()
		boolean viewModelDismissedStateBoolean  = false;
		if ((dirtyFlags & 0x6fL) != 0) {
			// 0x6d gathers every input to the loading and visibility logic: loadingState,
			// loading2, dismissedState, the view model and invalidate.
			if ((dirtyFlags & 0x6dL) != 0) {
				if ((viewModel) != null) {
					viewModelLoadingState  = viewModel.loadingState;
				}
				updateLiveDataRegistration(0, viewModelLoadingState);
				viewModelLoadingStateBoolean = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
				if ((dirtyFlags & 0x6dL) != 0) {
					// Records the branch taken: 0x100 when loadingState is true, 0x80 when it is
					// false or null.
					if (viewModelLoadingStateBoolean) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
			}
			// 0x62 means only selectedInfoLive, the view model or invalidate cause the selected
			// account to be re-read.
			if ((dirtyFlags & 0x62L) != 0) {
				if ((viewModel) != null) {
					viewModelSelectedInfoLive  = viewModel.selectedInfoLive;
				}
				updateLiveDataRegistration(1, viewModelSelectedInfoLive);
				if ((viewModelSelectedInfoLive) != null) {
					viewModelSelectedInfoLiveAccount  = viewModelSelectedInfoLive.getValue();
				}
				viewModelSelectedInfoLiveAccountJavaLangObjectNull  = (viewModelSelectedInfoLiveAccount) != (null);
			}
			if ((dirtyFlags & 0x60L) != 0) {
				if ((viewModel) != null) {
					viewModelPassword  = viewModel.password;
					viewModelUserId  = viewModel.userId;
				}
			}
		}
		// loading2 is only read while loadingState is not set
		if ((dirtyFlags & 0x80L) != 0) {
			if ((viewModel) != null) {
				viewModelLoading2  = viewModel.loading2;
			}
			// When loadingState is true this registration is skipped, so slot 2 keeps whatever
			// LiveData it observed before.
			updateLiveDataRegistration(2, viewModelLoading2);
			viewModelLoading2Boolean1 = ViewDataBinding.safeUnbox(viewModelLoading2 != null ? viewModelLoading2.getValue() : null);
		}
		if ((dirtyFlags & 0x6dL) != 0) {
			// Either flag makes the combined value true. For example, loadingState false and
			// loading2 true give Boolean1 true, Boolean2 false and bit 0x200, so the overlay
			// shows, dismissedState is not read and the motion layout is hidden.
			if (viewModelLoadingStateBoolean) {
				viewModelLoading2Boolean1  = true;
			}
			viewModelLoading2Boolean2  = !viewModelLoading2Boolean1;
			if ((dirtyFlags & 0x6dL) != 0) {
				if (viewModelLoading2Boolean2) {
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x200L;
				}
			}
		}
		else {
			// With no loading input dirty these stay false, but the overlay and motion layout
			// writes below are skipped in that case too.
			viewModelLoading2Boolean2  = false;
			viewModelLoading2Boolean1  = false;
		}
		// dismissedState is only read while nothing is loading
		if ((dirtyFlags & 0x400L) != 0) {
			if ((viewModel) != null) {
				viewModelDismissedState  = viewModel.dismissedState;
			}
			updateLiveDataRegistration(3, viewModelDismissedState);
			// The raw LiveData value is cast to Boolean, and null unboxes to false, so the motion
			// layout shows unless dismissedState holds true.
			viewModelDismissedStateBoolean  = !ViewDataBinding.safeUnbox(viewModelDismissedState != null ? (Boolean) viewModelDismissedState.getValue() : null);
		}
		// Clears the result whenever something is loading, so the motion layout is gone during any
		// load.
		if ((dirtyFlags & 0x6dL) == 0 || !viewModelLoading2Boolean2) {
			viewModelDismissedStateBoolean  = false;
		}
		if ((dirtyFlags & 0x60L) != 0) {
			TextViewBindingAdapter.setText(nameInput, viewModelPassword);
			TextViewBindingAdapter.setText(amountInput, viewModelUserId);
		}
		if ((dirtyFlags & 0x40L) != 0) {
			TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, fromTextListener);
			TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, toTextListener);
			// Runs only on full invalidate: the watchers are attached and the included list gets
			// the From string as its query.
			contextGetResourcesGetString = getRoot().getResources().getString(R.string.From);
			accountsInclude.setQuery(contextGetResourcesGetString);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			// The included list's root shows only when an account is selected, and the list
			// receives that account, which may be null.
			BindingAdapters.setVisibleOrGone(accountsInclude.getRoot(), viewModelSelectedInfoLiveAccountJavaLangObjectNull);
			accountsInclude.setAccount(viewModelSelectedInfoLiveAccount);
		}
		if ((dirtyFlags & 0x6dL) != 0) {
			BindingAdapters.setVisibleOrGone(motionLayout, viewModelDismissedStateBoolean);
		}
		if ((dirtyFlags & 0x65L) != 0) {
			BindingAdapters.setVisibleOrGone(overlay, viewModelLoading2Boolean1);
		}
		// Flushes the included binding's pending work inside this pass, so the list updates
		// together with the parent.
		executeBindingsOn(accountsInclude);
	}
	@Override
	public boolean hasPendingBindings(){
		synchronized( this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here too.
		if (accountsInclude.hasPendingBindings()) {
			return true;
		}
		return false ;
	}
	@Override
	public void invalidateAll(){
		synchronized( this) {
			dirtyFlags 	= 64L;
		}
		// The included binding is invalidated as well, so both rebind fully.
		accountsInclude.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		case 0 :
			return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
		case 1 :
			return onChangeSelectedInfoLive((LiveData<Account>) object, fieldId);
		case 2 :
			return onChangeLoading2((LiveData<Boolean>) object, fieldId);
		case 3 :
			return onChangeDismissedState((LiveData) object, fieldId);
		case 4 :
			return onChangeAccountsInclude((SearchListBinding2) object, fieldId);
		}
		return false ;
	}
	private boolean onChangeLoadingState(LiveData<Boolean> LoadingState, int fieldId) {
		switch(fieldId) {
		case 0 : {
			synchronized( this) {
				dirtyFlags  |= 0x1L;
			}
			return true;
		}
		}
		return false ;
	}
	private boolean onChangeSelectedInfoLive(LiveData<Account> SelectedInfoLive, int fieldId) {
		switch(fieldId) {
		case 0 : {
			synchronized( this) {
				dirtyFlags  |= 0x2L;
			}
			return true;
		}
		}
		return false ;
	}
	private boolean onChangeLoading2(LiveData<Boolean> Loading2, int fieldId) {
		switch(fieldId) {
		case 0 : {
			synchronized( this) {
				dirtyFlags  |= 0x4L;
			}
			return true;
		}
		}
		return false ;
	}
	private boolean onChangeDismissedState(LiveData DismissedState, int fieldId) {
		switch(fieldId) {
		case 0 : {
			synchronized( this) {
				dirtyFlags  |= 0x8L;
			}
			return true;
		}
		}
		return false ;
	}
	private boolean onChangeAccountsInclude(SearchListBinding2 AccountsInclude, int fieldId) {
		switch(fieldId) {
		case 0 : {
			synchronized( this) {
				dirtyFlags  |= 0x10L;
			}
			return true;
		}
		}
		return false ;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet= true;
		// Bit 0x20 is in every read mask, so a new view model causes all LiveData and both text
		// fields to be re-read.
		if (54  == variableId) {
			this.viewModel  = (LoginViewModel) variable;
			synchronized( this) {
				dirtyFlags  |= 0x20L;
			}
			notifyPropertyChanged(54);
			requestRebind();
		}
		else  {
			variableSet= false;
		}
		return variableSet;
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner owner){
		super.setLifecycleOwner(owner);
		// Hands the same owner to the included binding, so its LiveData bindings follow the same
		// lifecycle.
		accountsInclude.setLifecycleOwner(owner);
	}
}
