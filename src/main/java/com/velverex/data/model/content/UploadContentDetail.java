/*
 * Content-detail record that adds a channel to the fields held by BaseContentDetail. One way to
 * build it takes an UploadDataPojo plus an audio URL, dividing the duration by 1000 and taking
 * status from the upload's selection. The other copies an existing ContentDetail with a new status
 * and, optionally, a new priority. The copy path also carries over the id, counters, and poll and
 * quiz data, while channel is set only through setChannel.
 */
package com.velverex.data.model.content;

import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.user.UploadDataPojo;

public class UploadContentDetail extends BaseContentDetail {
    private ChannelPojo channel;

    public UploadContentDetail() {

    }

    public ChannelPojo getChannel() {
        return channel;
    }

    public void setChannel(ChannelPojo channel) {
        this.channel = channel;
    }

    public UploadContentDetail
            (String audioDuration, String audioUrl, String imageUrl,
             Integer priority, String title, StatusPojo status,
             String description, String dateScheduled) {

        super(audioDuration, audioUrl, imageUrl, priority, title, status
                , description, dateScheduled);
    }

    public UploadContentDetail(UploadDataPojo data, String audioUrl) {
        // Integer division truncates: a duration of "2500" becomes "2", and non-integer text
        // throws NumberFormatException.
        this("" + Integer.parseInt(data.getAudioDuration()) / 1000,
                audioUrl, data.getImageUrl(),
                data.getPrioritySelection(), data.getTitle(),
                new StatusPojo((byte) data.getStatusSelection()),
                data.getDescription(), data.getDateScheduled());
    }

    public UploadContentDetail(ContentDetail contentDetail, int statusPosition) {
        // Keeps the source's priority and replaces only the status.
        this(contentDetail, contentDetail.getPriority(), statusPosition);

    }

    public UploadContentDetail(ContentDetail contentDetail, int priority, int statusPosition) {
        super(contentDetail.getAudioDuration(), contentDetail.getAudioUrl()
                , contentDetail.getImageUrl(), priority, contentDetail.getTitle()
                , new StatusPojo((byte) statusPosition),
                contentDetail.getDescription(), contentDetail.getDateScheduled());
        // The super constructor takes only display fields, so the id, counters and poll/quiz data
        // are copied afterwards through inherited setters.
        setContentId(contentDetail.getContentId());
        setNoOfComments(contentDetail.getNoOfComments());
        setNoOfListens(contentDetail.getNoOfListens());
        setNoOfShares(contentDetail.getNoOfShares());
        setQuiz(contentDetail.getQuiz());
        setPoll(contentDetail.getPoll());
        // Copies the isQuiz and isPoll flags in addition to the quiz and poll objects set just
        // above.
        setQuiz(contentDetail.getIsQuiz());
        setPoll(contentDetail.getIsPoll());
    }
}
