/*
 * Fragment for creating or editing a channel, backed by a ChannelCreationViewModel shared at
 * activity scope. initViews sends the clicks of seven bound views to onClick, which opens the
 * image cropper, the category picker or a delete confirmation, or runs the create-channel checks.
 * Results come back through onActivityResult. A cropped image is stored in the view model and
 * uploaded as multipart form data, and a picked category is stored and logged. injectComponents
 * must run first, since it supplies the analytics, the view-model factory and the channel settings
 * used throughout.
 */
package app.ui.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ui.base.BaseViewModel;
import app.comment.audio.ChannelCreationViewModel;
import app.ui.binding.PaymentActionsBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base2.BaseFragment;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.storage.Storage;
import app.data.remote.FileUploadRepository;
import app.data.remote.ProfileCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.CategorySelectionActivityV3;
import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.Resource;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Objects;

public class ChannelEditFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE;

    /**
     * Channel settings source filled by injectComponents; onClick casts it to PreferencesStore to
     * read the current channel's title, category and id for the delete event.
     */
    public PreferencesApi channelSource;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only two request codes are handled and any other is ignored. Code 203 is the one the cropper
     * library uses for its own activity, which onClick starts from the image views. Code 345 is
     * the one onClick passes when opening CategorySelectionActivityV3.
     */
    @Override
    public void onActivityResult(final int reqCode, final int resultCode, final Intent data) {
        if (reqCode == 203) {
            // Result of the image cropper: upload the cropped channel image
            if (resultCode == -1) {
                // A resultCode of -1 is Activity.RESULT_OK, so a cancelled crop does nothing. The
                // cropped file's path is stored in the view model and then read back from it for
                // the upload.
                final Uri resultUri = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data).getUri();
                if (resultUri != null) {
                    final ChannelCreationViewModel viewModel = (ChannelCreationViewModel) this.viewModel;
                    viewModel.imagePath.setValue(resultUri.getPath());
                    final ChannelCreationViewModel viewModel2 = (ChannelCreationViewModel) this.viewModel;
                    final Storage storage = viewModel2.storage;
                    final String s = viewModel2.imagePath.getValue();
                    // The first argument to uploadFile is fixed at 1 for every channel image
                    // uploaded from here.
                    final Long value = 1L;
                    final FileUploadRepository fileUploadRepository = (FileUploadRepository) storage;
                    Objects.requireNonNull(fileUploadRepository);
                    // The live data starts in the loading state. ProfileCallback receives this
                    // same object, and ImageUploadObserver, attached below, reacts to each state
                    // it is given.
                    final androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
                    final File file = new File(s);
                    final okhttp3.MediaType parse = okhttp3.MediaType.parse("image/*");
                    final okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(file, parse);
                    final okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    fileUploadRepository.api.uploadFile(value, part).enqueue(new ProfileCallback(fileUploadRepository, mutableLiveData));
                    // Because the observer is tied to the view lifecycle owner,
                    // ImageUploadObserver stops receiving updates once the fragment's view is
                    // destroyed, even if the upload finishes later.
                    mutableLiveData.observe(this.getViewLifecycleOwner(), new ImageUploadObserver(this));
                }
            }
        }
        else if (reqCode == 345) {
            // Category chosen in CategorySelectionActivityV3
            if (resultCode == -1 && data != null) {
                ((ChannelCreationViewModel) this.viewModel).selectedCategory.setValue((CategorySelectionPojoV2) data.getSerializableExtra("selected_category"));
                // onClick sends the current choice to the picker under the same
                // "selected_category" key, so the category goes out and comes back under one key.
                // The name logged is the one just stored in the view model.
                this.analytics.logTrackedEvent("Channel", "Onboarding_CategorySelected", new String[] { "CategorySelected" }, new String[] { ((ChannelCreationViewModel) this.viewModel).selectedCategory.getValue().getCategoryName() });
            }
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is fetched at activity scope using the factory from injectComponents. Any
        // other fragment of the same activity that asks for ChannelCreationViewModel gets this
        // instance and shares its state.
        return (ChannelCreationViewModel) androidx.lifecycle.ViewModelProviders.of(this.getActivity(), this.prefs).get(ChannelCreationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_edit_channel_v3;
    }

    @Override
    public void initViews() {
        // Each of these seven bound views gets this fragment as its click listener. onClick tells
        // them apart by view id and ignores any id it does not list.
        View[] views = new View[7];
        PaymentActionsBinding channelBinding = (PaymentActionsBinding) this.binding;
        MaterialButton button = channelBinding.txtConfirmCancelProfile;
        int i = 0;
        views[0] = button;
        views[1] = channelBinding.imageView17;
        views[2] = channelBinding.imgDownArrow;
        views[3] = channelBinding.imageView26;
        views[4] = channelBinding.materialButton2;
        views[5] = channelBinding.btnAddInvoice;
        views[6] = channelBinding.materialDivider;
        for (; i < 7; i++) {
            views[i].setOnClickListener(this);
        }
        ((PaymentActionsBinding) this.binding).setLifecycleOwner(this.getViewLifecycleOwner());
        ((ChannelCreationViewModel) this.viewModel).channelName.observe(this.getViewLifecycleOwner(), new SearchTextObserver3(this));
        // The toggle group follows the view model's page. Page 1 checks the active button, page 2
        // checks the inactive one, and any other value leaves the group as the layout set it.
        final int page = ((ChannelCreationViewModel) this.viewModel).getPage();
        if (page != 1) {
            if (page == 2) {
                ((PaymentActionsBinding) this.binding).txtLanguageUrl.check(R.id.inactive);
            }
        }
        else {
            ((PaymentActionsBinding) this.binding).txtLanguageUrl.check(R.id.active);
        }
        ((ChannelCreationViewModel) this.viewModel).searchResult.observe(this.getViewLifecycleOwner(), new ChannelNameStatusObserver(this));
        // The listener is added only after the initial check above, so restoring the page from the
        // view model does not notify ToggleGroupListener.
        MaterialButtonToggleGroup group = ((PaymentActionsBinding) this.binding).txtLanguageUrl;
        ToggleGroupListener listener = new ToggleGroupListener(this);
        group.addOnButtonCheckedListener(listener);
    }

    @Override
    public void injectComponents(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        // createViewModel uses prefs as its factory, and the click and result handlers log through
        // analytics, so these three fields have to be filled before those run.
        final ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
        this.channelSource = serviceComponent.settingsProvider.get();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.back_button: {
                // The channel screen opens only when nothing is loading; the fragment is dismissed
                // either way.
                if (!((ChannelCreationViewModel) this.viewModel).isLoading()) {
                    this.startActivity(app.misc.ScreenIntents.createChannelIntent(this.getActivity()));
                }
                this.dismiss();
                break;
            }
            case R.id.channel_image_placeholder:
            case R.id.channel_profile_image:
            case R.id.edit_image: {
                // Any of the three image views opens the cropper with guidelines shown, a square
                // 1:1 crop, a requested size of 700 by 700 and WEBP output at quality 80. Starting
                // it with this fragment sends the result back to onActivityResult under code 203.
                com.theartofdev.edmodo.cropper.CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setOutputCompressFormat(Bitmap.CompressFormat.WEBP).setOutputCompressQuality(80)
                        .setRequestedSize(700, 700).setAspectRatio(1, 1).start(this.getActivity(), this);
                break;
            }
            case R.id.create_channel_button: {
                final ChannelCreationViewModel viewModel = (ChannelCreationViewModel) this.viewModel;
                final Context context = this.getActivity();
                Objects.requireNonNull(viewModel);
                final Boolean false1 = Boolean.FALSE;
                // Validation starts from a loading resource that carries TRUE. Each failed check
                // below replaces it with an error that carries FALSE, so when several checks fail,
                // the message left is the one from the last failing check.
                final androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(Boolean.TRUE));
                if (viewModel.channelName.getValue() == null || TextUtils.isEmpty(viewModel.channelName.getValue().trim())) {
                    mutableLiveData.setValue(Resource.Companion.error(context.getString(R.string.channel_name_cannot_be_empty), false1));
                }
                if (viewModel.selectedCategory.getValue() == null || TextUtils.isEmpty(viewModel.selectedCategory.getValue().getCategoryName())) {
                    mutableLiveData.setValue(Resource.Companion.error(context.getString(R.string.please_select_at_least_one_category), false1));
                }
                // The name is accepted only when the latest searchResult resource carries TRUE as
                // its data.
                if (!viewModel.searchResult.getValue().getData().booleanValue()) {
                    mutableLiveData.setValue(Resource.Companion.error(context.getString(R.string.channel_name_must_be_valid), false1));
                }
                // If every check passed, the data is still TRUE and the state becomes success. For
                // example, an empty name with a chosen category and a passing name check ends as
                // the empty-name error with FALSE, so this step is skipped.
                if ((Boolean) ((Resource) mutableLiveData.getValue()).getData()) {
                    mutableLiveData.setValue(Resource.Companion.success(Boolean.TRUE));
                }
                // All setValue calls finish before the live data is observed, so
                // ChannelCreateObserver sees only the final value.
                mutableLiveData.observe(this.getViewLifecycleOwner(), new ChannelCreateObserver(this));
                break;
            }
            case R.id.delete: {
                // Yes and No each get their own listener. The delete event is logged as soon as
                // the dialog is shown, before the user picks either button.
                final com.google.android.material.dialog.MaterialAlertDialogBuilder b = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.getActivity());
                b.setMessage(this.getResources().getString(R.string.are_you_sure_you_want_to_delete_your_channel));
                b.setPositiveButton(this.getResources().getString(R.string.yes), new DeleteChannelListener(this));
                b.setNegativeButton(this.getResources().getString(R.string.no), new DeleteChannelClickListener(this));
                b.create().show();
                this.analytics.logTrackedEvent("settings", "DeleteChannelClicked", new String[] { "ChannelName", "ChannelCategory", "ChannelID" }, new String[] { ((PreferencesStore) this.channelSource).getChannelDetails().getTitle(), ((PreferencesStore) this.channelSource).getChannelDetails().getCategoryName(), ((PreferencesStore) this.channelSource).getChannelDetails().getChannelId().toString() });
                break;
            }
            case R.id.select_category_button: {
                final androidx.fragment.app.FragmentActivity n = this.getActivity();
                // A category already chosen is passed to the picker under "selected_category"; if
                // none is chosen, the intent carries no extra.
                final CategorySelectionPojoV2 selectedCategory = ((ChannelCreationViewModel) this.viewModel).selectedCategory.getValue();
                final Intent intent = new Intent(n, CategorySelectionActivityV3.class);
                if (selectedCategory != null) {
                    intent.putExtra("selected_category", selectedCategory);
                }
                // Code 345 routes the picker's result back to the matching branch of
                // onActivityResult.
                this.startActivityForResult(intent, 345);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Left empty because this fragment registers its observers in initViews and in the click and
     * result handlers.
     */
    @Override
    public void setupObservers() {
    }
}
