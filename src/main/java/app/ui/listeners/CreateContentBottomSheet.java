package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.CourseCreationActivity;

import app.comment.audio.DashboardViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.ScreenIntents;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.PostCreationOptionsBinding;

// What a teacher creates: a new course, a regular post, or a quiz (made in the upload flow)
public class CreateContentBottomSheet extends BaseViewModelFragment implements View.OnClickListener {

    @Override
    public BaseViewModel createViewModel() {
        return (BaseViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.tracker).get(DashboardViewModel.class);
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public int layoutId() {
        return R.layout.course_creation_bottom_sheet;
    }

    @Override
    public String screenTitle() {
        return "CreateContentBottomSheet";
    }

    @Override
    public void observeData() {
    }

    @Override
    public void setupViews() {
        PostCreationOptionsBinding binding = (PostCreationOptionsBinding) this.binding;
        binding.iconImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.badgeText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    @Override
    public void initApp(StarterApplication app, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.analyticsProvider.get();
        this.tracker = serviceComponent.buildServiceMap();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_new_course:
                startActivity(new Intent(getActivity(), CourseCreationActivity.class));
                break;
            case R.id.regular_content:
            case R.id.add_quiz:
                startActivity(ScreenIntents.uploadContentIntent(getActivity()));
                break;
            default:
                break;
        }
        dismiss();
    }
}
