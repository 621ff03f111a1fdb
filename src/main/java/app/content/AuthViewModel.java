package app.content;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.R;
import com.velverex.data.model.LanguageSelectionPojo;
import com.velverex.data.model.OtpVerificationPojo;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import app.data.remote.OtpResponseCallback;
import app.data.remote.OtpVerifyCallback;
import app.data.remote.UserCallback;
import app.data.remote.UserRepository;
import app.network.api.ContentRepository;
import app.network.api.ReservedApi;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;

// Login with a phone OTP (send, retry, verify, then add the user), the app language, the profile and logout.
public class AuthViewModel extends BaseViewModel {
    public PreferencesApi preferences;
    public ContentRepository userRepository;
    public ReservedApi campaignRepository;
    public MutableLiveData<String> countryCode = new MutableLiveData<>("+91");
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    public MutableLiveData<String> otp = new MutableLiveData<>("");
    // 0 entering the OTP, 1 verification failed, 2 verified
    public MutableLiveData<Integer> progressState = new MutableLiveData<>(0);
    public MutableLiveData<LanguageSelectionPojo> language = new MutableLiveData<>();
    public MutableLiveData<LanguageSelectionPojo> selectedLanguage = language;
    public MutableLiveData<Boolean> languageChanged = new MutableLiveData<>(Boolean.FALSE);

    public AuthViewModel(PreferencesApi preferences, ContentRepository userRepository, ReservedApi campaignRepository) {
        this.preferences = preferences;
        this.userRepository = userRepository;
        this.campaignRepository = campaignRepository;
        // the language chosen before (LanguageSelectionBottomSheet stores LANGUAGE_ID: 1 Hindi, 2 English), else English
        language.setValue("1".equals(((PreferencesStore) preferences).getString("LANGUAGE_ID"))
                ? new LanguageSelectionPojo(0, R.drawable.ic_language_hindi, 1, R.string.textHindi, "hi")
                : new LanguageSelectionPojo(0, R.drawable.ic_language_english, 2, R.string.textEnglish, "en"));
    }

    public MutableLiveData<String> getOtp() {
        return otp;
    }

    public void setProgress(int state) {
        progressState.setValue(state);
    }

    // the number with its country code, as the OTP was sent to it
    public String getMobile() {
        String code = countryCode.getValue();
        String number = phoneNumber.getValue();
        return (TextUtils.isEmpty(code) ? "" : code) + (number == null ? "" : number.trim());
    }

    public MutableLiveData<Resource<?>> sendOtp() {
        UserRepository repository = (UserRepository) userRepository;
        MutableLiveData result = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.sendOtp(new OtpVerificationPojo(getMobile(), null)).enqueue(new OtpResponseCallback(repository, result));
        return result;
    }

    public MutableLiveData<Resource<?>> retryOtp() {
        UserRepository repository = (UserRepository) userRepository;
        MutableLiveData result = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.retryOtp(new OtpVerificationPojo(getMobile(), null)).enqueue(new OtpResponseCallback(repository, result));
        return result;
    }

    public MutableLiveData<Resource<?>> verifyOtp() {
        UserRepository repository = (UserRepository) userRepository;
        MutableLiveData result = new MutableLiveData<>();
        repository.api.verifyOtp(new OtpVerificationPojo(getMobile(), otp.getValue())).enqueue(new OtpVerifyCallback(repository, result));
        return result;
    }

    // after a verified OTP: adds (or finds) the user of this number; the answer carries its user id and client key
    public MutableLiveData<Resource<?>> addUser() {
        UserRepository repository = (UserRepository) userRepository;
        UserPojo user = new UserPojo();
        user.setMobile(getMobile());
        MutableLiveData result = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.addUser(1, user).enqueue(new UserCallback(repository, result));
        return result;
    }

    public MutableLiveData<Resource<?>> updateProfile(UserPojo user) {
        UserRepository repository = (UserRepository) userRepository;
        MutableLiveData result = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.updateUser(user).enqueue(new UserCallback(repository, result));
        return result;
    }

    // keeps the signed-in user and starts the app again from its launcher (the splash screen), which routes by the login state
    public void onLoginSuccess(Activity activity, UserPojo user, boolean automaticLogin, String source) {
        PreferencesStore store = (PreferencesStore) preferences;
        store.saveUserSync(user);
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public void logout() {
        PreferencesStore store = (PreferencesStore) preferences;
        store.putBoolean("is_loggedin", false);
        store.remove("user_data");
        store.remove("channel_data");
    }
}
