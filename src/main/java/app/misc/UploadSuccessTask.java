package app.misc;

import android.content.Context;

import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.Poll;
import com.velverex.data.model.user.UploadDataPojo;
import com.velverex.data.model.user.UserPojo;

import java.util.ArrayList;

import net.gotev.uploadservice.data.UploadInfo;

// After the audio file of a saved post is uploaded, sends the post itself: scheduled posts go to the schedule,
// the others are published with the uploaded file's address (the server's response).
public final class UploadSuccessTask implements Runnable {
    public final UploadObserver uploadObserver;
    public final String uploadId;
    public final Context context;
    public final String requestId;
    public final UploadInfo uploadInfo;

    public UploadSuccessTask(UploadObserver uploadObserver, String uploadId, Context context, String requestId, UploadInfo uploadInfo) {
        this.uploadObserver = uploadObserver;
        this.uploadId = uploadId;
        this.context = context;
        this.requestId = requestId;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public final void run() {
        UploadObserver observer = this.uploadObserver;
        ContentDetailParent parent = observer.contentDao.getById(Long.valueOf(uploadId));
        if (parent == null || parent.getContent() == null) {
            return;
        }
        ContentDetail content = parent.getContent();
        UserPojo user = observer.channelInfo.getUser();
        UploadDataPojo data = new UploadDataPojo(content, content.getPriority(), 0, content.getStatus().getStatusId(),
                content.isScheduled(), parent.getDateScheduled(), 13, parent.getChannelId(),
                user == null ? null : user.getUserId());
        if (content.isScheduled()) {
            observer.scheduleContent(data, requestId, context, uploadInfo, parent);
        } else {
            observer.uploadContent(null, data, requestId, context, uploadInfo, parent);
        }
        if (content.getQuiz() != null) {
            observer.trackQuizPollCreated("Quiz", content.getQuiz(), null);
        } else if (content.getPoll() != null) {
            // a copy: the tracking pads the options to four, which must not reach the post sent on the io thread
            observer.trackQuizPollCreated("Poll", null, new Poll(content.getPoll().getPoll(), new ArrayList<>(content.getPoll().getOptions())));
        }
    }
}
