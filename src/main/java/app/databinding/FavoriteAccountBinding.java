/*
 * Keeps an add-favourite form in two-way sync with a FavoritesViewModel. Three edit texts mirror
 * the cif, gsm and name LiveData of viewModel.selectionState, and loadingState switches between
 * the form and a progress view. Changes arrive through onFieldChange or setVariable, each setting
 * one bit in dirtyFlags and requesting a rebind. executeBindings then snapshots the bits and
 * refreshes only the views whose masks they hit. User edits travel the other way through the three
 * InverseBindingListeners, which write the typed text back into the matching LiveData; their text
 * watchers are attached in the pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.tasks.FavoritesViewModel;
import favorite.dialog.AddFavoriteAccountViewModel;
import ui.input.BindingAdapters;

import com.selnenia.albaraka.R;

public class FavoriteAccountBinding extends FormBinding2  {
	/**
	 * Maps layout view ids to slots in the components array; slots 0 to 5 are not listed here and
	 * are found through their layout binding tags, which the constructor then clears.
	 */
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap  = new SparseIntArray();
		viewIdMap.put(R.id.progressBar, 6);
		viewIdMap.put(R.id.tv_favorite_account, 7);
		viewIdMap.put(R.id.button_save, 8);
	}
	/**
	 * Runs after each edit of firstInput and copies its text into viewModel.selectionState.cif; if
	 * the view model, its selectionState or cif is null, the edit is dropped without error.
	 * Setting cif notifies the LiveData observer, which marks bit 0x4, so the next pass writes the
	 * same text back; TextViewBindingAdapter.setText skips unchanged text, which keeps that round
	 * trip from looping.
	 */
	public InverseBindingListener firstTextListener  = new InverseBindingListener(){
		@Override
		public void onChange() {
			String input  = TextViewBindingAdapter.getTextString(firstInput);
			// localize variables for thread safety
			// viewModel
			FavoritesViewModel viewModel  = FavoriteAccountBinding.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull  = false;
			// viewModel.selectionState
			AddFavoriteAccountViewModel viewModelSelectionState  = null;
			// viewModel.selectionState != null
			boolean viewModelSelectionStateJavaLangObjectNull  = false;
			// viewModel.selectionState.cif
			MutableLiveData<String> viewModelSelectionStateCif  = null;
			// viewModel.selectionState.cif != null
			boolean viewModelSelectionStateCifJavaLangObjectNull  = false;
			viewModelJavaLangObjectNull  = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelSelectionState  = viewModel.selectionState;
				viewModelSelectionStateJavaLangObjectNull  = (viewModelSelectionState) != (null);
				if (viewModelSelectionStateJavaLangObjectNull) {
					viewModelSelectionStateCif  = viewModelSelectionState.cif;
					viewModelSelectionStateCifJavaLangObjectNull  = (viewModelSelectionStateCif) != (null);
					if (viewModelSelectionStateCifJavaLangObjectNull) {
						viewModelSelectionStateCif.setValue(input);
					}
				}
			}
		}
	} ;
	/**
	 * Same path as firstTextListener, from secondInput into selectionState.gsm, which marks bit
	 * 0x2 on the way back.
	 */
	public InverseBindingListener secondTextListener  = new InverseBindingListener(){
		@Override
		public void onChange() {
			String input  = TextViewBindingAdapter.getTextString(secondInput);
			// localize variables for thread safety
			// viewModel
			FavoritesViewModel viewModel  = FavoriteAccountBinding.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull  = false;
			// viewModel.selectionState
			AddFavoriteAccountViewModel viewModelSelectionState  = null;
			// viewModel.selectionState != null
			boolean viewModelSelectionStateJavaLangObjectNull  = false;
			// viewModel.selectionState.gsm
			MutableLiveData<String> viewModelSelectionStateGsm  = null;
			// viewModel.selectionState.gsm != null
			boolean viewModelSelectionStateGsmJavaLangObjectNull  = false;
			viewModelJavaLangObjectNull  = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelSelectionState  = viewModel.selectionState;
				viewModelSelectionStateJavaLangObjectNull  = (viewModelSelectionState) != (null);
				if (viewModelSelectionStateJavaLangObjectNull) {
					viewModelSelectionStateGsm  = viewModelSelectionState.gsm;
					viewModelSelectionStateGsmJavaLangObjectNull  = (viewModelSelectionStateGsm) != (null);
					if (viewModelSelectionStateGsmJavaLangObjectNull) {
						viewModelSelectionStateGsm.setValue(input);
					}
				}
			}
		}
	} ;
	/**
	 * Same path again, from thirdInput into selectionState.name, marking bit 0x8 on the way back.
	 */
	public InverseBindingListener thirdTextListener  = new InverseBindingListener(){
		@Override
		public void onChange() {
			String input  = TextViewBindingAdapter.getTextString(thirdInput);
			// localize variables for thread safety
			// viewModel
			FavoritesViewModel viewModel  = FavoriteAccountBinding.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull  = false;
			// viewModel.selectionState
			AddFavoriteAccountViewModel viewModelSelectionState  = null;
			// viewModel.selectionState != null
			boolean viewModelSelectionStateJavaLangObjectNull  = false;
			// viewModel.selectionState.name
			MutableLiveData<String> viewModelSelectionStateName  = null;
			// viewModel.selectionState.name != null
			boolean viewModelSelectionStateNameJavaLangObjectNull  = false;
			viewModelJavaLangObjectNull  = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelSelectionState  = viewModel.selectionState;
				viewModelSelectionStateJavaLangObjectNull  = (viewModelSelectionState) != (null);
				if (viewModelSelectionStateJavaLangObjectNull) {
					viewModelSelectionStateName  = viewModelSelectionState.name;
					viewModelSelectionStateNameJavaLangObjectNull  = (viewModelSelectionStateName) != (null);
					if (viewModelSelectionStateNameJavaLangObjectNull) {
						viewModelSelectionStateName.setValue(input);
					}
				}
			}
		}
	} ;
	/**
	 * Bit layout: 0x1 loadingState, 0x2 gsm, 0x4 cif and 0x8 name, each a LiveData change; 0x10 a
	 * new view model; 0x20 a full invalidate. The -1 start keeps hasPendingBindings true until the
	 * constructor narrows it.
	 */
	public long dirtyFlags = -1L ;
	public FavoriteAccountBinding(DataBindingComponent bootstrapping, View root) {
		this(bootstrapping, root, ViewDataBinding.mapBindings(bootstrapping, root, 9, null, viewIdMap));
	}
	private FavoriteAccountBinding(DataBindingComponent bootstrapping, View root, Object[] components) {
		// The 4 is the number of observed local slots and matches the four LiveData registrations,
		// 0 to 3, that onFieldChange dispatches on.
		super(bootstrapping, root, 4
				, (Button) components[8]
				, (EditText) components[3]
				, (EditText) components[4]
				, (EditText) components[5]
				, (LinearLayoutCompat) components[2]
				, (View) components[6]
				, (TextView) components[7]
		);
		firstInput.setTag( null);
		secondInput.setTag( null);
		thirdInput.setTag( null);
		formLayout.setTag( null);
		((ScrollView) components[0]).setTag( null);
		((ConstraintLayout) components[1]).setTag( null);
		root.setTag(R.id.dataBinding, this);
		// Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
		// binds every view and installs the text watchers.
		invalidateAll();
	}
	@Override
	public void executeBindings(){
		// The flags are copied and cleared under the lock, so a change that lands mid-pass sets
		// fresh bits and triggers another pass instead of being lost.
		long dirtyFlags 	  = 0;
		synchronized( this) {
			dirtyFlags  = this.dirtyFlags;
			this.dirtyFlags  = 0L;
		}
		// localize variables for thread safety
		// viewModel
		FavoritesViewModel viewModel  = this.viewModel;
		// viewModel.selectionState
		AddFavoriteAccountViewModel viewModelSelectionState  = null;
		// viewModel.selectionState.cif
		MutableLiveData<String> viewModelSelectionStateCif  = null;
		// viewModel.selectionState.gsm.getValue()
		String viewModelSelectionStateGsmBoolean  = null;
		// viewModel.selectionState.cif.getValue()
		String viewModelSelectionStateCifBoolean  = null;
		// viewModel.selectionState.name.getValue()
		String viewModelSelectionStateNameBoolean  = null;
		// viewModel.selectionState.cif != null
		boolean viewModelSelectionStateCifJavaLangObjectNull  = false;
		// viewModel.selectionState.gsm != null
		boolean viewModelSelectionStateGsmJavaLangObjectNull  = false;
		// viewModel.selectionState.gsm
		MutableLiveData<String> viewModelSelectionStateGsm  = null;
		// viewModel.selectionState.name
		MutableLiveData<String> viewModelSelectionStateName  = null;
		// viewModel.selectionState.name != null
		boolean viewModelSelectionStateNameJavaLangObjectNull  = false;
		// viewModel.loadingState
		LiveData<Boolean> viewModelLoadingState  = null;
		// viewModel.loadingState != null
		boolean viewModelLoadingStateJavaLangObjectNull  = false;
		// viewModel.loadingState.getValue()
		Boolean viewModelLoadingStateBoolean  = null;
		// unboxed viewModel.loadingState.getValue()
		boolean viewModelLoadingStateUnboxed  = false;
		// !viewModel.loadingState.getValue()
		boolean viewModelLoadingStateBoolean1  = false;
		if ((dirtyFlags & 0x3fL) != 0) {
			// 0x31 means loadingState, a new view model or a full invalidate.
			// updateLiveDataRegistration re-points slot 0 at the current LiveData, so later
			// changes reach onChangeLoadingState.
			if ((dirtyFlags & 0x31L) != 0) {
				if ((viewModel) != null) {
					viewModelLoadingState  = viewModel.loadingState;
				}
				updateLiveDataRegistration(0, viewModelLoadingState);
				viewModelLoadingStateJavaLangObjectNull  = (viewModelLoadingState) != (null);
				if (viewModelLoadingStateJavaLangObjectNull) {
					viewModelLoadingStateBoolean  = viewModelLoadingState.getValue();
				}
				// safeUnbox turns null into false, so with no view model or no loading value the
				// form shows and the progress view is hidden; a value of true gives unboxed true
				// and inverted false.
				viewModelLoadingStateUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingStateBoolean);
				viewModelLoadingStateBoolean1  = ViewDataBinding.safeUnbox(!(viewModelLoadingStateUnboxed));
			}
			// selectionState itself is read without being observed, so replacing it on the view
			// model shows up only once one of these bits is set.
			if ((dirtyFlags & 0x3eL) != 0) {
				if ((viewModel) != null) {
					viewModelSelectionState  = viewModel.selectionState;
				}
				if ((dirtyFlags & 0x32L) != 0) {
					if ((viewModelSelectionState) != null) {
						viewModelSelectionStateGsm  = viewModelSelectionState.gsm;
					}
					// Slots 1, 2 and 3 belong to gsm, cif and name; each is re-registered only
					// when its own bit, the view model bit or the invalidate bit is set.
					updateLiveDataRegistration(1, viewModelSelectionStateGsm);
					viewModelSelectionStateGsmJavaLangObjectNull  = (viewModelSelectionStateGsm) != (null);
					if (viewModelSelectionStateGsmJavaLangObjectNull) {
						viewModelSelectionStateGsmBoolean  = viewModelSelectionStateGsm.getValue();
					}
				}
				if ((dirtyFlags & 0x34L) != 0) {
					if ((viewModelSelectionState) != null) {
						viewModelSelectionStateCif  = viewModelSelectionState.cif;
					}
					updateLiveDataRegistration(2, viewModelSelectionStateCif);
					viewModelSelectionStateCifJavaLangObjectNull  = (viewModelSelectionStateCif) != (null);
					if (viewModelSelectionStateCifJavaLangObjectNull) {
						viewModelSelectionStateCifBoolean  = viewModelSelectionStateCif.getValue();
					}
				}
				if ((dirtyFlags & 0x38L) != 0) {
					if ((viewModelSelectionState) != null) {
						viewModelSelectionStateName  = viewModelSelectionState.name;
					}
					updateLiveDataRegistration(3, viewModelSelectionStateName);
					viewModelSelectionStateNameJavaLangObjectNull  = (viewModelSelectionStateName) != (null);
					if (viewModelSelectionStateNameJavaLangObjectNull) {
						viewModelSelectionStateNameBoolean  = viewModelSelectionStateName.getValue();
					}
				}
			}
		}
		// firstInput shows cif, secondInput gsm and thirdInput name, and each write runs only when
		// its own mask matches.
		if ((dirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(firstInput, viewModelSelectionStateCifBoolean);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// Attached only with bit 0x20, that is, in the pass after invalidateAll; the three
			// null arguments leave the before, on and after text-change hooks unset.
			TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstTextListener);
			TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondTextListener);
			TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdTextListener);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			TextViewBindingAdapter.setText(secondInput, viewModelSelectionStateGsmBoolean);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(thirdInput, viewModelSelectionStateNameBoolean);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// The two views always take opposite states: a loading value of true hides the form
			// and shows loadingView.
			BindingAdapters.setVisibleOrGone(formLayout, viewModelLoadingStateBoolean1);
			BindingAdapters.setVisibleOrGone(loadingView, viewModelLoadingStateUnboxed);
		}
	}
	@Override
	public boolean hasPendingBindings(){
		synchronized( this) {
			return (dirtyFlags != 0);
		}
	}
	@Override
	public void invalidateAll(){
		synchronized( this) {
			dirtyFlags 	= 32L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot that was given to updateLiveDataRegistration; any other slot
		// reports no change.
		switch(localFieldId) {
		case 0 :
			return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
		case 1 :
			return onChangeSelectionStateGsm((MutableLiveData<String>) object, fieldId);
		case 2 :
			return onChangeSelectionStateCif((MutableLiveData<String>) object, fieldId);
		case 3 :
			return onChangeSelectionStateName((MutableLiveData<String>) object, fieldId);
		}
		return false ;
	}
	/**
	 * A LiveData change arrives with fieldId 0; any other id leaves the flags untouched and
	 * returns false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
	 */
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
	private boolean onChangeSelectionStateGsm(MutableLiveData<String> SelectionStateGsm, int fieldId) {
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
	private boolean onChangeSelectionStateCif(MutableLiveData<String> SelectionStateCif, int fieldId) {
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
	private boolean onChangeSelectionStateName(MutableLiveData<String> SelectionStateName, int fieldId) {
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
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet= true;
		// 54 is the only variable id this layout accepts, and a value of the wrong type fails the
		// cast before any flag changes. Returning false for other ids tells the caller the
		// variable was not used.
		if (54  == variableId) {
			this.viewModel  = (FavoritesViewModel) variable;
			synchronized( this) {
				// Bit 0x10 is in every read mask except the invalidate-only one, so the next pass
				// re-reads loadingState and all three text fields from the new view model.
				dirtyFlags  |= 0x10L;
			}
			notifyPropertyChanged(54);
			requestRebind();
		}
		else  {
			variableSet= false;
		}
		return variableSet;
	}
}
