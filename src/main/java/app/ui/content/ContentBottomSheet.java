/*
 * Bottom sheet of actions for one post or course: it shows the item's image and title, and routes
 * taps to delete, post-now, make public or private, edit, open and share flows. An instance is
 * built with newInstance, gets its services in initApp, obtains three activity-scoped view models
 * in createViewModel and wires its views in setupViews. When the course field is set, setupViews,
 * resolveImageUrl and the delete dialog use the course, while edit_post checks the post first.
 * Status changes go through submitUploadStatus, which uploads the post with a new status and
 * observes the result on the upload view model.
 */
package app.ui.content;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

import app.comment.audio.ContentDetailSetter;
import app.comment.audio.ContentUpdateErrorConsumer;
import app.comment.audio.CourseEditViewModel;
import app.comment.audio.DashboardViewModel;
import app.comment.audio.GigsContentViewModel;
import app.data.remote.ContentUploader;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.ProfileCardBinding;
import app.ui.callback.ShareConstants;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.course.Course;
import app.util.ImageBindingAdapters;
import app.misc.ScreenIntents;
import com.squareup.picasso.RequestCreator;

public class ContentBottomSheet extends BaseViewModelFragment implements View.OnClickListener {
    /**
     * The post that status changes upload; newInstance sets it from the parent's content, and
     * open_in_velverex reads its id.
     */
    public ContentDetail contentDetail;
    /**
     * Shared with the hosting activity, because createViewModel gets it from the activity's store;
     * submitUploadStatus uploads through its repository.
     */
    public DashboardViewModel uploadViewModel;
    public ContentDetailParent parentContent;
    public CourseEditViewModel pollViewModel;
    public PreferencesApi userSession;
    /**
     * When non-null the sheet acts on a course: setupViews shows its image and title with course
     * edit and delete labels, and the delete dialog uses course wording with the negative button
     * hidden.
     */
    public Course course;
    public static final int DEFAULT_MODE = 0;

    /**
     * parentContent must be non-null, since its content is read at once; course stays null here,
     * so a sheet made this way starts in post mode.
     */
    public static ContentBottomSheet newInstance(ContentDetailParent parentContent) {
        ContentBottomSheet sheet = new ContentBottomSheet();
        sheet.parentContent = parentContent;
        sheet.contentDetail = parentContent.getContent();

        return sheet;
    }

    @Override
    public int layoutId() {
        return R.layout.content_bottom_sheet;
    }

    @Override
    public void initApp(StarterApplication app, ProviderHolder holder) {
        // The holder is cast to ServiceComponent; tracker must be set here before createViewModel,
        // which passes it to ViewModelProviders as the factory.
        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        tracker = serviceComponent.buildServiceMap();
        userSession = serviceComponent.preferencesProvider.get();
    }

