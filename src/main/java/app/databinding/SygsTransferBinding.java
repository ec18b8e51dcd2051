/*
 * Binds the bank transfer form to an AccountsTransferViewModel. The constructor maps the layout's
 * 35 views into slots and hands them to FormBinding3; setVariable stores the view model;
 * onFieldChange marks dirty bits when an observed LiveData changes. Each executeBindings pass
 * takes and clears those bits, updates only the views whose mask matches, then runs the two
 * included bindings. The pass also attaches text watchers that write typed text back into the view
 * model's transferForm, and shows or hides fields by the chosen transfer type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.widget.ArrayAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.BankListResponse;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SygsTransferModel;
import java.util.function.Function;
import selection.SelectionItem;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.utils.CustomSpinner;

import app.model.Account;
import app.model.TransferType;
import com.selnenia.albaraka.data.model.ProductCategory;
import app.tasks.AccountsTransferViewModel;
import ui.input.BindingAdapters;

/**
 * fragment_banks_transfer: the transfer to another bank. The source account include shows the
 * selected account of the view model; the toolbar and the include's label are static strings.
 * Flags: 0x1 viewModel.selectedInfoLive, 0x2 recyclerState, 0x4 navButtons, 0x8 viewModel, 0x10
 * full invalidate.
 */
public class SygsTransferBinding extends FormBinding3 {

