/*
 * Receives upload request events from the upload service. On success it takes the response body as
 * a request id and hands follow-up work to a shared executor; on error it queues a removal task
 * and shows a failure toast. Upload id "9999" is skipped by both. uploadContent and
 * scheduleContent copy a stored draft's fields into a request object and pass it to
 * ContentCreationViewModel. trackQuizPollCreated logs a quiz or poll creation event with channel
 * details.
 */
package app.misc;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.FinalScheduling;
import com.velverex.data.model.content.Options;
import com.velverex.data.model.content.Poll;
import com.velverex.data.model.content.Quiz;
import com.velverex.data.model.content.ScheduledContentPojo;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.user.UploadDataPojo;

import app.analytics.events.AnalyticsTracker;
import app.content.ContentCreationViewModel;
import app.di.core.ServiceComponent;
import app.inbox.dao.ContentDetailParentDao;
import app.network.api.StubApi;
import app.network.api.UnusedApi;
import app.storage.PreferencesApi;
import app.ui.base.TaskExecutor;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import com.google.gson.Gson;

public class UploadObserver implements RequestObserverDelegate {
    public UnusedApi contentRepository;
    public PreferencesApi channelInfo;
    public StubApi gigRepository;
    public ContentDetailParentDao contentDao;
    public AnalyticsTracker analytics;

    /**
     * Every dependency comes from the application-wide component, so creating an instance before
     * that component is set fails with a NullPointerException.
     */
    public UploadObserver(){
        ServiceComponent serviceComponent = (ServiceComponent) StarterApplication.appComponent;
        contentRepository = serviceComponent.tokenProvider.get();
        gigRepository = serviceComponent.tokenCacheProvider.get();
        channelInfo = serviceComponent.settingsProvider.get();
        analytics = serviceComponent.networkStatusProvider.get();
        Gson jsonParser = serviceComponent.jsonParserProvider.get();
        contentDao = VelverexDatabase.getInstance(StarterApplication.appContext).getContentDao();
    }

    /**
     * Builds ten matching keys and values and logs them as one event; a quiz wins over a poll, and
     * with neither nothing is logged.
     */
    public final void trackQuizPollCreated(String contentType, Quiz quiz, Poll poll) {
        String[] trackEventRequestKeys = new String[]{"Format", "Title", "Option1", "Option2", "Option3", "Option4", "ContentID", "ChannelID", "ChannelName", "Expands_At_Percent"};
        String[] trackEventRequestValues;
        if(quiz!=null){
            // Expects the quiz to have at least four options, since indexes 0 to 3 are read
            // directly.
            trackEventRequestValues =  new String[]{contentType, quiz.getQuestion(),quiz.getOptions().get(0).getOptionTitle(), quiz.getOptions().get(1).getOptionTitle(), quiz.getOptions().get(2).getOptionTitle(), quiz.getOptions().get(3).getOptionTitle(),"NA",String.valueOf(channelInfo.getChannelDetails().getChannelId()),channelInfo.getChannelDetails().getTitle(),"70"};
            analytics.logTrackedEvent("CONTENT", "QuizPollCreated", trackEventRequestKeys, trackEventRequestValues);
        }else if(poll!=null){
            // Pads the poll to four options so every option column gets a value
            if(poll.getOptions().size()<3){
                // Example: two options get two "NA" entries to reach four, three get one, four or
                // more get none; the lookups below still need at least two options to start with.
                poll.getOptions().add(new Options(0, "NA"));
                poll.getOptions().add(new Options(0, "NA"));
            }else if(poll.getOptions().size()<4){
                poll.getOptions().add(new Options(0, "NA"));
            }
            // ContentID is always "NA" here and Expands_At_Percent the constant "70"; channel id
            // and title come from the stored channel details.
            trackEventRequestValues = new String[]{contentType,poll.getPoll(),poll.getOptions().get(0).getOptionTitle(), poll.getOptions().get(1).getOptionTitle(), poll.getOptions().get(2).getOptionTitle(), poll.getOptions().get(3).getOptionTitle(),"NA",String.valueOf(channelInfo.getChannelDetails().getChannelId()),channelInfo.getChannelDetails().getTitle(),"70"};
            analytics.logTrackedEvent("CONTENT", "QuizPollCreated", trackEventRequestKeys, trackEventRequestValues);
        }
    }

