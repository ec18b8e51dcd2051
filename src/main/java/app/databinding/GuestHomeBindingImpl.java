/*
 * Binding for a guest menu screen. Seven buttons and a layout are mapped into the parent's fields,
 * and one unnamed TextView gets its text from an HTML string resource. No fields are observed, so
 * the only dirty bit is 0x2, set by invalidateAll. executeBindings reads the resource, parses it
 * with Html.fromHtml and sets the result as styled text. The view model variable is accepted by id
 * but not kept, so setting it causes no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnenia.albaraka.R;

public class GuestHomeBindingImpl extends GuestMenuBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 9. Slot 0 is the ScrollView root and slot 1 the intro TextView,
        // found by tag, which gives 10 slots.
        sViewsWithIds.put(R.id.btn_services, 2);
        sViewsWithIds.put(R.id.btn_locations, 3);
        sViewsWithIds.put(R.id.btn_financing, 4);
        sViewsWithIds.put(R.id.btn_complaint, 5);
        sViewsWithIds.put(R.id.btn_about, 6);
        sViewsWithIds.put(R.id.btn_calculator, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
    }
    /**
     * The intro TextView lives in this subclass, not in the parent, and it is the only view
     * executeBindings writes to.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public GuestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private GuestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order (about, calculator, complaint,
        // financing, locations, login, services, then the layout), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
        );
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning true for id 54 while storing nothing means the caller sees success, but no
        // rebind follows.
        if (54 == variableId) {
            // the view model is accepted but not kept by this binding
            app.auth.BaseViewModel viewModel = (app.auth.BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned androidTextHtmlFromHtmlMboundView1AndroidStringGuest_intro = null;
        java.lang.String mboundView1AndroidStringGuest_intro = null;

        // The string is read through the TextView's own Resources, so it follows that view's
        // configuration. Html.fromHtml turns markup such as bold tags into spans.
        if ((dirtyFlags & 0x2L) != 0) {



            // read @string/guest_intro
            mboundView1AndroidStringGuest_intro = mboundView1.getResources().getString(R.string.guest_intro);
            // read android.text.Html.fromHtml(@string/guest_intro)
            androidTextHtmlFromHtmlMboundView1AndroidStringGuest_intro = android.text.Html.fromHtml(mboundView1AndroidStringGuest_intro);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passing the Spanned keeps its spans, so the TextView shows formatting rather than
            // raw tags.
            TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlMboundView1AndroidStringGuest_intro);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