    /**
     * Marks the included layouts: under the root, slot 0, toolbar_main takes slot 32 and the
     * accounts recycler slot 33.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 35 slots, 0 to 34, one per mapped view or include.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[] {"toolbar_main", "layout_expandable_accounts_recycler"},
                new int[] {32, 33},
                new int[] {R.layout.toolbar_main, R.layout.layout_expandable_accounts_recycler});
        // View id to slot for views bound by id; the root and both includes are not listed, so
        // only slots 0, 32 and 33 are missing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layout_form, 2);
        sViewsWithIds.put(R.id.row_bank, 3);
        sViewsWithIds.put(R.id.et_bank, 4);
        sViewsWithIds.put(R.id.et_city, 5);
        sViewsWithIds.put(R.id.et_transfer_type, 6);
        sViewsWithIds.put(R.id.spinner_type, 7);
        sViewsWithIds.put(R.id.row_date, 8);
        sViewsWithIds.put(R.id.et_date, 9);
        sViewsWithIds.put(R.id.et_date_button, 10);
        sViewsWithIds.put(R.id.iv_calendar, 11);
        sViewsWithIds.put(R.id.et_amount, 12);
        sViewsWithIds.put(R.id.et_description, 13);
        sViewsWithIds.put(R.id.et_beneficiary_name, 14);
        sViewsWithIds.put(R.id.et_beneficiary_account, 15);
        sViewsWithIds.put(R.id.et_beneficiary_phone, 16);
        sViewsWithIds.put(R.id.et_beneficiary_address, 17);
        sViewsWithIds.put(R.id.et_estate_number, 18);
        sViewsWithIds.put(R.id.et_estate_area, 19);
        sViewsWithIds.put(R.id.et_contract_number, 20);
        sViewsWithIds.put(R.id.et_vehicle_number, 21);
        sViewsWithIds.put(R.id.et_vehicle_type, 22);
        sViewsWithIds.put(R.id.et_vehicle_category, 23);
        sViewsWithIds.put(R.id.et_chassis_number, 24);
        sViewsWithIds.put(R.id.et_vehicle_model, 25);
        sViewsWithIds.put(R.id.et_iban, 26);
        sViewsWithIds.put(R.id.et_swift, 27);
        sViewsWithIds.put(R.id.label_type, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.last_row, 30);
        sViewsWithIds.put(R.id.button_submit, 31);
        sViewsWithIds.put(R.id.et_purpose, 34);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SygsTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root MotionLayout; 32 and 33 are the includes inside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are cast in the order FormBinding3's constructor takes its views, not slot order: 28
     * and 31 come first, 33 and 32 near the end. A slot passed out of place fails with a
     * ClassCastException, or binds the wrong view when the types agree.
     */
    private SygsTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields: 0 viewModel.selectedInfoLive, 1 recyclerState, 2 navButtons,
        // 3 viewModel.accountLive (the transfer types), 4 viewModel.selectedItemLive (the bank),
        // 5 viewModel.detail (the chosen type), 6 the form's sale contract date.
        super(bindingComponent, root, 7
                , (TextView) bindings[28]
                , (Button) bindings[31]
                , (LinearLayoutCompat) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (EditText) bindings[19]
                , (EditText) bindings[20]
                , (EditText) bindings[21]
                , (EditText) bindings[22]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (EditText) bindings[25]
                , (EditText) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[34]
                , (ImageView) bindings[11]
                , (LinearLayoutCompat) bindings[8]
                , (SearchListBinding2) bindings[33]
                , (ScrollView) bindings[1]
                , (NavButtonsBinding) bindings[32]
                , (MotionLayout) bindings[0]
                , (View) bindings[29]
                , (LinearLayoutCompat) bindings[2]
                , (CustomSpinner) bindings[7]
                , (LinearLayoutCompat) bindings[30]
                );
        setContainedBinding(this.recyclerState);
        setContainedBinding(this.navButtons);
        this.motionLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them: 0x10 alone is in every mask below
                // (0x19, 0x38, 0x58, 0x98), so one full pass runs every block.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their views are rebound in the same pass.
        navButtons.invalidateAll();
        recyclerState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits first, then the includes; pending bindings in any of them answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navButtons.hasPendingBindings()) {
            return true;
        }
        if (recyclerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 54 is the view model, the only variable this binding accepts; any other id
        // returns false.
        if (54 == variableId) {
            this.viewModel = (AccountsTransferViewModel) variable;
            synchronized(this) {
                // 0x8 is in every block's mask, so a new view model reruns them all except the
                // static strings and the watchers, which need 0x10.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(54);
            // Schedules executeBindings rather than running it now.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so their LiveData is observed with the same lifecycle.
        navButtons.setLifecycleOwner(lifecycleOwner);
        recyclerState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only whole-value changes, field id 0, from the seven registered slots mark a bit; anything
     * else returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field owns the dirty bit of its local field id.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
            // e.g. field 1 sets 0x2, and field 5 (viewModel.detail) sets 0x20 << 2 = 0x80, which
            // the type block's mask 0x98 picks up.
            synchronized(this) {
                // 3 to 6 take 0x20 to 0x100: 0x8 and 0x10 are the view model and full invalidate.
                mDirtyFlags |= localFieldId <= 2 ? 1L << localFieldId : 0x20L << (localFieldId - 3);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change arriving during the pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountsTransferViewModel viewModel = this.viewModel;
        Account viewModelSelectedInfoGetValue = null;
        boolean viewModelSelectedInfoIsNotNull = false;

        // Runs on a change of the selected account (0x1), a new view model (0x8) or a full
        // invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Account> viewModelSelectedInfo = null;
            if (viewModel != null) {
                viewModelSelectedInfo = viewModel.selectedInfoLive;
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when there is no view
            // model, so later values reach onFieldChange.
            updateLiveDataRegistration(0, viewModelSelectedInfo);
            if (viewModelSelectedInfo != null) {
                viewModelSelectedInfoGetValue = viewModelSelectedInfo.getValue();
            }
            viewModelSelectedInfoIsNotNull = viewModelSelectedInfoGetValue != null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The source account include is gone while no account is selected.
            BindingAdapters.setVisibleOrGone(this.recyclerState.getRoot(), viewModelSelectedInfoIsNotNull);
            this.recyclerState.setAccount(viewModelSelectedInfoGetValue);
        }
        // These strings never change, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.recyclerState.setQuery(getRoot().getResources().getString(R.string.From));
            this.navButtons.setTitle(getRoot().getResources().getString(R.string.another_transfer));
        }
        // Runs on new types (0x20), a new view model or a full invalidate; the adapter is set only
        // while the spinner has none, so a later types list does not replace it.
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<BankListResponse> data = viewModel != null ? viewModel.accountLive : null;
            updateLiveDataRegistration(3, data);
            BankListResponse response = data != null ? data.getValue() : null;
            // The transfer types the server offers fill the type spinner (its rows show their names).
            if (response != null && response.getTypes() != null && this.spinnerType.getAdapter() == null) {
                this.spinnerType.setAdapter(new ArrayAdapter<>(getRoot().getContext(),
                        android.R.layout.simple_spinner_dropdown_item, response.getTypes()));
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            LiveData<SelectionItem> bank = viewModel != null ? viewModel.selectedItemLive : null;
            updateLiveDataRegistration(4, bank);
            SelectionItem chosen = bank != null ? bank.getValue() : null;
            // Shows the chosen item's name, or null when no bank is chosen.
            TextViewBindingAdapter.setText(this.bankButton, chosen != null ? chosen.name : null);
        }
        // Watchers are attached only on the full-invalidate pass, not each time a value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // Two-way: what is typed goes into the view model's current form.
            watch(this.amountField, form -> form.amount);
            watch(this.descriptionField, form -> form.reason);
            watch(this.input8, form -> form.receiverName);
            watch(this.input9, form -> form.toAccountNumber);
            watch(this.input11, form -> form.toAccountAddress);
            watch(this.dateField, form -> form.saleContractDate);
            watch(this.cityButton, form -> form.city);
            watch(this.input12, form -> form.estateNumber);
            watch(this.input13, form -> form.estateArea);
            watch(this.input14, form -> form.saleContractNumber);
            watch(this.input15, form -> form.vehicleNumber);
            watch(this.input16, form -> form.vehicleType);
            watch(this.input17, form -> form.category);
            watch(this.input18, form -> form.chassisNumber);
            watch(this.input19, form -> form.modal);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // The chosen type shows its own fields: the reason for a general transfer, the estate
            // and its sale contract for real estate and lands, the vehicle and its contract for vehicles.
            LiveData<TransferType> type = viewModel != null ? viewModel.detail : null;
            updateLiveDataRegistration(5, type);
            // No type, or a type with no value, falls back to ProductCategory.Default, which is
            // neither estate nor vehicle, so only the description shows. A type whose code maps to
            // Vehicles hides the description and estate fields and shows the vehicle fields, the
            // contract number, its row and the date.
            ProductCategory category = type != null && type.getValue() != null
                    ? ProductCategory.fromCode(type.getValue().getId()) : ProductCategory.Default;
            boolean estate = category == ProductCategory.Property || category == ProductCategory.Lands;
            boolean vehicle = category == ProductCategory.Vehicles;
            BindingAdapters.setVisibleOrGone(this.descriptionField, !estate && !vehicle);
            for (View v : new View[] {this.input12, this.input13})
                BindingAdapters.setVisibleOrGone(v, estate);
            for (View v : new View[] {this.cityButton, this.input15, this.input16, this.input17, this.input18, this.input19})
                BindingAdapters.setVisibleOrGone(v, vehicle);
            for (View v : new View[] {this.input14, this.rowInsuranceForm2, this.dateField, this.dateButton})
                BindingAdapters.setVisibleOrGone(v, estate || vehicle);
        }
        // The date picker sets the date into the form; the date field shows it.
        MutableLiveData<String> date = viewModel != null && viewModel.transferForm != null ? viewModel.transferForm.saleContractDate : null;
        // Runs on every pass whatever bits are set; transferForm is read afresh, so a replaced
        // form's date is observed at slot 6.
        updateLiveDataRegistration(6, date);
        // Only a non-empty date is written, so clearing the form's date leaves the field showing
        // the last one.
        if (date != null && date.getValue() != null && !date.getValue().isEmpty())
            TextViewBindingAdapter.setText(this.dateField, date.getValue());
        // Runs after this binding's own updates, so the account, query and title just set on the
        // includes show in the same pass.
        executeBindingsOn(navButtons);
        executeBindingsOn(recyclerState);
    }

    /**
     * Attaches a change listener through TextViewBindingAdapter that copies the view's text into
     * the form field the function picks. The view model and transferForm are read when the text
     * changes, not when the listener is attached, so a form set later still gets the text; while
     * either is null the text is dropped.
     */
    private void watch(EditText view, Function<SygsTransferModel, MutableLiveData<String>> field) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, () -> {
            if (viewModel != null && viewModel.transferForm != null)
                field.apply(viewModel.transferForm).setValue(TextViewBindingAdapter.getTextString(view));
        });
    }
}
