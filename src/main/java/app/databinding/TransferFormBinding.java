/*
 * Binds a transfer form to a TransferViewModel. The form has account, CIF, GSM and amount text
 * fields, a favourite-account footer, a selected-account header, a progress bar and a MotionLayout
 * enabled only when nothing is loading. Setters, onFieldChange and clicks record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers only the LiveData whose bits are set, and writes the views. Edits in the four text
 * fields flow back into the view model through the inverse listeners, and the two option buttons
 * switch cifSelected through onItemClick. The three includes are invalidated, checked, rebound and
 * given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.data.model.FavoriteAccount;
import com.selnenia.albaraka.utils.NoMenuEditText;

import livedata.AccountViewModel;
import app.model.Account;
import app.tasks.TransferViewModel;
import app.transfer.form.TransferFormState;
import app.transfers.ui.AmountInputViewModel;
import ui.click.ItemClickListener;
import ui.input.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransferFormBinding extends LoginFormBinding implements ItemClickListener.ItemClickCallback {
  /**
   * 21 slots: toolbar_main, layout_expandable_accounts_recycler and item_favorite_account are
   * included into slots 0, 1 and 6, and their bindings land in slots 15, 16 and 17.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Views with an id but no binding expression, keyed by id to slots 14 and 18 to 20.
   */
  public static final SparseIntArray sViewsWithIds;
  
  // Two-way binding listeners that push the edited text back into the view model.
  public InverseBindingListener emailFieldTextChanged = new EmailFieldListener();
  
  public InverseBindingListener passwordFieldTextChanged = new PasswordFieldListener();
  
  public InverseBindingListener nameFieldTextChanged = new NameFieldListener();
  
  public InverseBindingListener phoneFieldTextChanged = new PhoneFieldListener();
  
  /**
   * Bits 0x1 to 0x1000 follow local field ids 0 to 12 in onFieldChange, 0x2000 is the view model
   * and 0x4000 a full rebind. executeBindings also sets higher bits in its local copy for that
   * pass only: 0x8000 not loading, 0x10000 loading, 0x20000 busy, 0x40000 not busy.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * Built with callback id 2 and attached to optionTwoButton during a full rebind.
   */
  public final View.OnClickListener onPickContactClick;
  
  /**
   * Built with callback id 1 and attached to optionOneButton during a full rebind.
   */
  public final View.OnClickListener onSubmitClick;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, new String[] { "toolbar_main" }, new int[] { 15 }, new int[] { R.layout.toolbar_main });
    sIncludes.setIncludes(1, new String[] { "layout_expandable_accounts_recycler" }, new int[] { 16 }, new int[] { R.layout.layout_expandable_accounts_recycler });
    sIncludes.setIncludes(6, new String[] { "item_favorite_account" }, new int[] { 17 }, new int[] { R.layout.item_favorite_account });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 14);
    sViewsWithIds.put(R.id.layout_form, 18);
    sViewsWithIds.put(R.id.button_pick_contact, 19);
    sViewsWithIds.put(R.id.button_submit, 20);
  }
  
  public TransferFormBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
  }
  
  // The views are mapped once and handed to the super constructor.
  private TransferFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 13 is the count of observable local fields, ids 0 to 12 in onFieldChange.
    super(bindingComponent, view, 13, (TextView)bindings[13], (Button)bindings[2], (ImageButton)bindings[19], (Button)bindings[20], (EditText)bindings[11], (NoMenuEditText)bindings[8], (EditText)bindings[10], (EditText)bindings[12], (SearchListBinding2)bindings[16], (ScrollView)bindings[18], (ConstraintLayout)bindings[9], (FavoriteItemBinding)bindings[17], (RelativeLayout)bindings[7], (RelativeLayout)bindings[6], (NavButtonsBinding)bindings[15], (MotionLayout)bindings[1], (View)bindings[14], (RadioButton)bindings[4], (RadioButton)bindings[5], (RadioGroup)bindings[3]);
    TextView textView = this.titleText;
    textView.setTag(null);
    textView = this.submitButton;
    textView.setTag(null);
    textView = this.emailField;
    textView.setTag(null);
    textView = this.passwordField;
    textView.setTag(null);
    textView = this.nameField;
    textView.setTag(null);
    textView = this.phoneField;
    textView.setTag(null);
    ViewDataBinding binding = this.headerInclude;
    // Linking each include to this binding lets it be rebound as part of this binding's passes
    // through executeBindingsOn.
    if (binding != null)
      setContainedBinding(binding);
    this.formLayout.setTag(null);
    binding = this.footerInclude;
    if (binding != null)
      setContainedBinding(binding);
    this.rightPanel.setTag(null);
    this.leftPanel.setTag(null);
    binding = this.toolbarInclude;
    if (binding != null)
      setContainedBinding(binding);
    ((ConstraintLayout)bindings[0]).setTag(null);
    MotionLayout motionLayout = this.motionLayout;
    motionLayout.setTag(null);
    this.optionOneButton.setTag(null);
    this.optionTwoButton.setTag(null);
    this.optionGroup.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // These callback ids are the values onItemClick switches on.
    this.onPickContactClick = new ItemClickListener(this, 2);
    this.onSubmitClick = new ItemClickListener(this, 1);
    // Queues the full first bind; see invalidateAll().
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int callbackId, View view) {
    boolean hasState;
    TransferViewModel transferViewModel = this.viewModel;
    // Id 1 sets accountState.cifSelected to TRUE and id 2 sets it to FALSE; with no view model or
    // no accountState the click does nothing. The new value returns through local id 10, which
    // swaps passwordField and formLayout visibility on the next pass.
    if (callbackId != 1) {
      if (callbackId == 2 && transferViewModel != null) {
        TransferFormState transferFormState = transferViewModel.accountState;
        if (transferFormState != null)
          transferFormState.cifSelected.setValue(Boolean.FALSE); 
      } 
    } else if (transferViewModel != null) {
      TransferFormState transferFormState = transferViewModel.accountState;
      if (transferFormState != null) {
        hasState = true;
      } else {
        hasState = false;
      } 
      if (hasState)
        transferFormState.cifSelected.setValue(Boolean.TRUE); 
    } 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags under the lock means changes arriving mid-pass set fresh
      // bits for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TransferViewModel transferViewModel = this.viewModel;
    boolean loading;
    String amount;
    String gsm;
    FavoriteAccount favoriteAccount;
    boolean noFavorite;
    Drawable favoriteDrawable;
    boolean cifSelected;
    boolean cifNotSelected;
    String cif;
    String accountNumber;
    boolean hasSelectedAccount;
    boolean hasFavorite;
    Account selectedAccount;
    // 0x7f8f is every data bit except the include bits 0x10, 0x20 and 0x40, so a change inside an
    // include alone skips all reads here.
    if ((0x7f8fL & dirtyFlags) != 0L) {
      // 0x6007: a change of loadingState, loading2 or dismissedState, a new view model, or a full
      // rebind forces the loading state to be recomputed.
      long loadingDirty = dirtyFlags & 0x6007L;
      if (loadingDirty != 0L) {
        LiveData<Boolean> loadingState;
        if (transferViewModel != null) {
          loadingState = transferViewModel.loadingState;
        } else {
          loadingState = null;
        }
        // Slot 0 now tracks the current loadingState, so its later changes return as local id 0.
        updateLiveDataRegistration(0, loadingState);
        loading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
        if (loadingDirty != 0L) {
          // 0x8000 (not loading) decides below whether loading2 is read at all.
          if (loading) {
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          }
        }
      } else {
        loading = false;
      }
      // 0x7f08 groups the accountState fields, so accountState is looked up only when one of them,
      // the view model or a full rebind is dirty.
      if ((dirtyFlags & 0x7f08L) != 0L) {
        TransferFormState accountState;
        if (transferViewModel != null) {
          accountState = transferViewModel.accountState;
        } else {
          accountState = null;
        }
        // Each field follows one pattern: its own bit or 0x6000 (view model or full rebind)
        // triggers a re-read, its slot is re-registered, and a null state or LiveData yields null.
        if ((dirtyFlags & 0x6008L) != 0L) {
          LiveData amountData = accountState != null ? accountState.amountField : null;
          updateLiveDataRegistration(3, amountData);
          amount = amountData != null ? (String) amountData.getValue() : null;
        } else {
          amount = null;
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
          LiveData gsmData = accountState != null ? accountState.gsmField : null;
          updateLiveDataRegistration(8, gsmData);
          gsm = gsmData != null ? (String) gsmData.getValue() : null;
        } else {
          gsm = null;
        }
        long favoriteDirty = dirtyFlags & 0x6200L;
        if (favoriteDirty != 0L) {
          LiveData favoriteData = accountState != null ? accountState.favoriteAccount : null;
          updateLiveDataRegistration(9, favoriteData);
          favoriteAccount = favoriteData != null ? (FavoriteAccount) favoriteData.getValue() : null;
          // Both flags come from the same value, so exactly one of them is true in this branch.
          noFavorite = favoriteAccount == null;
          hasFavorite = favoriteAccount != null;
          if (favoriteDirty != 0L)
            dirtyFlags |= noFavorite ? 1048576L : 524288L; 
          // ic_star when there is no favourite, ic_star_filled when there is one, resolved against
          // the submit button's context.
          favoriteDrawable = AppCompatResources.getDrawable(this.submitButton.getContext(), noFavorite ? R.drawable.ic_star : R.drawable.ic_star_filled);
        } else {
          favoriteDrawable = null;
          favoriteAccount = null;
          noFavorite = false;
          hasFavorite = false;
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
          LiveData cifSelectedData = accountState != null ? accountState.cifSelected : null;
          updateLiveDataRegistration(10, cifSelectedData);
          // A null value counts as not selected, which makes cifNotSelected true.
          cifSelected = ViewDataBinding.safeUnbox(cifSelectedData != null ? (Boolean) cifSelectedData.getValue() : null);
          cifNotSelected = ViewDataBinding.safeUnbox(!cifSelected);
        } else {
          cifSelected = false;
          cifNotSelected = false;
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
          LiveData cifData = accountState != null ? accountState.cifField : null;
          updateLiveDataRegistration(11, cifData);
          cif = cifData != null ? (String) cifData.getValue() : null;
        } else {
          cif = null;
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
          LiveData accountNumberData = accountState != null ? accountState.accountNumberField : null;
          updateLiveDataRegistration(12, accountNumberData);
          accountNumber = accountNumberData != null ? (String) accountNumberData.getValue() : null;
        } else {
          accountNumber = null;
        }
      } else {
        cif = null;
        accountNumber = null;
        favoriteDrawable = null;
        cifSelected = false;
        cifNotSelected = false;
        amount = null;
        gsm = null;
        favoriteAccount = null;
        noFavorite = false;
        hasFavorite = false;
      }
      // 0x6080: the selected account drives the header include's visibility and content.
      if ((dirtyFlags & 0x6080L) != 0L) {
        LiveData<Account> selectedAccountData = transferViewModel != null ? transferViewModel.selectedInfoLive : null;
        updateLiveDataRegistration(7, selectedAccountData);
        selectedAccount = selectedAccountData != null ? selectedAccountData.getValue() : null;
        hasSelectedAccount = selectedAccount != null;
      } else {
        hasSelectedAccount = false;
        selectedAccount = null;
      }
    } else {
      hasSelectedAccount = false;
      cif = null;
      accountNumber = null;
      loading = false;
      selectedAccount = null;
      favoriteDrawable = null;
      cifSelected = false;
      cifNotSelected = false;
      hasFavorite = false;
      amount = null;
      gsm = null;
      favoriteAccount = null;
      noFavorite = false;
    }
    boolean busy;
    // loading2 is read only when loadingState was false. When loadingState is true, busy is
    // already settled and loading2 is neither read nor re-registered in this pass.
    if ((dirtyFlags & 0x8000L) != 0L) {
      LiveData<Boolean> accountsLoadingState = transferViewModel != null ? transferViewModel.loading2 : null;
      updateLiveDataRegistration(1, accountsLoadingState);
      busy = ViewDataBinding.safeUnbox(accountsLoadingState != null ? accountsLoadingState.getValue() : null);
    } else {
      busy = false;
    }
    long loadingDirty = dirtyFlags & 0x6007L;
    boolean notBusy;
    // Example: loadingState true gives busy true without reading loading2. loadingState false and
    // loading2 true gives busy true and notBusy false. Both false gives notBusy true.
    if (loadingDirty != 0L) {
      if (loading)
        busy = true; 
      notBusy = !busy;
      if (loadingDirty != 0L) {
        if (notBusy) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
    } else {
      busy = false;
      notBusy = false;
    }
    boolean formEnabled;
    // dismissedState is consulted only when nothing is loading. True locks the form; null or false
    // leaves it enabled.
    if ((dirtyFlags & 0x40000L) != 0L) {
      LiveData formLockedData = transferViewModel != null ? transferViewModel.dismissedState : null;
      updateLiveDataRegistration(2, formLockedData);
      formEnabled = !ViewDataBinding.safeUnbox(formLockedData != null ? (Boolean) formLockedData.getValue() : null);
    } else {
      formEnabled = false;
    }
    long enabledDirty = dirtyFlags & 0x6007L;
    // formEnabled stays true only if this pass recomputed loading, neither loading flag is true
    // and dismissedState is not true. For example false, false and null give true.
    if (enabledDirty == 0L || !notBusy)
      formEnabled = false; 
    // With no favourite, the title, right panel and option group show and the footer hides. With a
    // favourite it is the reverse, and the footer is given the account.
    if ((dirtyFlags & 0x6200L) != 0L) {
      BindingAdapters.setVisibleOrGone(this.titleText, noFavorite);
      TextViewBindingAdapter.setDrawableEnd(this.submitButton, favoriteDrawable);
      BindingAdapters.setVisibleOrGone(this.footerInclude.getRoot(), hasFavorite);
      this.footerInclude.setFavoriteAccount(favoriteAccount);
      BindingAdapters.setVisibleOrGone(this.rightPanel, noFavorite);
      BindingAdapters.setVisibleOrGone(this.optionGroup, noFavorite);
    }
    // setText leaves the field untouched when its text is unchanged. This stops the value echoed
    // back through the inverse listener from rewriting the same text.
    if ((dirtyFlags & 0x7000L) != 0L)
      TextViewBindingAdapter.setText(this.emailField, accountNumber); 
    // 0x4000 is set only by invalidateAll(), so watchers, static titles and click listeners are attached once
    // per full bind, not on every data change.
    if ((dirtyFlags & 0x4000L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.emailFieldTextChanged);
      TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordFieldTextChanged);
      TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, this.nameFieldTextChanged);
      TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, this.phoneFieldTextChanged);
      this.headerInclude.setQuery(getRoot().getResources().getString(R.string.From));
      this.footerInclude.setSelected(true);
      this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.alBaraka_transfer));
      this.optionOneButton.setOnClickListener(this.onSubmitClick);
      this.optionTwoButton.setOnClickListener(this.onPickContactClick);
    }
    if ((dirtyFlags & 0x6800L) != 0L)
      TextViewBindingAdapter.setText(this.passwordField, cif); 
    // Selected shows passwordField and hides formLayout; false or null does the opposite.
    if ((dirtyFlags & 0x6400L) != 0L) {
      BindingAdapters.setVisibleOrGone(this.passwordField, cifSelected);
      BindingAdapters.setVisibleOrGone(this.formLayout, cifNotSelected);
    }
    if ((dirtyFlags & 0x6100L) != 0L)
      TextViewBindingAdapter.setText(this.nameField, gsm); 
    if ((dirtyFlags & 0x6008L) != 0L)
      TextViewBindingAdapter.setText(this.phoneField, amount); 
    if ((dirtyFlags & 0x6080L) != 0L) {
      BindingAdapters.setVisibleOrGone(this.headerInclude.getRoot(), hasSelectedAccount);
      this.headerInclude.setAccount(selectedAccount);
    }
    // Written whenever the loading bits are dirty, so a pass that finds anything loading always
    // disables the MotionLayout.
    if (enabledDirty != 0L)
      BindingAdapters.setEnabled(this.motionLayout, formEnabled); 
    // 0x6003 leaves out dismissedState's bit, so a dismissedState change alone affects enablement
    // but not the progress bar.
    if ((dirtyFlags & 0x6003L) != 0L)
      BindingAdapters.setVisibleOrGone(this.progressBar, busy); 
    // The includes run last, after setTitle, setQuery, setAccount and setFavoriteAccount have fed
    // them this pass's values.
    executeBindingsOn(this.toolbarInclude);
    executeBindingsOn(this.headerInclude);
    executeBindingsOn(this.footerInclude);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in any of the three includes also counts as pending here.
    if (this.toolbarInclude.hasPendingBindings())
      return true; 
    if (this.headerInclude.hasPendingBindings())
      return true; 
    if (this.footerInclude.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4000 alone suffices because every mask in executeBindings includes it. The includes are
      // reset as well so they rebind fully.
      this.mDirtyFlags = 16384L;
    } 
    this.toolbarInclude.invalidateAll();
    this.headerInclude.invalidateAll();
    this.footerInclude.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each observed object to its bit; only fieldId 0, a change of the whole object, counts.
    // Local ids 4 to 6 are the includes, and the rest are the LiveData slots registered in
    // executeBindings.
    switch (localFieldId) {
      default:
        return false;
      case 12:
        object = (AccountViewModel)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
            return true;
          }  
        return false;
      case 11:
        object = (AccountViewModel)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x800L;
            return true;
          }  
        return false;
      case 10:
        object = (MutableLiveData)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
          }  
        return false;
      case 9:
        object = (MutableLiveData)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
          }  
        return false;
      case 8:
        object = (AccountViewModel)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
          }  
        return false;
      case 7:
        object = (LiveData)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
          }  
        return false;
      case 6:
        object = (FavoriteItemBinding)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
          }  
        return false;
      case 5:
        object = (SearchListBinding2)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
          }  
        return false;
      case 4:
        object = (NavButtonsBinding)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
          }  
        return false;
      case 3:
        object = (MutableLiveData)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
          }  
        return false;
      case 2:
        object = (LiveData)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          }  
        return false;
      case 1:
        object = (LiveData)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          }  
        return false;
      case 0:
        break;
    } 
    object = (LiveData)object;
    if (fieldId == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so each include's LiveData observers follow the same lifecycle.
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 54 is accepted; any other id returns false, telling the caller this layout
    // does not declare it.
    if (54 == variableId) {
      this.viewModel = (TransferViewModel)variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x2000L;
      } 
      notifyPropertyChanged(54);
      requestRebind();
      return true;
    } 
    return false;
  }
  
  private final class EmailFieldListener implements InverseBindingListener {
    @Override
    public void onChange() {
      // emailField's text goes into accountState.accountNumberField and does nothing if the view
      // model, accountState or field is null. The set then returns as local id 12 and flows back
      // to emailField.
      String text = TextViewBindingAdapter.getTextString(TransferFormBinding.this.emailField);
      TransferViewModel transferViewModel = TransferFormBinding.this.viewModel;
      if (transferViewModel != null) {
        AmountInputViewModel amountInputViewModel = transferViewModel.accountState;
        if (amountInputViewModel != null) {
          MutableLiveData accountNumberField = amountInputViewModel.accountNumberField;
          if (accountNumberField != null)
            accountNumberField.setValue(text); 
        } 
      } 
    }
  }
  
  private final class PasswordFieldListener implements InverseBindingListener {
    @Override
    public void onChange() {
      // passwordField's text goes into cifField, which returns as local id 11, with the same null
      // checks.
      String text = TextViewBindingAdapter.getTextString(TransferFormBinding.this.passwordField);
      TransferViewModel transferViewModel = TransferFormBinding.this.viewModel;
      if (transferViewModel != null) {
        TransferFormState transferFormState = transferViewModel.accountState;
        if (transferFormState != null) {
          MutableLiveData cifField = transferFormState.cifField;
          if (cifField != null)
            cifField.setValue(text); 
        } 
      } 
    }
  }
  
  private final class NameFieldListener implements InverseBindingListener {
    @Override
    public void onChange() {
      // nameField's text goes into gsmField, which returns as local id 8, with the same null
      // checks.
      String text = TextViewBindingAdapter.getTextString(TransferFormBinding.this.nameField);
      TransferViewModel transferViewModel = TransferFormBinding.this.viewModel;
      if (transferViewModel != null) {
        TransferFormState transferFormState = transferViewModel.accountState;
        if (transferFormState != null) {
          MutableLiveData gsmField = transferFormState.gsmField;
          if (gsmField != null)
            gsmField.setValue(text); 
        } 
      } 
    }
  }
  
  private final class PhoneFieldListener implements InverseBindingListener {
    @Override
    public void onChange() {
      // phoneField's text goes into amountField, which returns as local id 3, with the same null
      // checks.
      String text = TextViewBindingAdapter.getTextString(TransferFormBinding.this.phoneField);
      TransferViewModel transferViewModel = TransferFormBinding.this.viewModel;
      if (transferViewModel != null) {
        AmountInputViewModel amountInputViewModel = transferViewModel.accountState;
        if (amountInputViewModel != null) {
          MutableLiveData<String> amountField = amountInputViewModel.amountField;
          if (amountField != null)
            amountField.setValue(text); 
        } 
      } 
    }
  }
}
