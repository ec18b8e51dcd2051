/*
 * Base type for locator layouts that keeps non-null references to an included bottom-sheet
 * binding, four buttons, a progress view and a toolbar. A subclass such as BranchLocatorBinding
 * locates the views and passes them in this constructor's order, and each btn parameter becomes
 * the field of the matching name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LocatorBaseBinding extends ViewDataBinding {
    @NonNull
    public final BaseDirectionCardBinding bottomSheetMarker;
    @NonNull
    public final Button atmButton;
    @NonNull
    public final Button branchButton;
    @NonNull
    public final Button merchantButton;
    @NonNull
    public final Button posButton;
    @NonNull
    public final View progressBar;
    @NonNull
    public final Toolbar toolbar;

    public LocatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseDirectionCardBinding bottomSheetMarker, Button btnAtm, Button btnBranch, Button btnMerchant, Button btnPos
            , View progressBar, SearchView searchView, Toolbar toolbar) {
        // The superclass is set up first; then the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetMarker = bottomSheetMarker;
        this.atmButton = btnAtm;
        this.branchButton = btnBranch;
        this.merchantButton = btnMerchant;
        this.posButton = btnPos;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