    public final void uploadContent(UploadContentDetail content, UploadDataPojo data, String requestId, Context context, UploadInfo uploadInfo, ContentDetailParent parent){
        // Fields not copied below keep whatever the constructor sets from data and requestId.
        UploadContentDetail contentDetail = new UploadContentDetail(data, requestId);
        contentDetail.setQuiz(parent.getContent().getQuiz());
        contentDetail.setPoll(parent.getContent().getPoll());
        contentDetail.setNewsSourcesList(parent.getContent().getNewsSourcesList());
        contentDetail.setCourseId(parent.getContent().getCourseId());
        contentDetail.setLocalContentType(parent.getContent().getLocalContentType());
        contentDetail.setPdfName(parent.getContent().getPdfName());
        contentDetail.setPdfUrl(parent.getContent().getPdfUrl());
        contentDetail.setContentSubcategoryAndTagDetail(parent.getContent().getContentSubcategoryAndTagDetail());
        contentDetail.setHashtags(parent.getContent().getHashtags());
        // After copying the quiz and poll objects, the boolean flags are set: a non-null quiz
        // marks a quiz even if a poll exists, otherwise a non-null poll marks a poll, and with
        // neither no flag is set.
        if(contentDetail.getQuiz() != null){
            contentDetail.setQuiz(true);
            contentDetail.setPoll(false);
        }else if(contentDetail.getPoll() != null){
            contentDetail.setQuiz(false);
            contentDetail.setPoll(true);
        }
        contentDetail.setTagSubCategories(parent.getContent().getTagSubCategories());
        Log.e("uploadContent", CountFormatter.jsonParser.toJson(contentDetail));
        // A null gig id passes through as null; otherwise it is converted with intValue, so a
        // value outside the int range would not survive intact.
        Integer gigId = parent.getGigId() != null ? parent.getGigId().intValue() : null;
        ContentCreationViewModel.uploadContent(context, uploadInfo.getUploadId(), contentDetail, contentRepository,contentDao, gigId, gigRepository);
    }

    /**
     * Scheduled counterpart of uploadContent: fewer draft fields are copied, with no course or PDF
     * fields, and the same quiz-over-poll flags are set.
     */
    public final void scheduleContent(UploadDataPojo data, String requestId, Context context, UploadInfo uploadInfo, ContentDetailParent parent){
        ScheduledContentPojo scheduledContentPojo = new ScheduledContentPojo(data, requestId, 7);
        scheduledContentPojo.setQuiz(parent.getContent().getQuiz());
        scheduledContentPojo.setPoll(parent.getContent().getPoll());
        scheduledContentPojo.setNewsSourcesList(parent.getContent().getNewsSourcesList());
        scheduledContentPojo.setContentSubcategoryAndTagDetail(parent.getContent().getContentSubcategoryAndTagDetail());
        scheduledContentPojo.setHashtags(parent.getContent().getHashtags());
        if(scheduledContentPojo.getQuiz() != null){
            scheduledContentPojo.setQuiz(true);
            scheduledContentPojo.setPoll(false);
        }else if(scheduledContentPojo.getPoll() != null){
            scheduledContentPojo.setQuiz(false);
            scheduledContentPojo.setPoll(true);
        }
        scheduledContentPojo.setTagSubCategories(parent.getContent().getTagSubCategories());
        // Wraps the content with the channel, status and scheduled date taken from data before
        // submission.
        FinalScheduling finalScheduling = new FinalScheduling(scheduledContentPojo, data.getChannelPojo(), data.getStatus(), data.getDateScheduled());
        Log.e("final", CountFormatter.jsonParser.toJson(finalScheduling));
        ContentCreationViewModel.submitFinalScheduling(context, uploadInfo.getUploadId(), finalScheduling, contentRepository, contentDao);
    }

    /**
     * Completion, progress and completed-while-not-observing events only log; all follow-up work
     * comes from onSuccess and onError.
     */
    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo) {
        Log.e("global_receive", "onCompleted");
    }

    @Override
    public void onCompletedWhileNotObserving() {
        Log.e("global_receive", "onCompletedWhileNotObserving");
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, Throwable throwable) {
        Log.e("global_receive", "onError");
        String key = uploadInfo.getUploadId();
        // Any id other than "9999" gets a GigRemovalTask, run by the shared executor rather than
        // inline on this callback.
        if(!"9999".equals(key)){
            TaskExecutor.getInstance().executor.execute(new GigRemovalTask(this, key));
        }
        // The failure toast is shown for every failed upload, including id "9999".
        Toast.makeText(context, R.string.uploading_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        Log.e("global_receive", "onProgress");
    }

    @Override
    public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        String bodyString = serverResponse.getBodyString();
        Log.e("global_receive", "onSuccess "+bodyString);
        // A null or empty body means no request id came back, so the success leads to nothing
        // beyond the log.
        if(serverResponse.getBodyString()!=null && !serverResponse.getBodyString().equals("")){
            // The whole response body is used as the request id, without parsing.
            String requestId = serverResponse.getBodyString();
            String key = uploadInfo.getUploadId();
            // As in onError, id "9999" is skipped, so its success has no effect beyond the log
            // line.
            if(!"9999".equals(key)){
                TaskExecutor.getInstance().executor.execute(new UploadSuccessTask(this, key, context, requestId, uploadInfo));
            }
        }
    }
}
