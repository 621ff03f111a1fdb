/*
 * Base fragment that passes network-change broadcasts and local "UPLOAD_DONE" broadcasts on to
 * abstract hooks that subclasses implement. onCreate hands the application context and component
 * to initViews and creates the connectivity receiver. onResume makes this fragment the receiver's
 * static listener and registers both receivers, while onPause and onStop unregister them. A
 * connectivity callback goes straight to onConnectivityChanged2. An upload broadcast shows a toast
 * and then calls onContentUploaded.
 */
package app.ui.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.utils.ConnectivityReceiver;

import app.di.core.ProviderHolder;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class ConnectivityAwareFragment extends Fragment implements ConnectivityReceiver.ConnectivityListener {
    public BroadcastReceiver connectivityReceiver = null;
    public BroadcastReceiver uploadDoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // The "is_edit" extra picks the toast. With no extras, or with is_edit false, it shows
            // the uploaded message; with is_edit true it shows the edited message.
            // onContentUploaded runs in every case.
            if (extras != null ? !extras.getBoolean("is_edit") : true) {
                Toast.makeText(context,R.string.content_uploaded_successfully,Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context,R.string.content_edited_successfully,Toast.LENGTH_SHORT).show();
            }
            ConnectivityAwareFragment.this.onContentUploaded();
        }
    };

    public abstract void initViews(StarterApplication starterApplication, ProviderHolder providerHolder);

    public abstract void onConnectivityChanged2(Boolean bool);

    public abstract void onContentUploaded();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs during onCreate, before the fragment's view exists, and receives the
        // application's static context and component.
        initViews((StarterApplication) StarterApplication.appContext, StarterApplication.appComponent);
        try {
            this.connectivityReceiver = new ConnectivityReceiver();
        } catch (Exception unused) {
            Log.e("", "");
        }
    }

    @Override
    public void onConnectivityChanged(Boolean isConnected) {
        onConnectivityChanged2(isConnected);
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        Objects.requireNonNull(context);
        context.unregisterReceiver(this.connectivityReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        WeakReference<ConnectivityReceiver.ConnectivityListener> previousListener = ConnectivityReceiver.listener;
        // The static listener is held through a weak reference, so the receiver does not keep this
        // fragment alive. Each fragment that resumes replaces whatever listener was set before it.
        ConnectivityReceiver.listener = new WeakReference<>(this);
        Context context = getContext();
        Objects.requireNonNull(context);
        context.registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // LocalBroadcastManager keeps a separate record for each registration, so unregistering
        // first stops a second onResume before onStop from delivering each upload broadcast twice.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.uploadDoneReceiver);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.uploadDoneReceiver, new IntentFilter("UPLOAD_DONE"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.uploadDoneReceiver);
    }
}
