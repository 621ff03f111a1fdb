package app.misc;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velverex.data.model.Resource;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;

/**
 * Small app-wide helpers: counts, network state, locale, session, input checks.
 */
public final class CountFormatter {

    // the app's shared JSON parser
    public static final Gson jsonParser = new Gson();

    // "+12" / "-3" for a change of rank; set up by its first user
    public static DecimalFormat changeFormat;

    private CountFormatter() {
    }

    // 950 -> "950", 1520 -> "1.5K", 2300000 -> "2.3M"
    public static String format(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        DecimalFormat format = new DecimalFormat("#.#");
        if (count < 1000000) {
            return format.format(count / 1000d) + "K";
        } else if (count < 1000000000) {
            return format.format(count / 1000000d) + "M";
        }
        return format.format(count / 1000000000d) + "B";
    }

    public static String orDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // true when more than interval millis have passed since time
    public static boolean isOlderThan(long time, long interval) {
        return System.currentTimeMillis() - time > interval;
    }

    // expiry stamp of a new inbox entry
    public static Long getCurrentDate() {
        return System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
    }

    public static void setLocale(String language, Context context) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // forgets the logged-in user and channel
    public static void clearSession(PreferencesApi preferences) {
        PreferencesStore store = (PreferencesStore) preferences;
        store.remove("user_data");
        store.remove("channel_data");
        store.putBoolean("is_loggedin", false);
    }

    public static boolean hasNoEmoji(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            int type = Character.getType(codePoint);
            if (Character.isSupplementaryCodePoint(codePoint) || type == Character.OTHER_SYMBOL || type == Character.SURROGATE) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    // '/', '\' and emojis are not allowed in a name
    public static boolean isNameValid(String name) {
        return !name.contains("/") && !name.contains("\\") && hasNoEmoji(name);
    }

    // checks the secondary phone number (with its country code) before it is saved
    public static LiveData<Resource<Boolean>> fetchDetails(String phoneNumber, String phoneCode) {
        if (TextUtils.isEmpty(phoneCode) || phoneNumber == null || phoneNumber.length() != 10 || !TextUtils.isDigitsOnly(phoneNumber)) {
            return new MutableLiveData<>(Resource.Companion.error("Enter a valid phone number", Boolean.FALSE));
        }
        return new MutableLiveData<>(Resource.Companion.success(Boolean.TRUE));
    }
}
