/*
 * Binds a charity-donation form to a DataListViewModel. Three edit fields are two-way bound to the
 * text LiveData in viewModel.loadState. The charity's name and image fill the title and avatar,
 * the selected account goes to the included header, and loading and dismissed LiveData decide
 * whether the progress view or the form is shown. Setting the view model, or a change in any
 * registered LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads and re-registers only the dirty inputs, and writes them into the
 * views and both included bindings. User edits flow back through the three
 * InverseBindingListeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.BR;
import com.selnenia.albaraka.R;

import ui.input.BindingAdapters;
import items.CharityData;
import livedata.AccountViewModel;
import app.model.Account;
import app.tasks.DataListViewModel;
import app.transfers.ui.AmountInputViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class CharityDonateBinding extends EditProfileBinding {
  /**
   * Table of the layouts included in the 13 binding slots; the static block fills it before any
   * instance is built.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(13);

  /**
   * Maps the ids of views that have no bound expression to their binding slots, so mapBindings can
   * place them in the array.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Copies the current text of nameField into viewModel.loadState.accountNumberField. It is
   * installed as nameField's text watcher in executeBindings when bit 0x800 is set. If the view
   * model, loadState or the field is null, the edit is dropped.
   */
  public InverseBindingListener toTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loadState.accountNumberField.getValue()
      //         is viewModel.loadState.accountNumberField.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameField);
      // localize variables for thread safety
      // viewModel.loadState.accountNumberField
      MutableLiveData<String> viewModelLoadStateAccountNumberField = null;
      // viewModel
      DataListViewModel viewModel = CharityDonateBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.loadState.accountNumberField != null
      boolean viewModelLoadStateAccountNumberFieldJavaLangObjectNull = false;
      // viewModel.loadState
      AmountInputViewModel viewModelLoadState = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLoadState = viewModel.loadState;

        viewModelLoadStateAccountNumberFieldJavaLangObjectNull = (viewModelLoadState) != (null);
        if (viewModelLoadStateAccountNumberFieldJavaLangObjectNull) {




          viewModelLoadStateAccountNumberField = viewModelLoadState.accountNumberField;

          viewModelLoadStateAccountNumberFieldJavaLangObjectNull = (viewModelLoadStateAccountNumberField) != (null);
          if (viewModelLoadStateAccountNumberFieldJavaLangObjectNull) {


            // setValue notifies observers, which marks bit 0x20 and rebinds nameField with the
            // text it already holds.
            viewModelLoadStateAccountNumberField.setValue(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Copies the text of emailField into viewModel.loadState.remarksField, dropping the edit if the
   * view model, loadState or the field is null.
   */
  public InverseBindingListener noteTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loadState.remarksField.getValue()
      //         is viewModel.loadState.remarksField.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
      // localize variables for thread safety
      // viewModel.loadState.remarksField
      MutableLiveData<String> viewModelLoadStateRemarksField = null;
      // viewModel
      DataListViewModel viewModel = CharityDonateBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.loadState.remarksField != null
      boolean viewModelLoadStateRemarksFieldJavaLangObjectNull = false;
      // viewModel.loadState
      AmountInputViewModel viewModelLoadState = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLoadState = viewModel.loadState;

        viewModelLoadStateRemarksFieldJavaLangObjectNull = (viewModelLoadState) != (null);
        if (viewModelLoadStateRemarksFieldJavaLangObjectNull) {




          viewModelLoadStateRemarksField = viewModelLoadState.remarksField;

          viewModelLoadStateRemarksFieldJavaLangObjectNull = (viewModelLoadStateRemarksField) != (null);
          if (viewModelLoadStateRemarksFieldJavaLangObjectNull) {


            viewModelLoadStateRemarksField.setValue(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Copies the text of phoneField into viewModel.loadState.amountField, dropping the edit if the
   * view model, loadState or the field is null.
   */
  public InverseBindingListener amountTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loadState.amountField.getValue()
      //         is viewModel.loadState.amountField.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneField);
      // localize variables for thread safety
      // viewModel.loadState.amountField
      MutableLiveData<String> viewModelLoadStateAmountField = null;
      // viewModel
      DataListViewModel viewModel = CharityDonateBinding.this.viewModel;
      // viewModel.loadState.amountField != null
      boolean viewModelLoadStateAmountFieldJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.loadState
      AmountInputViewModel viewModelLoadState = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLoadState = viewModel.loadState;

        viewModelLoadStateAmountFieldJavaLangObjectNull = (viewModelLoadState) != (null);
        if (viewModelLoadStateAmountFieldJavaLangObjectNull) {




          viewModelLoadStateAmountField = viewModelLoadState.amountField;

          viewModelLoadStateAmountFieldJavaLangObjectNull = (viewModelLoadStateAmountField) != (null);
          if (viewModelLoadStateAmountFieldJavaLangObjectNull) {


            viewModelLoadStateAmountField.setValue(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
    /**
     * Bits 0x1 to 0x200 stand for observed slots 0 to 9, 0x400 for the view model and 0x800 for a
     * full invalidation. Bits from 0x1000 up are set only on the local copy inside
     * executeBindings. The starting value of -1 has every bit set.
     */
    public long mDirtyFlags = -1;
  static {
    // Slot 0, the root, includes toolbar_main, whose binding goes to slot 8.
    sIncludes.setIncludes(0, new String[] {"toolbar_main"},
    new int[] {8}, new int[] { R.layout.toolbar_main});
    // Slot 1, the MotionLayout, includes the accounts layout, whose binding goes to slot 9.
    sIncludes.setIncludes(1, new String[] {"layout_expandable_accounts_recycler"},
    new int[] {9}, new int[] { R.layout.layout_expandable_accounts_recycler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.layout_form, 10);
    sViewsWithIds.put(R.id.container, 11);
    sViewsWithIds.put(R.id.button_submit, 12);
  }


  /**
   * mapBindings walks the view tree once and fills a 13-element array using binding tags, the
   * include table and the id map.
   */
  public CharityDonateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * The 10 is the number of observed-field slots, matching ids 0 to 9 in onFieldChange. Each cast
   * must agree with the slot order that the tables above produce.
   */
  private CharityDonateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (TextView) bindings[3]
        , (Button) bindings[12]
        , (LinearLayoutCompat) bindings[11]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (CircleImageView) bindings[2]
        , (SearchListBinding2) bindings[9]
        , (ScrollView) bindings[10]
        , (NavButtonsBinding) bindings[8]
        , (MotionLayout) bindings[1]
        , (View) bindings[7]
        );
    // Clears the tags that mapBindings used to find these views.
    this.titleText.setTag(null);
    this.nameField.setTag(null);
    this.emailField.setTag(null);
    this.phoneField.setTag(null);
    this.avatarImage.setTag(null);
    // Registers each include as a child of this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.headerInclude);
    setContainedBinding(this.toolbarInclude);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.motionLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting 0x800 alone is enough, because every mask tested in executeBindings contains
            // 0x800. The includes keep their own flags, so they are invalidated separately below.
            mDirtyFlags = 0x800L;
    }
    toolbarInclude.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or either include still has dirty bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 54 is the only variable this binding accepts; any other id returns false. Bit 0x400 is part
    // of every read mask, so a new view model re-reads all of its LiveData.
    if (54 == variableId) {
      this.viewModel = (DataListViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(54);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData registrations observe through the lifecycle owner, so the includes must get the
    // same owner or their LiveData changes would not trigger rebinds.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot id is the number passed to updateLiveDataRegistration in executeBindings, and each
    // handler sets bit 1 << slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDismissedState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeToolbarInclude((NavButtonsBinding) object, fieldId);
      case 4 :
        return onChangeHeaderInclude((SearchListBinding2) object, fieldId);
      case 5 :
        return onChangeViewModelLoadStateAccountNumberField((AccountViewModel) object, fieldId);
      case 6 :
        return onChangeViewModelSelectedAccount((androidx.lifecycle.LiveData<Account>) object, fieldId);
      case 7 :
        return onChangeViewModelLoadStateRemarksField((AccountViewModel) object, fieldId);
      case 8 :
        return onChangeViewModelCharities((androidx.lifecycle.LiveData<CharityData>) object, fieldId);
      case 9 :
        return onChangeViewModelLoadStateAmountField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0, bit 0x1. Only BR._all, the id reported for a whole-value LiveData change, marks the
   * binding dirty; any other field id returns false and causes no rebind.
   */
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2. loading2 is registered here only on passes where isLoading was read as false.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4. dismissedState is registered only on passes where neither loading value was
   * true.
   */
  private boolean onChangeViewModelDismissedState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDismissedState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarInclude(NavButtonsBinding ToolbarInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderInclude(SearchListBinding2 HeaderInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20. It re-reads and rewrites only nameField (mask 0xc20).
   */
  private boolean onChangeViewModelLoadStateAccountNumberField(AccountViewModel ViewModelLoadStateAccountNumberField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40. It refreshes the header's visibility and account (mask 0xc40).
   */
  private boolean onChangeViewModelSelectedAccount(androidx.lifecycle.LiveData<Account> ViewModelSelectedAccount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, bit 0x80. It rewrites only emailField (mask 0xc80).
   */
  private boolean onChangeViewModelLoadStateRemarksField(AccountViewModel ViewModelLoadStateRemarksField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, bit 0x100. It refreshes the title text and the avatar image (mask 0xd00).
   */
  private boolean onChangeViewModelCharities(androidx.lifecycle.LiveData<CharityData> ViewModelCharities, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9, bit 0x200. It rewrites only phoneField (mask 0xe00).
   */
  private boolean onChangeViewModelLoadStateAmountField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoadStateAmountField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DataListViewModel viewModel = this.viewModel;
    boolean viewModelIsLoadingValue;
    String accountNumberValue;
    String remarksValue;
    String amountValue;
    Account selectedAccountValue;
    boolean hasSelectedAccount;
    CharityData charityValue;
    String charityImageUrl;
    boolean charityMissing;
    // 0xfe7 is the union of the read masks below. If none of those bits is set, every value falls
    // back to null or false.
    if ((dirtyFlags & 0xfe7L) != 0) {
      // 0xc07 covers isLoading, loading, dismissed, the view model and a full invalidation; all of
      // these affect progress and form visibility, so isLoading is read first.
      long isLoadingFlags = dirtyFlags & 0xc07L;
      if (isLoadingFlags != 0) {
        LiveData<Boolean> viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.loadingState;
        }
        // Re-registering replaces the observer held in slot 0; passing null clears the slot.
        updateLiveDataRegistration(0, viewModelIsLoading);
        // safeUnbox turns a null LiveData or a null value into false.
        viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        // 0x2000 records that isLoading is true. 0x1000 means loading2 must still be read, so
        // loading2 is neither read nor observed while isLoading is true.
        if (isLoadingFlags != 0) {
          // 0x1000: viewModel.loading still has to be read
          if (viewModelIsLoadingValue) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      } else {
        viewModelIsLoadingValue = false;
      }
      // 0xea0 covers the three text slots plus 0x400 and 0x800, so loadState is fetched once and
      // shared by the three reads below.
      if ((dirtyFlags & 0xea0L) != 0) {
        AmountInputViewModel viewModelLoadState = null;
        if (viewModel != null) {
          // read viewModel.loadState
          viewModelLoadState = viewModel.loadState;
        }
        if ((dirtyFlags & 0xc20L) != 0) {
          LiveData viewModelLoadStateAccountNumberField = null;
          if (viewModelLoadState != null) {
            viewModelLoadStateAccountNumberField = viewModelLoadState.accountNumberField;
          }
          updateLiveDataRegistration(5, viewModelLoadStateAccountNumberField);
          if (viewModelLoadStateAccountNumberField != null) {
            accountNumberValue = (String) viewModelLoadStateAccountNumberField.getValue();
          } else {
            accountNumberValue = null;
          }
        } else {
          accountNumberValue = null;
        }
        if ((dirtyFlags & 0xc80L) != 0) {
          LiveData viewModelLoadStateRemarksField = null;
          if (viewModelLoadState != null) {
            viewModelLoadStateRemarksField = viewModelLoadState.remarksField;
          }
          updateLiveDataRegistration(7, viewModelLoadStateRemarksField);
          if (viewModelLoadStateRemarksField != null) {
            remarksValue = (String) viewModelLoadStateRemarksField.getValue();
          } else {
            remarksValue = null;
          }
        } else {
          remarksValue = null;
        }
        if ((dirtyFlags & 0xe00L) != 0) {
          LiveData viewModelLoadStateAmountField = null;
          if (viewModelLoadState != null) {
            viewModelLoadStateAmountField = viewModelLoadState.amountField;
          }
          updateLiveDataRegistration(9, viewModelLoadStateAmountField);
          if (viewModelLoadStateAmountField != null) {
            amountValue = (String) viewModelLoadStateAmountField.getValue();
          } else {
            amountValue = null;
          }
        } else {
          amountValue = null;
        }
      } else {
        amountValue = null;
        remarksValue = null;
        accountNumberValue = null;
      }
      // hasSelectedAccount is true only for a non-null account; it later decides whether the
      // header is shown.
      if ((dirtyFlags & 0xc40L) != 0) {
        LiveData<Account> viewModelSelectedAccount = null;
        if (viewModel != null) {
          // read viewModel.selectedAccount
          viewModelSelectedAccount = viewModel.selectedInfoLive;
        }
        updateLiveDataRegistration(6, viewModelSelectedAccount);
        if (viewModelSelectedAccount != null) {
          selectedAccountValue = viewModelSelectedAccount.getValue();
        } else {
          selectedAccountValue = null;
        }
        hasSelectedAccount = selectedAccountValue != null;
      } else {
        selectedAccountValue = null;
        hasSelectedAccount = false;
      }
      // 0xd00 covers the charity slot, the view model and a full invalidation; with no charity,
      // the image URL stays null.
      long charityFlags = dirtyFlags & 0xd00L;
      if (charityFlags != 0) {
        LiveData<CharityData> viewModelCharities = null;
        if (viewModel != null) {
          // read viewModel.charities
          viewModelCharities = viewModel.selectedItemLive;
        }
        updateLiveDataRegistration(8, viewModelCharities);
        if (viewModelCharities != null) {
          charityValue = viewModelCharities.getValue();
        } else {
          charityValue = null;
        }
        charityImageUrl = charityValue != null ? charityValue.flag : null;
        charityMissing = charityValue == null;
        // 0x10000 means the charity's name must be read; 0x20000 means the placeholder string is
        // used instead.
        if (charityFlags != 0) {
          // 0x10000: the charity name has to be read
          if (charityMissing) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
      } else {
        charityValue = null;
        charityImageUrl = null;
        charityMissing = false;
      }
    } else {
      viewModelIsLoadingValue = false;
      amountValue = null;
      charityValue = null;
      charityImageUrl = null;
      remarksValue = null;
      selectedAccountValue = null;
      accountNumberValue = null;
      hasSelectedAccount = false;
      charityMissing = false;
    }
    boolean anyLoading;
    // Runs only when isLoading was read as false, so anyLoading here is just the value of
    // loading2.
    if ((dirtyFlags & 0x1000L) != 0) {
      LiveData<Boolean> viewModelLoading = null;
      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.loading2;
      }
      updateLiveDataRegistration(1, viewModelLoading);
      anyLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
    } else {
      anyLoading = false;
    }
    // The name is read only for a present charity; when the charity is missing it stays null until
    // the placeholder replaces it.
    String charityName = (dirtyFlags & 0x10000L) != 0 && charityValue != null ? charityValue.name : null;
    // Example: isLoading false and loading2 true give anyLoading true and notLoading false, so
    // 0x4000 is set and dismissedState is skipped. With both false, 0x8000 is set and
    // dismissedState is read.
    long loadingFlags = dirtyFlags & 0xc07L;
    boolean notLoading;
    if (loadingFlags != 0) {
      if (viewModelIsLoadingValue) {
        anyLoading = true;
      }
      notLoading = !anyLoading;
      if (loadingFlags != 0) {
        // 0x8000: viewModel.dismissedState still has to be read
        if (notLoading) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
    } else {
      notLoading = false;
      anyLoading = false;
    }
    // The result matches the earlier charityFlags, because the bits added since then are all
    // 0x1000 or higher.
    long charityFlags = dirtyFlags & 0xd00L;
    if (charityFlags != 0) {
      if (charityMissing) {
        // A missing charity shows the choose_charity string from resources as the title.
        charityName = titleText.getResources().getString(R.string.choose_charity);
      }
    } else {
      charityName = null;
    }
    boolean formShown;
    // formShown is the inverse of dismissedState, so a null dismissed value leaves the form shown.
    if ((dirtyFlags & 0x8000L) != 0) {
      LiveData viewModelDismissedState = null;
      if (viewModel != null) {
        // read viewModel.dismissedState
        viewModelDismissedState = viewModel.dismissedState;
      }
      updateLiveDataRegistration(2, viewModelDismissedState);
      formShown = !ViewDataBinding.safeUnbox(viewModelDismissedState != null ? (Boolean) viewModelDismissedState.getValue() : null);
    } else {
      formShown = false;
    }
    long formFlags = dirtyFlags & 0xc07L;
    // The form is forced hidden while anything is loading. When no visibility input is dirty the
    // value is unused, because the MotionLayout update below is skipped.
    if (formFlags == 0 || !notLoading) {
      formShown = false;
    }
    // From here each view is written only when its own mask bits are set; the title and the image
    // share the charity mask.
    if (charityFlags != 0) {
      TextViewBindingAdapter.setText(this.titleText, charityName);
      BindingAdapters.loadImage(this.avatarImage, charityImageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_charity));
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      TextViewBindingAdapter.setText(this.nameField, accountNumberValue);
    }
    // The text watchers and the fixed toolbar and header strings are installed only on a full
    // invalidation, not on every pass.
    if ((dirtyFlags & 0x800L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.nameField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, toTextListener);
        TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteTextListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
        this.headerInclude.setQuery(getRoot().getResources().getString(R.string.From));
        this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.donate_to_charities));
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        TextViewBindingAdapter.setText(this.emailField, remarksValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        TextViewBindingAdapter.setText(this.phoneField, amountValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        // The header is hidden when there is no selected account; the account itself is passed
        // either way, including null.
        BindingAdapters.setVisibleOrGone(this.headerInclude.getRoot(), hasSelectedAccount);
        this.headerInclude.setAccount(selectedAccountValue);
    }
    if (formFlags != 0) {
        // formShown is true only when nothing is loading and dismissedState is false or null.
        BindingAdapters.setVisibleOrInvisible(this.motionLayout, formShown);
    }
    // 0xc03 leaves out the dismissed bit, because dismissedState does not affect anyLoading.
    if ((dirtyFlags & 0xc03L) != 0) {
        BindingAdapters.setVisibleOrGone(this.progressView, anyLoading);
    }
    // The includes run their own pending bindings in the same pass, after this binding has pushed
    // the title, query and account into them.
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(headerInclude);
  }
}
