/*
 * Lists audio files from the device's media store, newest first, and opens EditAudioFragment for
 * the one the user picks. The list loads in onCreateView when storage read or write access is
 * already granted, or on older platforms without asking. Otherwise both permissions are requested,
 * and onRequestPermissionsResult rebuilds the list and adapter on a grant or closes the activity
 * on a denial. A pick shorter than the remotely configured minimum is rejected with a toast before
 * any navigation.
 */
package app.ui.content;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.AudioModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.events.AnalyticsTracker;
import app.comments.adapter.AudioListAdapter;
import app.misc.AppOpenManager;
import app.misc.RemoteConfigManager;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.binding.RecyclerListBinding;
import app.di.core.ServiceComponent;
import app.util.ImageBindingAdapters;

public class RecentAudioFragment extends Fragment implements View.OnClickListener {
    /**
     * Read by the adapter callbacks through the tapped position, and replaced as a whole whenever
     * the list is reloaded.
     */
    public List<AudioModel> audioList;
    public PreferencesApi prefs;
    public AudioListAdapter adapter;
    public RecyclerListBinding binding;
    /**
     * Supplies the minimum recording length in seconds that isAudioTooShort checks against.
     */
    public RemoteConfigManager config;
    public AnalyticsTracker analytics;

    /**
     * Returns true and shows a toast when the duration in milliseconds is below the configured
     * minimum in whole seconds. The division truncates, so with a minimum of 5, 4999 ms gives 4
     * and is rejected, while 5000 ms gives 5 and passes. audioLong must not be null because it is
     * unboxed.
     */
    public static boolean isAudioTooShort(RecentAudioFragment recentAudioFragment, Long audioLong) {
        if (audioLong/ 1000 <
                recentAudioFragment.config.getMinRecordDurationInSeconds()) {
            ImageBindingAdapters.showToast(recentAudioFragment.getActivity(), recentAudioFragment.getString(R.string.audio_should_be_minimum_x_seconds, String.valueOf(recentAudioFragment.config.getMinRecordDurationInSeconds())));
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ServiceComponent serviceComponent = (ServiceComponent) StarterApplication.appComponent;
        analytics = serviceComponent.networkStatusProvider.get();
        config = serviceComponent.encoderProvider.get();
        prefs = serviceComponent.settingsProvider.get();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerListBinding) DataBindingUtil.inflate(inflater, R.layout.recent_audio_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.getRoot().findViewById(R.id.back_button).setOnClickListener(this);
        // Below API 23 permissions are granted at install time, so the else branch loads the list
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readPermissionStatus = ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermissionStatus = ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Either permission counts as access; for example, read denied with write granted
            // still loads the list.
            boolean isPermissionGranted = readPermissionStatus == PackageManager.PERMISSION_GRANTED ||
                    writePermissionStatus == PackageManager.PERMISSION_GRANTED;
            if (isPermissionGranted) {
                audioList = loadRecentAudios();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getActivity().shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // onRequestPermissionsResult matches request code 123; until that result arrives,
                // audioList keeps its current value.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        123);
            }
        } else {
            audioList = loadRecentAudios();
        }
        // Selecting a row checks the duration first. It then replaces the upload container with
        // EditAudioFragment, passing the AudioModel under "UploadContentPojo", and logs the upload
        // source.
        adapter = new AudioListAdapter(audioList, getActivity()) {
            @Override
            public void onAudioSelected(int position) {
                if (isAudioTooShort(RecentAudioFragment.this, RecentAudioFragment.this.audioList.get(position).getAudioDurationLong()))
                    return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("UploadContentPojo", RecentAudioFragment.this.audioList.get(position));
                ImageBindingAdapters.replaceFragment((AppCompatActivity) RecentAudioFragment.this.getActivity(), EditAudioFragment.class, bundle, "UploadContentFragment", R.id.uploadContentParentLayout, true );
                RecentAudioFragment.this.analytics.logUploadSource("Upload_RecentAudioSelected", AppOpenManager.getInstance().currentAdType);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled; other codes do nothing.
        switch (requestCode) {
            case 123: {
                // Only the first result, for READ_EXTERNAL_STORAGE, is checked. An empty array, as
                // when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The tip popup is scheduled 400 ms later only while
                    // IS_CONTENT_CREATION_TIP_SHOWN is false; ContentCreationTipSheet sets that
                    // flag after fetching or re-emitting the tips.
                    if (!((PreferencesStore) prefs).getBoolean("IS_CONTENT_CREATION_TIP_SHOWN"))
                        binding.recyclerView.postDelayed(new ShowPopupRunnable(this), 400);

                    audioList = loadRecentAudios();
                    // Unlike the first adapter, this one returns early when the activity is
                    // finishing and commits with commitAllowingStateLoss, which does not throw
                    // once the activity's state is saved.
                    adapter = new AudioListAdapter(audioList, getActivity()) {
                        @Override
                        public void onAudioSelected(int position) {
                            if (RecentAudioFragment.this.getActivity().isFinishing())
                                return;
                            if (isAudioTooShort(RecentAudioFragment.this, RecentAudioFragment.this.audioList.get(position).getAudioDurationLong()))
                                return;
                            EditAudioFragment fragment = new EditAudioFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("UploadContentPojo", RecentAudioFragment.this.audioList.get(position));
                            fragment.setArguments(bundle);
                            androidx.fragment.app.FragmentManager fragmentManager = RecentAudioFragment.this.getActivity().getSupportFragmentManager();
                            fragmentManager.beginTransaction().replace(R.id.uploadContentParentLayout, fragment).addToBackStack("UploadContentFragment").commitAllowingStateLoss();
                            RecentAudioFragment.this.analytics.logUploadSource("Upload_RecentAudioSelected", AppOpenManager.getInstance().currentAdType);
                        }
                    };
                    binding.recyclerView.setAdapter(adapter);

                } else {
                    // A denial ends the whole hosting activity, not just this fragment, and a
                    // toast explains that storage permission is required.
                    getActivity().finish();
                    Toast.makeText(getActivity(), R.string.storage_permission_required, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Returns every audio row the media store reports, newest first; an empty store or a null
     * cursor gives an empty list.
     */
    public List<AudioModel> loadRecentAudios() {
        ArrayList<AudioModel> allrecordings = new ArrayList<>();
        // The sort column has no direction, so rows arrive oldest first, and the reverse at the
        // end makes the list newest first.
        String sortOrder = MediaStore.Audio.Media.DATE_MODIFIED;

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, sortOrder);

        if (cursor != null) {

            // make sure that there is some data in cursor
            if (cursor.moveToFirst()) {

                // extract column indexes of the 3 columns
                int data = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                int title = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
                int duration = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                do {

                    // Each row becomes one AudioModel. The album name is the path after its last
                    // slash, so "/music/a/song.mp3" gives "song.mp3", and a path without a slash
                    // is kept whole. The duration is stored as the string that was read.
                    AudioModel singleData = new AudioModel();

                    // retrieve data from cursor
                    String str_data = cursor.getString(data);
                    String str_title = cursor.getString(title);
                    String str_duration = cursor.getString(duration);

                    // set this data on the model and add it to the list
                    singleData.setAlbumName(str_data.substring(str_data.lastIndexOf("/") + 1));
                    singleData.setTitle(str_title);
                    singleData.setAudioUrl(str_data);
                    singleData.setDuration(str_duration);
                    allrecordings.add(singleData);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        Collections.reverse(allrecordings);
        return allrecordings;
    }

    @Override
    public void onClick(View v) {
        // The back button closes the hosting activity instead of popping a fragment.
        if (v.getId() == R.id.back_button){
            getActivity().finish();
        }
    }
}
