package app.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.albaraka.MyApplication;
import com.selnenia.albaraka.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import api.request.ServiceClientFactory;
import app.api.ApiResponse;
import app.auth.BaseViewModel;
import app.model.AccountDetailsModel;
import app.model.FingerprintFormState;
import app.model.QuickService;

import retrofit2.Call;

/**
 * The home screens (home, payments, more and the settings sheet). Several fields stand under two
 * names, as their callers use them; the client under three.
 */
public class ServicesViewModel extends BaseViewModel {

    /** Unread notifications of the signed-in user: one count for the whole app. */
    public static final ObservableField<Integer> notificationCount = new ObservableField<>(0);
    /** The signed-in user, as stored. */
    public static final MutableLiveData<FingerprintFormState> currentUser = new MutableLiveData<>();

    public final ServiceClientFactory repository;
    public final ServiceClientFactory serviceFactory;
    public final ServiceClientFactory serviceClientFactory;
    public final UserSession preferences;
    /**
     * The stored user, token and PIN decrypted; what the notifications switch changes and saves.
     * Saving encrypts its token and PIN in place, so each change reads it anew.
     */
    public FingerprintFormState fingerprintState;
    public final FingerprintFormState logoFieldBinding;
    /** The language chosen in the settings sheet; starts at the saved one. */
    public String language;
    /** Whether biometric sign-in can be offered, which shows its switch. */
    public final ObservableField<Boolean> biometricEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> musicState = biometricEnabled;
    public final MutableLiveData<ArrayList<QuickService>> quickServices = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<QuickService>> quickServicesLiveData = quickServices;
    /** Whether the quick services hold SYGS (id 12) and HF (id 13). */
    public boolean hasService12;
    public boolean hasService13;
    /** The last recent-transactions call, cancelled when another is made. */
    public Call<ApiResponse<ArrayList<AccountDetailsModel>>> recentTransactionsCall;

    public ServicesViewModel(ServiceClientFactory repository) {
        this.repository = repository;
        this.serviceFactory = repository;
        this.serviceClientFactory = repository;
        this.preferences = new UserSession(MyApplication.instance);
        FingerprintFormState user = preferences.getUser();
        this.fingerprintState = user != null ? user : new FingerprintFormState();
        this.logoFieldBinding = fingerprintState;
        this.language = MyApplication.instance.getSharedPreferences("PREF_DEFAULT", 0).getString("lang", "ar");
    }

    public boolean getSygsActivated() {
        return hasService12;
    }

    public boolean getHfActivated() {
        return hasService13;
    }

    public String getFullName() {
        return fingerprintState.getName();
    }

    /** Today's date. */
    public String getTitle() {
        return DateFormat.getDateInstance(DateFormat.FULL).format(new Date());
    }

    /** The chosen language's name, in that language. */
    public String getLanguageText() {
        Locale locale = new Locale(language);
        return locale.getDisplayLanguage(locale);
    }

    public String getPrivacyText() {
        return MyApplication.instance.getString(R.string.privacy_policy);
    }
}
