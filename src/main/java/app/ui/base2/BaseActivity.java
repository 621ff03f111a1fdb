/*
 * Base activity that gives every subclass dependency injection, connectivity callbacks, a
 * stored-language locale and upload-result toasts. onCreate calls the subclass's injectComponents
 * first, then builds the connectivity receiver and locks the screen to portrait. onResume points
 * the static ConnectivityReceiver listener at this activity, registers the connectivity receiver
 * and the local UPLOAD_DONE receiver, and applies the locale; onPause unregisters both receivers.
 * Connectivity changes reach subclasses through updateConnectivity.
 */
package app.ui.base2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.utils.ConnectivityReceiver;

import java.lang.ref.WeakReference;

import app.di.core.ProviderHolder;
import app.misc.CountFormatter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.core.creator.factory.Navigator;
import app.ui.callback.ShareConstants;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityListener {

    public BroadcastReceiver connectivityReceiver = null;
    /**
     * Built with the object, so it already exists when onResume registers it with the local
     * broadcast manager for "UPLOAD_DONE".
     */
    public BroadcastReceiver uploadDoneReceiver = new UploadResultReceiver(this);

    /**
     * Read and cast to PreferencesStore in onResume; if it is still null there, the exception is
     * caught and recorded, and that resume skips the locale and UPLOAD_DONE registration.
     */
    public PreferencesApi session;

    @Override
    public void onConnectivityChanged(Boolean isConnected) {
        updateConnectivity(isConnected);
    }

    public abstract void updateConnectivity(Boolean isConnected);

    public Navigator prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the try block, so subclass fields are filled before onResume reads them.
        injectComponents(StarterApplication.appComponent);
        try {
            connectivityReceiver = new ConnectivityReceiver();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        // Mirrors the registration at the end of onResume, so each resume/pause pair registers and
        // releases the receiver once.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadDoneReceiver);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // A weak reference lets the static listener call back into the resumed activity
            // without keeping a finished one in memory.
            ConnectivityReceiver.listener = new WeakReference<>(this);

            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            Boolean shareEnabled = ShareConstants.enabled;
            // the stored language id picks the locale; anything but "1" uses English
            String lang = ((PreferencesStore) session).getString("LANGUAGE_ID");
            // If getString returns null, the switch throws; the catch records it and the
            // UPLOAD_DONE receiver is not registered for this resume.
            switch (lang) {
                case "1":
                    CountFormatter.setLocale("hi", this);
                    break;
                case "2":
                default:
                    CountFormatter.setLocale("en", this);
                    break;
            }
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(uploadDoneReceiver, new IntentFilter("UPLOAD_DONE"));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showToast(int idRes) {
        Toast toast = Toast.makeText(this, getResources().getString(idRes), Toast.LENGTH_LONG);
        toast.show();
    }

    public abstract void injectComponents(ProviderHolder providerHolder);
}
