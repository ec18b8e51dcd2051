/*
 * Shared base for the add and update favorite-account dialogs, bound to FavoritesViewModel and the
 * dialog_add_favorite_account layout. Subclasses supply setupViews and setupObservers.
 * onViewCreated makes the dialog non-cancelable, runs setupViews, requests the keyboard and routes
 * submit clicks to a ClickDispatcher built on this fragment.
 */
package favorite.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selnenia.albaraka.R;

import app.databinding.FormBinding2;

import app.tasks.FavoritesViewModel;

import app.ui.clicks.ClickDispatcher;

import ui.base.ViewModelFragment;

public abstract class BaseFavoriteAccountDialogFragment
 extends ViewModelFragment
 <FavoritesViewModel, FormBinding2> {
	
	/**
	 * Passed as the hideFlags argument of toggleSoftInput; zero sets no hide flag.
	 */
	public static final int DEFAULT_FLAG = 0;
	
	@Override
	public int getViewModelVariableId() {
		return 54;
	}
	
	
	@Override
	public Class<FavoritesViewModel> getViewModelClass() {
		return FavoritesViewModel.class;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.dialog_add_favorite_account;
	}
	
	public abstract void setupObservers();
	
	public abstract void setupViews();
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		setDialogCancelable(false);
		setupViews();
		// open the soft keyboard as soon as the dialog is shown
		InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard state, so a keyboard that is already showing would be
		// hidden by this call.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, DEFAULT_FLAG);
		binding.submitButton.setOnClickListener(new ClickDispatcher(this));
	}
}
