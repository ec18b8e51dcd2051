/*
 * Binds a fingerprint request form to an AccountSelection view model and keeps two text fields in
 * two-way sync with its FingerprintFormState: firstField with cif() and secondField with gsm().
 * The form state is observed as one Observable in slot 0, and onChangeViewModelFormState turns its
 * property notifications into dirty bits. executeBindings then calls only the getters whose masks
 * those bits hit. Typed text goes back through the two InverseBindingListeners into cif(String)
 * and gsm(String).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.FingerprintFormState;
import app.viewmodel.AccountSelection;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.selnenia.albaraka.utils.NoMenuEditText;

public class FingerprintRequestBinding extends InputFormBinding  {
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap  = new SparseIntArray();
		viewIdMap.put(R.id.imageView, 3);
		viewIdMap.put(R.id.textView_title, 4);
		viewIdMap.put(R.id.textView_intro, 5);
		viewIdMap.put(R.id.input_cif, 6);
		viewIdMap.put(R.id.textInput_layout, 7);
		viewIdMap.put(R.id.submit_button, 8);
		viewIdMap.put(R.id.application_subscription_request, 9);
		viewIdMap.put(R.id.request_to_open_an_account, 10);
		viewIdMap.put(R.id.fingerPrintText, 11);
		viewIdMap.put(R.id.iv_fingerPrint, 12);
	}
	/**
	 * Passes firstField's text to formState.cif(input) after each edit; a null view model or form
	 * state drops the edit silently.
	 */
	public InverseBindingListener firstInputListener  = new InverseBindingListener(){
		@Override
		public void onChange() {
			String input  = TextViewBindingAdapter.getTextString(firstField);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull  = false;
			// viewModel
			AccountSelection viewModel  = FingerprintRequestBinding.this.viewModel;
			// viewModel.formState
			FingerprintFormState viewModelFormState  = null;
			// viewModel.formState != null
			boolean viewModelFormStateJavaLangObjectNull  = false;
			viewModelJavaLangObjectNull  = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelFormState  = viewModel.formState;
				viewModelFormStateJavaLangObjectNull  = (viewModelFormState) != (null);
				if (viewModelFormStateJavaLangObjectNull) {
					viewModelFormState.cif(input);
				}
			}
		}
	} ;
	/**
	 * Same path, from secondField into formState.gsm(input).
	 */
	public InverseBindingListener secondInputListener  = new InverseBindingListener(){
		@Override
		public void onChange() {
			String input  = TextViewBindingAdapter.getTextString(secondField);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull  = false;
			// viewModel
			AccountSelection viewModel  = FingerprintRequestBinding.this.viewModel;
			// viewModel.formState
			FingerprintFormState viewModelFormState  = null;
			// viewModel.formState != null
			boolean viewModelFormStateJavaLangObjectNull  = false;
			viewModelJavaLangObjectNull  = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelFormState  = viewModel.formState;
				viewModelFormStateJavaLangObjectNull  = (viewModelFormState) != (null);
				if (viewModelFormStateJavaLangObjectNull) {
					viewModelFormState.gsm(input);
				}
			}
		}
	} ;
	/**
	 * Bits: 0x1 form state replaced or wholly changed, 0x2 new view model, 0x4 the cif property,
	 * 0x8 the gsm property, 0x10 full invalidate; the value stays -1 until the constructor's
	 * invalidateAll.
	 */
	public long dirtyFlags = -1L ;
	public FingerprintRequestBinding(DataBindingComponent bootstrapping, View root) {
		this(bootstrapping, root, ViewDataBinding.mapBindings(bootstrapping, root, 13, null, viewIdMap));
	}
	private FingerprintRequestBinding(DataBindingComponent bootstrapping, View root, Object[] components) {
		// One observed local slot: the form state registered in executeBindings.
		super(bootstrapping, root, 1
				, (TextView) components[9]
				, (NoMenuEditText) components[1]
				, (NoMenuEditText) components[2]
				, (TextView) components[11]
				, (ImageView) components[3]
				, (CustomTextInputLayout) components[6]
				, (ImageView) components[12]
				, (TextView) components[10]
				, (Button) components[8]
				, (CustomTextInputLayout) components[7]
				, (TextView) components[5]
				, (TextView) components[4]
		);
		firstField.setTag( null);
		secondField.setTag( null);
		((ScrollView) components[0]).setTag( null);
		root.setTag(R.id.dataBinding, this);
		// Only bit 0x10 remains, and every mask includes it, so the first pass binds both fields
		// and attaches the watchers.
		invalidateAll();
	}
	@Override
	public void executeBindings(){
		// Snapshot and clear under the lock, so changes made during the pass start another pass.
		long dirtyFlags 	  = 0;
		synchronized( this) {
			dirtyFlags  = this.dirtyFlags;
			this.dirtyFlags  = 0L;
		}
		// localize variables for thread safety
		// viewModel.formState
		FingerprintFormState viewModelFormState  = null;
		// viewModel.formState.gsm()
		String viewModelFormStateGsm  = null;
		// viewModel.formState.cif()
		String viewModelFormStateCif  = null;
		// viewModel
		AccountSelection viewModel  = this.viewModel;
		// viewModel.formState != null
		boolean viewModelFormStateJavaLangObjectNull  = false;
		// 0x1f is any bit. The form state is re-read and re-registered in slot 0 on every pass
		// that has work, so a replaced form state is observed from then on.
		if ((dirtyFlags & 0x1fL) != 0) {
			if ((viewModel) != null) {
				viewModelFormState  = viewModel.formState;
			}
			updateRegistration(0, viewModelFormState);
			viewModelFormStateJavaLangObjectNull  = (viewModelFormState) != (null);
			// 0x17 leaves out the gsm bit, so a gsm notification leaves cif() unread and
			// firstField untouched; for example, flags 0x8 fail 0x17 but pass 0x1b.
			if ((dirtyFlags & 0x17L) != 0) {
				if (viewModelFormStateJavaLangObjectNull) {
					viewModelFormStateCif  = viewModelFormState.cif();
				}
			}
			if ((dirtyFlags & 0x1bL) != 0) {
				if (viewModelFormStateJavaLangObjectNull) {
					viewModelFormStateGsm  = viewModelFormState.gsm();
				}
			}
		}
		if ((dirtyFlags & 0x17L) != 0) {
			TextViewBindingAdapter.setText(firstField, viewModelFormStateCif);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Installed only with bit 0x10, in the first pass after invalidateAll.
			TextViewBindingAdapter.setTextWatcher(firstField, null, null, null, firstInputListener);
			TextViewBindingAdapter.setTextWatcher(secondField, null, null, null, secondInputListener);
		}
		if ((dirtyFlags & 0x1bL) != 0) {
			TextViewBindingAdapter.setText(secondField, viewModelFormStateGsm);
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
			dirtyFlags 	= 16L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		case 0 :
			return onChangeViewModelFormState((FingerprintFormState) object, fieldId);
		}
		return false ;
	}
	/**
	 * fieldId 0 means the whole object changed and refreshes both fields; 8 and 38 each refresh
	 * one field; any other property id is ignored and returns false.
	 */
	private boolean onChangeViewModelFormState(FingerprintFormState ViewModelFormState, int fieldId) {
		if (fieldId == 0) {
			synchronized( this) {
				dirtyFlags  |= 0x1L;
			}
			return true;
		}
		// property read by cif()
		else if (fieldId == 8) {
			synchronized( this) {
				dirtyFlags  |= 0x4L;
			}
			return true;
		}
		// property read by gsm()
		else if (fieldId == 38) {
			synchronized( this) {
				dirtyFlags  |= 0x8L;
			}
			return true;
		}
		return false ;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet= true;
		// A new view model sets bit 0x2, which both field masks include, so both fields reload
		// from the new form state.
		if (54  == variableId) {
			this.viewModel  = (AccountSelection) variable;
			synchronized( this) {
				dirtyFlags  |= 0x2L;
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
