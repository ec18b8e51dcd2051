/*
 * Binds a payment result screen. A PaymentStateHolder supplies an ObservableField of
 * AccountDetailsModel, and each model property is copied into a label whose visibility usually
 * follows whether its text is empty; a loading flag picks the status message and shows or hides
 * the button bar. setVariable and setLoading store inputs, and onFieldChange turns observable
 * callbacks into bits in mDirtyFlags. executeBindings later takes a snapshot of those bits and
 * updates only the views whose mask overlaps it. Bit 0x10000, set by invalidateAll, is in every
 * mask, so the first pass writes every view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.AccountDetailsModel;
import app.viewmodel.PaymentStateHolder;
import ui.input.BindingAdapters;

public class PaymentResultBinding extends BaseTransferBinding {

    /**
     * Maps the ids of views with no binding expression to fixed slots 24 to 36 of the array built
     * by mapBindings. The lower slots come from the views the layout tags for binding, which is
     * why the array size passed below is 37.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.selnenia.albaraka.R.id.progressBar, 24);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.toolbar, 25);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.iBtn_pdf, 26);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.view, 27);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.imageView, 28);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.line_tv, 29);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.line1, 30);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.line2, 31);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.total_label, 32);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.layout_successful_transfer, 33);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.iv_success_payment, 34);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.button_ok, 35);
        sViewsWithIds.put(com.selnenia.albaraka.R.id.button_do_another_transfer, 36);
    }

    /**
     * Labels kept in this class rather than passed to the superclass, read from slots 11, 13, 15,
     * 22 and 7. mStatusText receives the status message. mAmountLabel, mFeeLabel, mNoteLabel and
     * mTitleText only follow the visibility of the title, date, transfer type and reference rows.
     */
    public final TextView mAmountLabel;
    public final TextView mFeeLabel;
    public final TextView mNoteLabel;
    public final TextView mStatusText;
    public final TextView mTitleText;

    /**
     * Pending-change bits, read and written only under this object's lock. The value -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with the full-refresh bit
     * 0x10000.
     */
    public long mDirtyFlags = -1;

    public PaymentResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns 37 slots, indexed by the
        // layout's binding tags and by sViewsWithIds. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private PaymentResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two observables are tracked: slot 0 holds the
        // AccountDetailsModel and slot 1 the holder's ObservableField, matching the cases in
        // onFieldChange. bindings[0] goes to the superclass as a layout, while bindings[1] is the
        // inner root cleared below.
        super(
            bindingComponent,
            root,
            2,
            (TextView) bindings[12],
            (Button) bindings[36],
            (Button) bindings[35],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[4],
            (TextView) bindings[20],
            (TextView) bindings[21],
            (ImageButton) bindings[26],
            (ImageView) bindings[28],
            (ImageView) bindings[34],
            (LinearLayoutCompat) bindings[23],
            (ConstraintLayout) bindings[33],
            (View) bindings[30],
            (View) bindings[31],
            (TextView) bindings[29],
            (View) bindings[19],
            (View) bindings[24],
            (Toolbar) bindings[25],
            (TextView) bindings[32],
            (TextView) bindings[17],
            (TextView) bindings[18],
            (TextView) bindings[14],
            (TextView) bindings[8],
            (TextView) bindings[16],
            (TextView) bindings[10],
            (TextView) bindings[9],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (ConstraintLayout) bindings[27]
        );

        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        titleText.setTag(null);

        headerLayout.setTag(null);
        amountText.setTag(null);
        feeText.setTag(null);
        totalText.setTag(null);
        buttonBar.setTag(null);
        dividerTop.setTag(null);

        final ConstraintLayout rootView = (ConstraintLayout) bindings[1];
        rootView.setTag(null);

        mAmountLabel = (TextView) bindings[11];
        mAmountLabel.setTag(null);
        mFeeLabel = (TextView) bindings[13];
        mFeeLabel.setTag(null);
        mNoteLabel = (TextView) bindings[15];
        mNoteLabel.setTag(null);
        mStatusText = (TextView) bindings[22];
        mStatusText.setTag(null);
        mTitleText = (TextView) bindings[7];
        mTitleText.setTag(null);
        labelAccountFrom.setTag(null);
        labelAccountTo.setTag(null);
        labelDate.setTag(null);
        labelReference.setTag(null);
        labelTransferType.setTag(null);
        labelPayer.setTag(null);
        labelPayerTitle.setTag(null);
        labelBeneficiaryTitle.setTag(null);
        labelCount.setTag(null);
        labelValue.setTag(null);
        labelBeneficiary.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can look the binding up again.
        root.setTag(com.selnenia.albaraka.R.id.dataBinding, this);

        // Invalidate all dirty flags.
        invalidateAll();
    }

    /**
     * Called when a registered observable changes: local field 0 is the model and local field 1 is
     * the holder's ObservableField. It returns true only for property ids that map to a dirty bit.
     * Any other id or local field returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int state) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((AccountDetailsModel) variable, state);
            case 1:
                return onChangeAccountDetails((androidx.databinding.ObservableField) variable, state);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 47 is the loading flag and 54 the PaymentStateHolder. Any other id returns
        // false, telling the caller the variable is not part of this layout. The Boolean is
        // unboxed, so a null value throws.
        if (47 == variableId) {
            setLoading((Boolean) variable);

            return true;
        }
        else if (54 == variableId) {
            // Setting the holder marks bit 8, which lies inside the 0x1fffb mask. The next pass
            // therefore re-reads accountDetails, re-registers both observables and recomputes
            // every model-driven label and both colours.
            mListener = (PaymentStateHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(54);
            requestRebind();

            return true;
        }

        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 65536;
        }

        requestRebind();
    }

    /**
     * Maps a property id reported by the model to its own dirty bit; id 0 means the whole model
     * changed and sets bit 1, which every model-driven mask includes. Example: id 16 sets 32768,
     * and apart from the outer gate only the 0x1800b mask contains that bit, so only the total
     * text and the views tied to it are refreshed.
     */
    private boolean onChangeModel(AccountDetailsModel model, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }
        else if (36 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }

            return true;
        }
        else if (37 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }

            return true;
        }
        else if (15 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }

            return true;
        }
        else if (51 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }

            return true;
        }
        else if (4 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }

            return true;
        }
        else if (25 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }

            return true;
        }
        else if (24 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }

            return true;
        }
        else if (17 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }

            return true;
        }
        else if (7 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }

            return true;
        }
        else if (52 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }

            return true;
        }
        else if (3 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 16384;
            }

            return true;
        }
        else if (16 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 32768;
            }

            return true;
        }

        return false;
    }

    /**
     * Handles callbacks from the holder's ObservableField. Id 0, sent when its value is replaced,
     * sets bit 2, which every model-driven mask includes, so the new model is fetched and
     * registered. The other ids reuse the bits of onChangeModel, but ids 36, 37, 15, 52 and 3 are
     * not mapped here and return false.
     */
    private boolean onChangeAccountDetails(androidx.databinding.ObservableField observable, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return true;
        }
        else if (51 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }

            return true;
        }
        else if (4 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }

            return true;
        }
        else if (25 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }

            return true;
        }
        else if (24 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }

            return true;
        }
        else if (17 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }

            return true;
        }
        else if (7 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }

            return true;
        }
        else if (16 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 32768;
            }

            return true;
        }

        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works only from the local copy. A change
     * that arrives during binding sets new bits in mDirtyFlags and is handled by the next pass
     * instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads each field once into a local, so the whole pass sees one loading value and one
        // holder even if a setter runs during the pass.
        boolean localLoading = mLoading;
        PaymentStateHolder localListener = mListener;
        // 0x10004 is the full-refresh bit plus the loading bit. Example: after only
        // setLoading(true), dirty is 4 and loadingDirty is 4, so the status string becomes
        // msg_successful_transfer and the button bar is made visible. false picks
        // msg_notice_cannot_be_printed and hides the bar.
        long loadingDirty = dirty & 0x10004L;
        String statusMessageText;

        if (loadingDirty != 0) {
            if (loadingDirty != 0) {
                if (localLoading) {
                    dirty |= 4194304;
                }
                else {
                    dirty |= 2097152;
                }
            }

            statusMessageText = mStatusText.getResources().getString(localLoading
                    ? com.selnenia.albaraka.R.string.msg_successful_transfer
                    : com.selnenia.albaraka.R.string.msg_notice_cannot_be_printed);
        }
        else {
            // The null message is harmless because mStatusText is written only under the same
            // 0x10004 mask, so the view keeps its current text.
            statusMessageText = null;
        }

        int colorAccountTo;
        int colorAccountFrom;
        String totalValue;
        boolean totalVisible;
        String amountValue;
        String dateValue;
        boolean dateVisible;
        String referenceValue;
        boolean referenceVisible;
        String accountFromValue;
        String beneficiaryValue;
        boolean beneficiaryVisible;
        String accountToValue;
        String titleValue;
        boolean titleVisible;
        String countText;
        String transferTypeValue;
        boolean transferTypeVisible;
        String payerValue;
        boolean payerVisible;
        String valueText;

        // 0x1fffb is every low bit except loading, so any holder, observable or model change
        // enters this block, while a change in loading alone skips the model lookup.
        if ((dirty & 0x1fffbL) != 0) {
            androidx.databinding.ObservableField accountDetails;
            // A null holder or a null ObservableField value leaves model null. Every field below
            // then falls back to null text, hidden visibility, "0" or the blue colour.
            if (localListener != null) {
                accountDetails = localListener.accountDetails;
            }
            else {
                accountDetails = null;
            }

            // Re-registers slot 1 to the current ObservableField on each pass, so a replaced
            // holder stops reporting through its old field. Slot 0 is then bound to whatever model
            // that field now holds.
            updateRegistration(1, accountDetails);

            AccountDetailsModel model;
            if (accountDetails != null) {
                model = (AccountDetailsModel) accountDetails.get();
            }
            else {
                model = null;
            }

            updateRegistration(0, model);

            // 0x1000b contains no per-property bit, so colours are recomputed only on a full
            // refresh, a new holder, a replaced field value or a whole-model change. A debit model
            // colours both account labels red; otherwise, or with no model, they are blue.
            long colorDirty = dirty & 0x1000bL;
            if (colorDirty != 0) {
                boolean redBranch;
                if (model != null) {
                    redBranch = model.isDebit();
                }
                else {
                    redBranch = false;
                }

                if (colorDirty != 0) {
                    long withAccountFrom;
                    long withAccountTo;
                    if (redBranch) {
                        withAccountFrom = dirty | 0x40000L;
                        withAccountTo = 1048576;
                    }
                    else {
                        withAccountFrom = dirty | 0x20000L;
                        withAccountTo = 524288;
                    }
                    dirty = withAccountFrom | withAccountTo;
                }

                TextView accountFromView = labelAccountFrom;
                if (redBranch) {
                    colorAccountFrom = ViewDataBinding.getColorFromResource(accountFromView, com.selnenia.albaraka.R.color.red);
                }
                else {
                    colorAccountFrom = ViewDataBinding.getColorFromResource(accountFromView, com.selnenia.albaraka.R.color.blue);
                }
                colorAccountTo = redBranch
                        ? ViewDataBinding.getColorFromResource(labelAccountTo, com.selnenia.albaraka.R.color.red)
                        : ViewDataBinding.getColorFromResource(labelAccountTo, com.selnenia.albaraka.R.color.blue);
            }
            else {
                colorAccountTo = 0;
                colorAccountFrom = 0;
            }

            if ((dirty & 0x1800bL) != 0) {
                if (model != null) {
                    totalValue = model.getTotal();
                }
                else {
                    totalValue = null;
                }
                // Unlike the other rows, a null total counts as visible: null gives true, an empty
                // string gives false, and "12.5" gives true.
                totalVisible = !(totalValue != null ? totalValue.isEmpty() : false);
            }
            else {
                totalValue = null;
                totalVisible = false;
            }

            // Amount, account-from and account-to have no visibility flag; their text is fetched
            // only when a model exists and is null otherwise.
            if ((dirty & 0x1004bL) != 0 && model != null) {
                amountValue = model.getAmount();
            }
            else {
                amountValue = null;
            }

            if ((dirty & 0x1080bL) != 0) {
                if (model != null) {
                    dateValue = model.getDate();
                }
                else {
                    dateValue = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so this row, and each row below
                // tested the same way, is hidden when the model or its value is missing.
                dateVisible = !TextUtils.isEmpty(dateValue);
            }
            else {
                dateValue = null;
                dateVisible = false;
            }

            if ((dirty & 0x1010bL) != 0) {
                if (model != null) {
                    referenceValue = model.getReference();
                }
                else {
                    referenceValue = null;
                }
                referenceVisible = !TextUtils.isEmpty(referenceValue);
            }
            else {
                referenceValue = null;
                referenceVisible = false;
            }

            if ((dirty & 0x1200bL) != 0 && model != null) {
                accountFromValue = model.getAccountFrom();
            }
            else {
                accountFromValue = null;
            }

            if ((dirty & 0x1008bL) != 0) {
                if (model != null) {
                    beneficiaryValue = model.getBeneficiary();
                }
                else {
                    beneficiaryValue = null;
                }
                beneficiaryVisible = !TextUtils.isEmpty(beneficiaryValue);
            }
            else {
                beneficiaryValue = null;
                beneficiaryVisible = false;
            }

            if ((dirty & 0x1400bL) != 0 && model != null) {
                accountToValue = model.getAccountTo();
            }
            else {
                accountToValue = null;
            }

            if ((dirty & 0x1040bL) != 0) {
                if (model != null) {
                    titleValue = model.getTitle();
                }
                else {
                    titleValue = null;
                }
                titleVisible = !TextUtils.isEmpty(titleValue);
            }
            else {
                titleValue = null;
                titleVisible = false;
            }

            if ((dirty & 0x1002bL) != 0) {
                Integer count;
                if (model != null) {
                    count = model.getCount();
                }
                else {
                    count = null;
                }
                // A null count is shown as "0"; a count of 5 becomes "5".
                countText = String.valueOf(count == null ? 0 : count.intValue());
            }
            else {
                countText = null;
            }

            if ((dirty & 0x1100bL) != 0) {
                if (model != null) {
                    transferTypeValue = model.getTransferType();
                }
                else {
                    transferTypeValue = null;
                }
                transferTypeVisible = !TextUtils.isEmpty(transferTypeValue);
            }
            else {
                transferTypeValue = null;
                transferTypeVisible = false;
            }

            if ((dirty & 0x1020bL) != 0) {
                if (model != null) {
                    payerValue = model.getPayer();
                }
                else {
                    payerValue = null;
                }
                payerVisible = !TextUtils.isEmpty(payerValue);
            }
            else {
                payerValue = null;
                payerVisible = false;
            }

            if ((dirty & 0x1001bL) != 0) {
                // Unlike the other text fields, this one goes through String.valueOf even when the
                // model is absent, in which case null is passed to it.
                valueText = String.valueOf(model != null ? model.getValue() : null);
            }
            else {
                valueText = null;
            }
        }
        else {
            // Reached only when the snapshot holds nothing or just the loading bit. None of the
            // model-driven masks below can then match, so these defaults only satisfy definite
            // assignment and are never written to views.
            payerVisible = false;
            colorAccountTo = 0;
            payerValue = null;
            totalValue = null;
            totalVisible = false;
            colorAccountFrom = 0;
            amountValue = null;
            dateValue = null;
            dateVisible = false;
            referenceValue = null;
            referenceVisible = false;
            accountFromValue = null;
            beneficiaryValue = null;
            beneficiaryVisible = false;
            accountToValue = null;
            titleValue = null;
            titleVisible = false;
            countText = null;
            transferTypeValue = null;
            transferTypeVisible = false;
            valueText = null;
        }

        // The title's visibility also drives mAmountLabel, so both hide together when the title is
        // empty.
        if ((dirty & 0x1040bL) != 0) {
            TextViewBindingAdapter.setText(titleText, titleValue);
            BindingAdapters.setVisibleOrGone(titleText, titleVisible);
            BindingAdapters.setVisibleOrGone(mAmountLabel, titleVisible);
        }

        if ((dirty & 0x1004bL) != 0) {
            TextViewBindingAdapter.setText(amountText, amountValue);
        }

        // feeText, totalText and dividerTop share one visibility, so all three show or hide
        // together with the total.
        if ((dirty & 0x1800bL) != 0) {
            BindingAdapters.setVisibleOrGone(feeText, totalVisible);
            TextViewBindingAdapter.setText(totalText, totalValue);
            BindingAdapters.setVisibleOrGone(totalText, totalVisible);
            BindingAdapters.setVisibleOrGone(dividerTop, totalVisible);
        }

        if ((dirty & 0x10004L) != 0) {
            BindingAdapters.setVisibleOrGone(buttonBar, localLoading);
            TextViewBindingAdapter.setText(mStatusText, statusMessageText);
        }

        // mFeeLabel follows the date row here; in the same way, mNoteLabel follows transfer type
        // and mTitleText follows reference below.
        if ((dirty & 0x1080bL) != 0) {
            BindingAdapters.setVisibleOrGone(mFeeLabel, dateVisible);
            TextViewBindingAdapter.setText(labelDate, dateValue);
            BindingAdapters.setVisibleOrGone(labelDate, dateVisible);
        }

        if ((dirty & 0x1100bL) != 0) {
            BindingAdapters.setVisibleOrGone(mNoteLabel, transferTypeVisible);
            TextViewBindingAdapter.setText(labelTransferType, transferTypeValue);
            BindingAdapters.setVisibleOrGone(labelTransferType, transferTypeVisible);
        }

        if ((dirty & 0x1010bL) != 0) {
            BindingAdapters.setVisibleOrGone(mTitleText, referenceVisible);
            TextViewBindingAdapter.setText(labelReference, referenceValue);
            BindingAdapters.setVisibleOrGone(labelReference, referenceVisible);
        }

        if ((dirty & 0x1200bL) != 0) {
            TextViewBindingAdapter.setText(labelAccountFrom, accountFromValue);
        }

        // Uses the narrower 0x1000b mask, so a change to the account-from property alone updates
        // the text but keeps the colour from the last full or model-level pass.
        if ((dirty & 0x1000bL) != 0) {
            labelAccountFrom.setTextColor(colorAccountFrom);
            labelAccountTo.setTextColor(colorAccountTo);
        }

        if ((dirty & 0x1400bL) != 0) {
            TextViewBindingAdapter.setText(labelAccountTo, accountToValue);
        }

        // Payer and beneficiary each hide their title label together with the value label.
        if ((dirty & 0x1020bL) != 0) {
            TextViewBindingAdapter.setText(labelPayer, payerValue);
            BindingAdapters.setVisibleOrGone(labelPayer, payerVisible);
            BindingAdapters.setVisibleOrGone(labelPayerTitle, payerVisible);
        }

        if ((dirty & 0x1008bL) != 0) {
            BindingAdapters.setVisibleOrGone(labelBeneficiaryTitle, beneficiaryVisible);
            TextViewBindingAdapter.setText(labelBeneficiary, beneficiaryValue);
            BindingAdapters.setVisibleOrGone(labelBeneficiary, beneficiaryVisible);
        }

        if ((dirty & 0x1002bL) != 0) {
            TextViewBindingAdapter.setText(labelCount, countText);
        }

        if ((dirty & 0x1001bL) != 0) {
            TextViewBindingAdapter.setText(labelValue, valueText);
        }
    }

}
