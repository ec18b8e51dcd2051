/*
 * Binds a list screen layout with a progress bar, toolbar, submit control and recycler, and has no
 * data expressions. The constructor looks up the five views, hands them to the superclass and
 * schedules one pass, and that pass only clears the dirty flags. setVariable accepts variable id
 * 54 only as a type-checked ServicesViewModel and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ServicesViewModel;

import com.selnenia.albaraka.R;

public class AccountListBinding extends ListToolbarBinding  {
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap  = new SparseIntArray();
		viewIdMap.put(R.id.progressBar, 1);
		viewIdMap.put(R.id.toolbar, 2);
		viewIdMap.put(R.id.iBtn_submit, 3);
		viewIdMap.put(R.id.recyclerView, 4);
	}
	public long dirtyFlags = -1L ;
	public AccountListBinding(DataBindingComponent bootstrapping, View root) {
		// mapBindings fills a five-slot array: slot 0 is the root layout, and slots 1 to 4 come
		// from viewIdMap.
		this(bootstrapping, root, ViewDataBinding.mapBindings(bootstrapping, root, 5, null, viewIdMap));
	}
	private AccountListBinding(DataBindingComponent bootstrapping, View root, Object[] components) {
		// The 0 is the count of observed local slots, which is why onFieldChange has nothing to
		// dispatch and always returns false.
		super(bootstrapping, root, 0
				, (TextView) components[3]
				, (View) components[1]
				, (RecyclerView) components[4]
				, (Toolbar) components[2]
		);
		((ConstraintLayout) components[0]).setTag( null);
		root.setTag(R.id.dataBinding, this);
		// dirtyFlags starts at -1, so the binding reports pending work until this call narrows it
		// to the single invalidate bit.
		invalidateAll();
	}
	@Override
	public void executeBindings(){
		synchronized( this) {
			dirtyFlags  = 0L;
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
			dirtyFlags 	= 2L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false ;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet= true;
		if (54  == variableId) {
			// the view model is only type-checked; this layout binds nothing to it
			ServicesViewModel viewModel = (ServicesViewModel) variable;
		}
		else  {
			variableSet= false;
		}
		return variableSet;
	}
}