    @Override
    public BaseViewModel createViewModel() {
        // All three view models come from the activity's store, so the same instances are shared
        // with other fragments of that activity; only the GigsContentViewModel becomes this
        // fragment's viewModel.
        uploadViewModel = androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(DashboardViewModel.class);
        pollViewModel = androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(CourseEditViewModel.class);
        return (GigsContentViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(GigsContentViewModel.class);
    }

    @Override
    public void setupViews() {
        ((ProfileCardBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((GigsContentViewModel) viewModel).parent = parentContent;
        View[] views = new View[]{
                ((ProfileCardBinding) binding).descriptionText,
                ((ProfileCardBinding) binding).viewsText,
                ((ProfileCardBinding) binding).commentsText,
                ((ProfileCardBinding) binding).dateText,
                ((ProfileCardBinding) binding).likesText,
                ((ProfileCardBinding) binding).durationText,
                ((ProfileCardBinding) binding).subscribersText,
                ((ProfileCardBinding) binding).followButton
        };
        // Every listed view sends its clicks to onClick, which tells them apart by view id.
        for (View view : views) {
            view.setOnClickListener(this);
        }
        // Both branches load the avatar the same way; the placeholder shows while loading, and
        // centerCrop with fit scales the image to the avatar's measured size.
        if (course != null) {
            RequestCreator request = com.squareup.picasso.Picasso.get().load(resolveImageUrl());
            request.placeholder(R.drawable.app_logo);
            request.centerCrop();
            request.fit();
            request.into(((ProfileCardBinding) binding).avatar, null);
            ((ProfileCardBinding) binding).titleText.setText(course.getTitle());
            ((ProfileCardBinding) binding).viewsText.setText(R.string.edit_course);
            ((ProfileCardBinding) binding).subscribersText.setText(R.string.delete_course);
        } else if (parentContent != null) {
            RequestCreator request = com.squareup.picasso.Picasso.get().load(resolveImageUrl());
            request.placeholder(R.drawable.app_logo);
            request.centerCrop();
            request.fit();
            request.into(((ProfileCardBinding) binding).avatar, null);
            ((ProfileCardBinding) binding).titleText.setText(parentContent.getContent().getTitle());
            ((ProfileCardBinding) binding).viewsText.setText(R.string.edit_post);
            ((ProfileCardBinding) binding).subscribersText.setText(R.string.delete_post);
        }
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public void observeData() {
    }

    /**
     * Wraps contentDetail with the given status, uploads it on the IO scheduler and delivers the
     * result on the main thread to ContentDetailSetter, with errors going to the shared error
     * consumer. The upload view model's contentDetail is then observed for this sheet's view
     * lifecycle.
     */
    public final void submitUploadStatus(int status) {
        UploadContentDetail detail = new UploadContentDetail(contentDetail, status);
        DashboardViewModel uploadViewModel = this.uploadViewModel;
        ((ContentUploader) uploadViewModel.userRepository).uploadContent(detail, null).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ContentDetailSetter(uploadViewModel), ContentUpdateErrorConsumer.instance);
        uploadViewModel.contentDetail.observe(getViewLifecycleOwner(), ContentDetailObserver2.INSTANCE);
    }


    @Override
    public void onClick(View view) {
        // Any id not listed falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.delete_post:
                // The delete tap is logged before the confirmation dialog is built, so it is
                // counted even if the user backs out.
                analytics.logContentEvent("Content_DeletePost", parentContent);
                FragmentActivity activity = getActivity();
                ContentActionBottomSheet sheet;
                if (course != null) {
                    sheet = ContentActionBottomSheet.newInstance(R.string.delete_course_permanently,
                            R.string.delete_course_can_not_recovered, R.string.make_private, R.string.yes_delete_permanently,
                            R.drawable.ic_delete_action);
                } else {
                    sheet = ContentActionBottomSheet.newInstance(R.string.delete_post_permanently_question,
                            R.string.delete_post_subtitle, R.string.make_private, R.string.yes_delete_permanently,
                            R.drawable.ic_delete_action);
                }
                // Both callbacks get this sheet and the dialog, so they can act on the post and
                // close the dialog.
                sheet.noListener = new ContentActionCallback(this, sheet);
                sheet.yesListener = new ContentDeleteCallback(this, sheet);
                // The negative button is hidden for a scheduled or private post and for any
                // course. E.g. a public post with no course keeps it; a private post or a course
                // loses it.
                if (contentDetail != null && (contentDetail.isScheduled() || contentDetail.isPrivate())) {
                    sheet.hideNegativeButton = true;
                } else if (course != null) {
                    sheet.hideNegativeButton = true;
                }
                ImageBindingAdapters.showBottomSheet(activity, sheet);
                break;
            case R.id.post_now:
                final ContentActionBottomSheet confirmSheet = ContentActionBottomSheet.newInstance(R.string.post_now_question,
                        R.string.post_now_subtitle, R.string.post_now_yes_action_text, R.string.post_now_no_action_text,
                        R.drawable.ic_post_now_action);
                // The post-now callbacks only receive the confirmation sheet, not this one.
                confirmSheet.yesListener = new ContestDetailCallback(confirmSheet);
                confirmSheet.noListener = new ContentDetailCallback(confirmSheet);
                ImageBindingAdapters.showBottomSheet(getActivity(), confirmSheet);
                break;
            case R.id.make_public:
                analytics.logContentEvent("Content_MakePublic", parentContent);
                // Status 5 here and 6 below are passed as is to UploadContentDetail; the sheet
                // closes right after the upload starts, without waiting for its result.
                submitUploadStatus(5);
                dismiss();
                break;
            case R.id.make_private:
                analytics.logContentEvent("Content_MakePrivate", parentContent);
                submitUploadStatus(6);
                dismiss();
                break;
            case R.id.cross_button:
                dismiss();
                break;
            case R.id.edit_post:
                // The post is checked first here, so when both a post and a course are set, edit
                // opens the upload screen for the post.
                if (parentContent != null) {
                    analytics.logContentEvent("Content_EditPost", parentContent);
                    ComponentActivity activity1 = getActivity();
                    Context context = getContext();
                    ContentDetailParent parent = parentContent;
                    Intent intent = new Intent(context, UploadContentActivity.class);
                    intent.putExtra("content", parent);
                    // Started on the activity, so the result with request code 5890 reaches the
                    // activity's onActivityResult rather than this fragment.
                    activity1.startActivityForResult(intent, 5890);
                } else if (course != null) {
                    startActivity(ScreenIntents.courseIntent(getActivity(), course));
                }
                dismiss();
                break;
            case R.id.open_in_velverex: {
                analytics.logContentEvent("Content_OpenInVelverex", parentContent);
                // The content id goes into the link three times; the inner link's ampersands are
                // written as %26 so they stay part of the nested link value instead of becoming
                // parameters of the outer link. contentDetail must be non-null here.
                ImageBindingAdapters.openUrl(getActivity(), "https://applink.sample-host.example/?link=https://sample-host.example/player?contentId=" + contentDetail.getContentId() + "%26utm_source=android%26utm_medium=content_share%26utm_campaign=" + contentDetail.getContentId() + ShareConstants.contentShareSuffix + contentDetail.getContentId());
                dismiss();
                break;
            }

            case R.id.share: {
                analytics.logContentEvent("Content_Share", parentContent);
                // The share sheet is shown over the activity before this sheet dismisses, so it
                // does not depend on this sheet staying open.
                ImageBindingAdapters.showBottomSheet(getActivity(), ShareBottomSheet.newInstance(parentContent, null, getString(R.string.share_content)));
                dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public String screenTitle() {
        return "ContentBottomSheet";
    }

    /**
     * The course image is used first, then the post's; an empty string becomes null because
     * Picasso rejects an empty path but accepts null and then shows only the placeholder.
     */
    public String resolveImageUrl() {
        String url;
        if (course != null) {
            url = course.getImageUrl();
        } else if (parentContent != null) {
            url = parentContent.getContent().getImageUrl();
        } else {
            url = null;
        }
        return TextUtils.isEmpty(url) ? null : url;
    }
}
