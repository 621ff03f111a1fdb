package com.velverex.creator.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.AccountViewModel;
import app.comment.audio.StatusErrorConsumer;
import app.comment.audio.StringSuccessConsumer;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base2.BaseActivity;
import app.ui.binding.EditProfileBindingBase;
import app.ui.listeners.EditProfilePicUploadListener;
import app.ui.listeners.EditProfileSaveClickListener;
import app.util.ImageBindingAdapters;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Edit the profile: name, email and picture (the number is the login and only shown). The picture is cropped,
// uploaded at once and kept in the user; the save button sends the user to the server (EditProfileSaveClickListener).
// Started with the user in the extra "user_data".
public class EditProfileActivity extends BaseActivity implements View.OnClickListener {

    public static final long UPLOAD_ID = 1L;

    public EditProfileBindingBase binding;
    public AccountViewModel viewModel;
    public PreferencesApi appPrefs;
    public AnalyticsTracker analytics;
    public UserPojo user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_user_profile_v3);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this, prefs).get(AccountViewModel.class);

        if (getIntent() != null) {
            user = (UserPojo) getIntent().getSerializableExtra("user_data");
        }
        if (user == null) {
            user = ((PreferencesStore) appPrefs).getUser();
        }
        if (user == null) {
            user = new UserPojo();
        }
        binding.editName.setText(user.getName());
        binding.email.setText(user.getEmail());
        binding.phoneEdit.setText(user.getMobile());
        binding.phoneEdit.setEnabled(false);
        ImageBindingAdapters.loadImageDimen(user.getProfileUrl(), binding.imageView2, R.drawable.ic_guest_profile_pic, false, null, null);

        binding.imageView.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.editProfileImageIcon.setOnClickListener(this);
        binding.nextButton.setOnClickListener(new EditProfileSaveClickListener(this));
        viewModel.resultLiveData.observe(this, new ProfilePicUploadObserver(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                onBackPressed();
                break;
            case R.id.imageView2:
            case R.id.edit_profile_image_icon:
                Intent intent = CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                        .setOutputCompressFormat(Bitmap.CompressFormat.WEBP).setOutputCompressQuality(80)
                        .setRequestedSize(500, 500).setAspectRatio(1, 1).getIntent(this);
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result != null ? result.getUri() : null;
            if (resultUri != null) {
                // the cropped picture goes up now; its address comes back through resultLiveData
                binding.progressBar.setVisibility(View.VISIBLE);
                viewModel.userPreferences.upload(resultUri.getPath(), UPLOAD_ID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StringSuccessConsumer(viewModel), new StatusErrorConsumer(viewModel));
            }
        }
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        session = component.settingsProvider.get();
        appPrefs = component.settingsProvider.get();
        analytics = component.networkStatusProvider.get();
        prefs = component.buildServiceMap();
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {
    }

    // The uploaded picture: its address goes into the user (saved with the profile) and the picture is shown
    public static final class ProfilePicUploadObserver implements Observer<Resource<String>> {
        public final EditProfileActivity activity;

        public ProfilePicUploadObserver(EditProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChanged(Resource<String> resource) {
            if (resource == null) {
                return;
            }
            // status ordinal: 0 success, 1 error, 2 loading
            int ordinal = resource.getStatus().ordinal();
            if (ordinal == 0 && !TextUtils.isEmpty(resource.getData())) {
                activity.user.setProfileUrl(resource.getData());
                Picasso.get().load(resource.getData()).placeholder(R.drawable.ic_guest_profile_pic)
                        .into(activity.binding.imageView2, new EditProfilePicUploadListener(this));
            } else if (ordinal != 2) {
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.showToast(R.string.image_uploading_failed);
            }
        }
    }
}
