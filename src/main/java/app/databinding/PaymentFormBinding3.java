/*
 * Binds a payment form layout to a TransferPresenter and to two plain variables, loading and
 * message. Setters and LiveData change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, reads the presenter's
 * form fields, error type, selected account and three boolean LiveData, and writes text, focus,
 * visibility and enabled state to the views. Six inverse listeners carry edits from the six
 * EditTexts back into the form view model, and the two included bindings, header and footer, are
 * invalidated, executed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.R;

import livedata.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.Account;
import androidx.appcompat.content.res.AppCompatResources;
import app.transfers.ui.AmountInputViewModel;
import payment.PaymentFormViewModel;
import transfer.TransferPresenter;
import ui.input.BindingAdapters;

/**
 * Fields such as presenter, loading, message, header, footer and the input views are not declared
 * here, so they come from TransferFormBinding4, whose constructor receives the views mapped below.
 */
public class PaymentFormBinding3 extends TransferFormBinding4 {
    /**
     * Fifteen slots, the same count passed to mapBindings; the layouts included into slots 10 and
     * 11 are registered in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps ids of views that carry no binding expression to their slot in the mapped array:
     * progressBar to 9, layout_form to 12, container to 13 and button_submit to 14.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    // Two-way binding: pushes the edited text back into the form view model.
    public InverseBindingListener firstInputListener = new InverseBindingListener() {

        // Copies the amountInput text into the form view model's amount. If the presenter, its
        // form view model or the LiveData is null, the edit is dropped without an error.
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(PaymentFormBinding3.this.amountInput);
            TransferPresenter transferPresenter = PaymentFormBinding3.this.presenter;
            int n = 0;
            // n is always 0 and is the value chosen at the LiveData null check; each nonzero
            // result means the object on the path exists.
            int n3 = transferPresenter != null ? 1 : 0;
            if (n3 != 0) {
                PaymentFormViewModel amountInputViewModel = transferPresenter.formViewModel;
                int n4 = amountInputViewModel != null ? 1 : 0;
                if (n4 != 0) {
                    MutableLiveData mutableLiveData = amountInputViewModel.amount;
                    int n5 = mutableLiveData == null ? n : 1;
                    if (n5 != 0) {
                        // setValue fires the observer registered for slot 6, which marks bit 0x40
                        // and schedules a pass that writes the same string back.
                        // TextViewBindingAdapter.setText skips text equal to what is shown, so
                        // this round trip does not loop.
                        mutableLiveData.setValue(string);
                    }
                }
            }
        }
    };
    public InverseBindingListener secondInputListener = new InverseBindingListener() {

        // Same path as above, from accountInput into accountNumber, whose observer is slot 11 (bit
        // 0x800).
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(PaymentFormBinding3.this.accountInput);
            TransferPresenter transferPresenter = PaymentFormBinding3.this.presenter;
            int n = 0;
            int n3 = transferPresenter != null ? 1 : 0;
            if (n3 != 0) {
                PaymentFormViewModel amountInputViewModel = transferPresenter.formViewModel;
                int n4 = amountInputViewModel != null ? 1 : 0;
                if (n4 != 0) {
                    MutableLiveData<String> mutableLiveData = amountInputViewModel.accountNumber;
                    int n5 = mutableLiveData == null ? n : 1;
                    if (n5 != 0) {
                        mutableLiveData.setValue(string);
                    }
                }
            }
        }
    };
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {

        // Same path, from noteInput into note, observed through slot 4 (bit 0x10).
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(PaymentFormBinding3.this.noteInput);
            TransferPresenter transferPresenter = PaymentFormBinding3.this.presenter;
            int n = 0;
            int n3 = transferPresenter != null ? 1 : 0;
            if (n3 != 0) {
                PaymentFormViewModel paymentFormViewModel = transferPresenter.formViewModel;
                int n4 = paymentFormViewModel != null ? 1 : 0;
                if (n4 != 0) {
                    MutableLiveData mutableLiveData = paymentFormViewModel.note;
                    int n5 = mutableLiveData == null ? n : 1;
                    if (n5 != 0) {
                        mutableLiveData.setValue(string);
                    }
                }
            }
        }
    };
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {

        // Same path, from nameInput into name, observed through slot 7 (bit 0x80).
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(PaymentFormBinding3.this.nameInput);
            TransferPresenter transferPresenter = PaymentFormBinding3.this.presenter;
            int n = 0;
            int n3 = transferPresenter != null ? 1 : 0;
            if (n3 != 0) {
                PaymentFormViewModel paymentFormViewModel = transferPresenter.formViewModel;
                int n4 = paymentFormViewModel != null ? 1 : 0;
                if (n4 != 0) {
                    MutableLiveData<String> mutableLiveData = paymentFormViewModel.name;
                    int n5 = mutableLiveData == null ? n : 1;
                    if (n5 != 0) {
                        mutableLiveData.setValue(string);
                    }
                }
            }
        }
    };
    public InverseBindingListener fifthInputListener = new InverseBindingListener() {

        // Same path, from phoneInput into phone, observed through slot 12 (bit 0x1000).
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(PaymentFormBinding3.this.phoneInput);
            TransferPresenter transferPresenter = PaymentFormBinding3.this.presenter;
            int n = 0;
            int n3 = transferPresenter != null ? 1 : 0;
            if (n3 != 0) {
                PaymentFormViewModel paymentFormViewModel = transferPresenter.formViewModel;
                int n4 = paymentFormViewModel != null ? 1 : 0;
                if (n4 != 0) {
                    MutableLiveData mutableLiveData = paymentFormViewModel.phone;
                    int n5 = mutableLiveData == null ? n : 1;
                    if (n5 != 0) {
                        mutableLiveData.setValue(string);
                    }
                }
            }
        }
    };
    public InverseBindingListener sixthInputListener = new InverseBindingListener() {

        // Same path, from ibanInput into iban, observed through slot 10 (bit 0x400).
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(PaymentFormBinding3.this.ibanInput);
            TransferPresenter transferPresenter = PaymentFormBinding3.this.presenter;
            int n = 0;
            int n3 = transferPresenter != null ? 1 : 0;
            if (n3 != 0) {
                PaymentFormViewModel paymentFormViewModel = transferPresenter.formViewModel;
                int n4 = paymentFormViewModel != null ? 1 : 0;
                if (n4 != 0) {
                    MutableLiveData mutableLiveData = paymentFormViewModel.iban;
                    int n5 = mutableLiveData == null ? n : 1;
                    if (n5 != 0) {
                        mutableLiveData.setValue(string);
                    }
                }
            }
        }
    };
    /**
     * Bits 0 to 12 are the observed slots set by onFieldChange, 0x2000 is loading, 0x4000 message,
     * 0x8000 presenter and 0x10000 a full refresh. Higher bits are only set on the local copy
     * inside executeBindings to record which branch a value took. The initial -1 is replaced by
     * 0x10000 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0, the root, includes toolbar_main bound into slot 10, and slot 1, the
        // MotionLayout, includes the accounts recycler layout bound into slot 11; the constructor
        // passes these to the superclass as footer and header.
        INCLUDES.setIncludes(0, new String[]{"toolbar_main"}, new int[]{10}, new int[]{R.layout.toolbar_main});
        INCLUDES.setIncludes(1, new String[]{"layout_expandable_accounts_recycler"}, new int[]{11}, new int[]{R.layout.layout_expandable_accounts_recycler});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 9);
        VIEWS_WITH_IDS.put(R.id.layout_form, 12);
        VIEWS_WITH_IDS.put(R.id.container, 13);
        VIEWS_WITH_IDS.put(R.id.button_submit, 14);
    }

    /**
     * mapBindings walks the view tree once and fills a 15-element array indexed by slot, which the
     * private constructor unpacks.
     */
    public PaymentFormBinding3(DataBindingComponent object, View view) {
        this(object, view, ViewDataBinding.mapBindings(object, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private PaymentFormBinding3(DataBindingComponent object, View view, Object[] objectArray) {
        // 13 is the number of observable slots, matching cases 0 to 12 of onFieldChange. Each slot
        // is cast to the type the superclass expects. Slot 0 is not passed on and only has its tag
        // cleared below.
        super(object, view, 13, (TextView)objectArray[2], (Button)objectArray[14], (LinearLayoutCompat)objectArray[13], (EditText)objectArray[7], (EditText)objectArray[8], (EditText)objectArray[6], (EditText)objectArray[3], (EditText)objectArray[4], (EditText)objectArray[5], (SearchListBinding2)objectArray[11], (ScrollView)objectArray[12], (NavButtonsBinding)objectArray[10], (MotionLayout)objectArray[1], (View)objectArray[9]);
        // The tags were needed only so mapBindings could find these views; clearing them leaves
        // the views' tags free.
        this.titleView.setTag(null);
        this.amountInput.setTag(null);
        this.accountInput.setTag(null);
        this.noteInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.ibanInput.setTag(null);
        // Registers the included bindings as children, so their rebind requests go through this
        // binding.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.footer);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.motionLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);
        // Sets 0x10000 so that the first executeBindings evaluates every expression and attaches
        // the text watchers.
        this.invalidateAll();
    }

    /**
     * Marks bit 0x2000 under the same lock that executeBindings uses to take the flags, notifies
     * observers of property 28 and schedules a pass. The footer title, the title drawable and the
     * fallback title text depend on this flag.
     */
    @Override
    public void setLoading(boolean bl) {
        this.loading = bl;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4000. When non-null, message is shown as the title text in place of the fallback
     * string.
     */
    @Override
    public void setMessage(String string) {
        this.message = string;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The dirty bits are copied and cleared inside the lock, so a change that arrives during the
     * pass sets fresh bits and causes another pass instead of being lost. Every block below tests
     * the copy against a mask of the input bits it depends on, plus 0x10000.
     */
    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        boolean loading = this.loading;
        String message = this.message;
        TransferPresenter transferPresenter = this.presenter;
        // 0x12000 is the loading bit 0x2000 plus the full-refresh bit 0x10000.
        long loadingFlags = l & 0x12000L;
        String title;
        Drawable titleDrawable;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                if (loading) {
                    // These branch bits go only into the local copy l and are never written back
                    // to dirtyFlags.
                    l = l | 0x40000L | 0x10000000L;
                } else {
                    l = l | 0x20000L | 0x8000000L;
                }
            }
            if ((l & 0x4000000L) != 0L) {
                if (loading) {
                    l |= 0x1000000L;
                } else {
                    l |= 0x800000L;
                }
            }
            Resources resources;
            int titleId;
            // loading true selects schools_payment and ic_school_dark, and false selects
            // universities_payment and ic_university. The string goes to footer.setTitle and the
            // drawable to the end of titleView.
            if (loading) {
                resources = this.getRoot().getResources();
                titleId = R.string.schools_payment;
            } else {
                resources = this.getRoot().getResources();
                titleId = R.string.universities_payment;
            }
            title = resources.getString(titleId);
            titleDrawable = AppCompatResources.getDrawable(this.titleView.getContext(),
                    loading ? R.drawable.ic_school_dark : R.drawable.ic_university);
        } else {
            title = null;
            titleDrawable = null;
        }
        // 0x16000 adds the message bit, so a change to either message or loading recomputes the
        // title text.
        long messageFlags = l & 0x16000L;
        boolean messageMissing;
        if (messageFlags != 0L) {
            messageMissing = message == null;
            if (messageFlags != 0L) {
                // A null message sets 0x4000000, and that bit is the only condition that loads the
                // fallback title further down.
                if (messageMissing) {
                    l |= 0x4000000L;
                } else {
                    l |= 0x2000000L;
                }
            }
        } else {
            messageMissing = false;
        }
        boolean reasonError;
        boolean numberError;
        boolean nameError;
        boolean yearError;
        String iban;
        boolean hasAccount;
        Account account;
        boolean phoneError;
        boolean canSubmit;
        String amount;
        String name;
        String note;
        String phone;
        String accountNumber;
        boolean amountError;
        // 0x19fd7 covers slots 0, 1, 2, 4 and 6 to 12, plus presenter and refresh, which is every
        // value derived from the presenter. Slots 3 and 5 and the two plain variables are outside
        // it.
        if ((l & 0x19fd7L) != 0L) {
            // canSubmit is reread when slot 0, 1 or 2 changes because the progress and submit
            // results below combine all three values.
            long canSubmitFlags = l & 0x18007L;
            if (canSubmitFlags != 0L) {
                LiveData<Boolean> canSubmitData;
                if (transferPresenter != null) {
                    canSubmitData = transferPresenter.canSubmit;
                } else {
                    canSubmitData = null;
                }
                // Points slot 0 at the current canSubmit LiveData, or at none when the presenter
                // is null. A later value change then calls onFieldChange with slot 0. When the
                // presenter is replaced, the observer moves to the new LiveData.
                this.updateLiveDataRegistration(0, canSubmitData);
                // safeUnbox turns a null Boolean into false, so a missing presenter or an unset
                // value counts as false.
                canSubmit = ViewDataBinding.safeUnbox(canSubmitData != null ? canSubmitData.getValue() : null);
                if (canSubmitFlags != 0L) {
                    if (canSubmit) {
                        l |= 0x100000L;
                    } else {
                        // Bit 0x80000, which means canSubmit is false, is the condition for
                        // reading isLoading below.
                        l |= 0x80000L;
                    }
                }
            } else {
                canSubmit = false;
            }
            // 0x19dd0 covers the form view model slots 4, 6, 7, 8, 10, 11 and 12 plus presenter
            // and refresh. Slot 9 is left out because selectedAccount is read from the presenter
            // directly.
            if ((l & 0x19dd0L) != 0L) {
                PaymentFormViewModel paymentFormViewModel;
                if (transferPresenter != null) {
                    paymentFormViewModel = transferPresenter.formViewModel;
                } else {
                    paymentFormViewModel = null;
                }
                // Each field below follows the same pattern. Its mask is its own slot bit plus
                // presenter and refresh, and it registers the LiveData and then reads the value,
                // which is null when the view model or the LiveData is missing.
                if ((l & 0x18010L) != 0L) {
                    LiveData noteData;
                    if (paymentFormViewModel != null) {
                        noteData = paymentFormViewModel.note;
                    } else {
                        noteData = null;
                    }
                    this.updateLiveDataRegistration(4, noteData);
                    if (noteData != null) {
                        note = (String)noteData.getValue();
                    } else {
                        note = null;
                    }
                } else {
                    note = null;
                }
                if ((l & 0x18040L) != 0L) {
                    LiveData amountData;
                    if (paymentFormViewModel != null) {
                        amountData = paymentFormViewModel.amount;
                    } else {
                        amountData = null;
                    }
                    this.updateLiveDataRegistration(6, amountData);
                    if (amountData != null) {
                        amount = (String)amountData.getValue();
                    } else {
                        amount = null;
                    }
                } else {
                    amount = null;
                }
                if ((l & 0x18080L) != 0L) {
                    LiveData nameData;
                    if (paymentFormViewModel != null) {
                        nameData = paymentFormViewModel.name;
                    } else {
                        nameData = null;
                    }
                    this.updateLiveDataRegistration(7, nameData);
                    if (nameData != null) {
                        name = (String)nameData.getValue();
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }
                if ((l & 0x18100L) != 0L) {
                    LiveData errorData;
                    if (paymentFormViewModel != null) {
                        errorData = paymentFormViewModel.localizedErrors;
                    } else {
                        errorData = null;
                    }
                    this.updateLiveDataRegistration(8, errorData);
                    PaymentFormViewModel.ErrorType errorType;
                    if (errorData != null) {
                        errorType = (PaymentFormViewModel.ErrorType)errorData.getValue();
                    } else {
                        errorType = null;
                    }
                    // At most one of these six flags is true. A null error, or any value other
                    // than these six, leaves all of them false, so no input takes focus.
                    yearError = errorType == PaymentFormViewModel.ErrorType.ERROR_YEAR;
                    phoneError = errorType == PaymentFormViewModel.ErrorType.ERROR_PHONE;
                    reasonError = errorType == PaymentFormViewModel.ErrorType.ERROR_REASON;
                    numberError = errorType == PaymentFormViewModel.ErrorType.ERROR_NUMBER;
                    nameError = errorType == PaymentFormViewModel.ErrorType.ERROR_NAME;
                    amountError = errorType == PaymentFormViewModel.ErrorType.ERROR_AMOUNT;
                } else {
                    amountError = false;
                    yearError = false;
                    phoneError = false;
                    reasonError = false;
                    numberError = false;
                    nameError = false;
                }
                if ((l & 0x18400L) != 0L) {
                    LiveData ibanData;
                    if (paymentFormViewModel != null) {
                        ibanData = paymentFormViewModel.iban;
                    } else {
                        ibanData = null;
                    }
                    this.updateLiveDataRegistration(10, ibanData);
                    if (ibanData != null) {
                        iban = (String)ibanData.getValue();
                    } else {
                        iban = null;
                    }
                } else {
                    iban = null;
                }
                if ((l & 0x18800L) != 0L) {
                    LiveData accountNumberData;
                    if (paymentFormViewModel != null) {
                        accountNumberData = paymentFormViewModel.accountNumber;
                    } else {
                        accountNumberData = null;
                    }
                    this.updateLiveDataRegistration(11, accountNumberData);
                    if (accountNumberData != null) {
                        accountNumber = (String)accountNumberData.getValue();
                    } else {
                        accountNumber = null;
                    }
                } else {
                    accountNumber = null;
                }
                if ((l & 0x19000L) != 0L) {
                    LiveData phoneData;
                    if (paymentFormViewModel != null) {
                        phoneData = paymentFormViewModel.phone;
                    } else {
                        phoneData = null;
                    }
                    this.updateLiveDataRegistration(12, phoneData);
                    if (phoneData != null) {
                        phone = (String)phoneData.getValue();
                    } else {
                        phone = null;
                    }
                } else {
                    phone = null;
                }
            } else {
                amountError = false;
                accountNumber = null;
                phone = null;
                note = null;
                name = null;
                amount = null;
                phoneError = false;
                reasonError = false;
                numberError = false;
                nameError = false;
                yearError = false;
                iban = null;
            }
            // selectedAccount uses slot 9. hasAccount is true only for a non-null value and
            // controls whether the header is visible.
            if ((l & 0x18200L) != 0L) {
                LiveData<Account> accountData;
                if (transferPresenter != null) {
                    accountData = transferPresenter.selectedAccount;
                } else {
                    accountData = null;
                }
                this.updateLiveDataRegistration(9, accountData);
                if (accountData != null) {
                    account = accountData.getValue();
                } else {
                    account = null;
                }
                hasAccount = account != null;
            } else {
                account = null;
                hasAccount = false;
            }
        } else {
            account = null;
            hasAccount = false;
            amountError = false;
            accountNumber = null;
            phone = null;
            note = null;
            name = null;
            amount = null;
            canSubmit = false;
            phoneError = false;
            reasonError = false;
            numberError = false;
            nameError = false;
            yearError = false;
            iban = null;
        }
        boolean showProgress;
        // isLoading is observed only on a pass where canSubmit came out false. With canSubmit true
        // its value could not change the result, because showProgress is forced true below.
        if ((l & 0x80000L) != 0L) {
            LiveData<Boolean> loadingData;
            if (transferPresenter != null) {
                loadingData = transferPresenter.isLoading;
            } else {
                loadingData = null;
            }
            this.updateLiveDataRegistration(1, loadingData);
            showProgress = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        } else {
            showProgress = false;
        }
        String defaultTitle;
        // Runs only when message is null. Example: with loading false this loads the universities
        // string, and with loading true the schools string.
        if ((l & 0x4000000L) != 0L) {
            if ((l & 0x12000L) != 0L) {
                if (loading) {
                    l = l | 0x40000L | 0x10000000L;
                } else {
                    l = l | 0x20000L | 0x8000000L;
                }
            }
            if ((l & 0x4000000L) != 0L) {
                l |= loading ? 0x1000000L : 0x800000L;
            }
            Resources resources;
            int defaultTitleId;
            if (loading) {
                resources = this.titleView.getResources();
                defaultTitleId = R.string.schools;
            } else {
                resources = this.titleView.getResources();
                defaultTitleId = R.string.universities;
            }
            defaultTitle = resources.getString(defaultTitleId);
        } else {
            defaultTitle = null;
        }
        // Progress follows canSubmit or isLoading, the presenter's two loading flags (canSubmit is
        // its list's loadingData). With canSubmit true, showProgress is forced true and idle
        // becomes false, which disables submit. With canSubmit false and isLoading false, idle is
        // true and the busy check below decides.
        long progressFlags = l & 0x18007L;
        boolean idle;
        if (progressFlags != 0L) {
            if (canSubmit) {
                showProgress = true;
            }
            idle = !showProgress;
            if (progressFlags != 0L) {
                if (idle) {
                    l |= 0x400000L;
                } else {
                    l |= 0x200000L;
                }
            }
        } else {
            // When none of the inputs behind progress changed, both locals are false, and the
            // blocks that would use them are skipped by the same mask.
            showProgress = false;
            idle = false;
        }
        long titleTextFlags = l & 0x16000L;
        // Example: with message set to "Pay now" the title text is "Pay now"; with message null
        // and loading true it is the schools string. When neither bit changed the value is null,
        // and the setText that would use it is skipped.
        String titleText = titleTextFlags != 0L ? messageMissing ? defaultTitle : message : null;
        boolean notBusy;
        // isBusy is read and observed only when idle is true. Otherwise notBusy stays false, which
        // does not matter because submitEnabled is then false anyway.
        if ((l & 0x400000L) != 0L) {
            LiveData busyData;
            if (transferPresenter != null) {
                busyData = transferPresenter.isBusy;
            } else {
                busyData = null;
            }
            this.updateLiveDataRegistration(2, busyData);
            notBusy = !ViewDataBinding.safeUnbox(busyData != null ? (Boolean)busyData.getValue() : null);
        } else {
            notBusy = false;
        }
        long submitFlags = l & 0x18007L;
        // Example: canSubmit false, isLoading false and isBusy false give true. Setting isBusy to
        // true gives false. canSubmit true makes showProgress true and idle false, which also
        // gives false.
        boolean submitEnabled = submitFlags != 0L ? idle ? notBusy : false : false;
        if ((l & 0x12000L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.titleView, titleDrawable);
            this.footer.setTitle(title);
        }
        if (titleTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((l & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, amount);
        }
        // Runs only when the error LiveData, the presenter or refresh changed; at most one request
        // fires because only one flag can be true.
        if ((l & 0x18100L) != 0L) {
            if (amountError) {
                this.amountInput.requestFocus();
            }
            if (reasonError) {
                this.accountInput.requestFocus();
            }
            if (phoneError) {
                this.noteInput.requestFocus();
            }
            if (nameError) {
                this.nameInput.requestFocus();
            }
            if (numberError) {
                this.phoneInput.requestFocus();
            }
            if (yearError) {
                this.ibanInput.requestFocus();
            }
        }
        // No setter sets 0x10000; only invalidateAll does. So the watchers are attached on refresh
        // and not when the presenter changes. They need no reattaching, because each listener
        // reads this.presenter at the moment of the edit.
        if ((l & 0x10000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.fourthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.fifthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.ibanInput, null, null, null, this.sixthInputListener);
            // The header's query is always the From string resource and is set only on a full
            // refresh.
            this.header.setQuery(this.getRoot().getResources().getString(R.string.From));
        }
        if ((l & 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(this.accountInput, accountNumber);
        }
        if ((l & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, note);
        }
        if ((l & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((l & 0x19000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((l & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.ibanInput, iban);
        }
        if ((l & 0x18200L) != 0L) {
            // The header root is gone when no account is selected and visible when one is;
            // setAccount receives null in the first case.
            BindingAdapters.setVisibleOrGone(this.header.getRoot(), hasAccount);
            this.header.setAccount(account);
        }
        if (submitFlags != 0L) {
            // The submit result drives the enabled state of motionLayout, the view in slot 1.
            BindingAdapters.setEnabled(this.motionLayout, submitEnabled);
        }
        if ((l & 0x18003L) != 0L) {
            // 0x18003 leaves out the isBusy bit 0x4, which cannot change showProgress; contentView
            // is visible exactly while showProgress is true.
            BindingAdapters.setVisibleOrGone(this.contentView, showProgress);
        }
        // The children run after this pass has pushed setTitle, setAccount and setQuery into them,
        // so they render those values in the same frame.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the setters' lock. The result is true when any local bit is set, or when either
        // child has its own pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not OR-ed, with 0x10000. Bits dropped this way are not lost,
            // because every mask built from input bits contains 0x10000.
            this.dirtyFlags = 65536L;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = true;
        // Slot n sets bit 1 << n. Only field id 0, a whole-object change, marks the bit and
        // returns true, which lets the framework schedule a pass. Other field ids and unknown
        // slots return false. Example: a new note value arrives on slot 4 and sets 0x10, so the
        // next pass rewrites noteInput under mask 0x18010.
        switch (n) {
            case 0: {
                LiveData liveData = (LiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 1: {
                LiveData liveData = (LiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 2: {
                LiveData liveData = (LiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 3: {
                NavButtonsBinding navButtonsBinding = (NavButtonsBinding)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 4: {
                AccountViewModel accountViewModel = (AccountViewModel)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 5: {
                SearchListBinding2 searchListBinding = (SearchListBinding2)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 6: {
                AccountViewModel accountViewModel = (AccountViewModel)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 7: {
                MutableLiveData mutableLiveData = (MutableLiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 8: {
                MutableLiveData mutableLiveData = (MutableLiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 9: {
                LiveData liveData = (LiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 10: {
                AccountViewModel accountViewModel = (AccountViewModel)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 11: {
                MutableLiveData mutableLiveData = (MutableLiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            case 12: {
                AccountViewModel accountViewModel = (AccountViewModel)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else {
                    bl = false;
                }
                return bl;
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData is observed through the lifecycle owner. The owner is passed to both children
        // so that their observers follow the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Routes the ids that the setters pass to notifyPropertyChanged, 28, 44 and 54, to
        // loading, message and presenter. Any other id returns false to report it was not handled.
        // A null value for id 28 throws NullPointerException when it is unboxed.
        if (28 == n) {
            this.setLoading((Boolean)object);
        } else if (44 == n) {
            this.setMessage((String)object);
        } else {
            if (54 != n) {
                return false;
            }
            // Bit 0x8000 is part of every presenter-derived mask, so the next pass registers every
            // LiveData slot again against the new presenter.
            this.presenter = (TransferPresenter)object;
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            this.notifyPropertyChanged(54);
            super.requestRebind();
        }
        return true;
    }
}
