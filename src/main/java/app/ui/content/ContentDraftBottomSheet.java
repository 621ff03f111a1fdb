/*
 * Bottom sheet for one draft content item that wires edit and delete actions to its views. The
 * caller sets content before display. setupViews hands content to the activity-scoped
 * GigsContentViewModel as parent and takes the content DAO from the database singleton. The click
 * listeners can reach both through this fragment.
 */
package app.ui.content;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.content.ContentDetailParent;

import app.content.ContentCreationViewModel;
import app.comment.audio.GigsContentViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.inbox.dao.ContentDetailParentDao;
import app.storage.PreferencesApi;
import app.ui.BaseViewModelFragment;
import app.ui.binding.ContentPostBinding;
import androidx.lifecycle.ViewModelProviders;

public class ContentDraftBottomSheet extends BaseViewModelFragment<ContentPostBinding, GigsContentViewModel> {
    /**
     * Null until setupViews runs; it is taken from the database instance built on the application
     * context.
     */
    public ContentDetailParentDao database;

    @Override
    public int layoutId() {
        return R.layout.content_draft_bottom_sheet;
    }

    @Override
    public String screenTitle() {
        return "ContentDraftBottomSheet";
    }

    @Override
    public int variableId() {
        return 13;
    }

    /**
     * The draft this sheet acts on; it is copied into viewModel.parent in setupViews, so it must
     * be set beforehand.
     */
    public ContentDetailParent content;
    public PreferencesApi prefs;

    @Override
    public GigsContentViewModel createViewModel() {
        ContentCreationViewModel contentViewModel = ViewModelProviders.of(getActivity(), tracker).get(ContentCreationViewModel.class);
        return ViewModelProviders.of(getActivity(), tracker).get(GigsContentViewModel.class);
    }

    @Override
    public void observeData() {
        // statusText gets EditDraftClickListener; dateText and actionButton get the two delete
        // listeners.
        binding.statusText.setOnClickListener(new EditDraftClickListener(this));
        binding.dateText.setOnClickListener(new DeletePostClickListener(this));
        binding.actionButton.setOnClickListener(new DeletePostClickListener2(this));
    }

    @Override
    public void setupViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.parent = content;
        database = VelverexDatabase.getInstance(StarterApplication.appContext).getContentDao();
    }

    @Override
    public void initApp(StarterApplication application, ProviderHolder appComponent) {
        analytics = ((ServiceComponent)appComponent).networkStatusProvider.get();
        tracker = ((ServiceComponent)appComponent).buildServiceMap();
        prefs = ((ServiceComponent)appComponent).settingsProvider.get();
    }
}
