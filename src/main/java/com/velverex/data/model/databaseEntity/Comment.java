/*
 * Comment is a BaseComment that also holds its loaded replies, audio upload flags and the reply
 * page already loaded. getNoOfRepliesToBeFetched compares getReplyCount() with the size of the
 * loaded list to tell how many replies remain.
 */
package com.velverex.data.model.databaseEntity;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
public class Comment extends BaseComment implements Serializable {

    /**
     * Field initializers still apply here, so a bare Comment starts with audioUrlGenerated true
     * and replyPageNo 0.
     */
    public Comment() {
    }

    /**
     * Null means no replies are loaded yet, and getNoOfRepliesToBeFetched then counts every reply
     * as still to fetch.
     */
    private List<CommentReply> commentReplyList;

    //if audio upload is in progress
    private boolean isuploding;

    //whether the server has generated the audio url for this comment
    private boolean audioUrlGenerated=true;

    //last value computed by getNoOfRepliesToBeFetched
    @Setter(AccessLevel.NONE)
    private long noOfRepliesToBeFetched;

    public Comment(String id, Integer type, String text, String audioUrl, Long dateAdded, Long likes, Long spamCount, Long userId, String userProfilePic, Byte statusId, List<CommentReply> commentReplyList, String userName, double audioDuration, boolean isuploding, boolean audioUrlGenerated) {
        super(id, type, text, audioUrl, dateAdded, likes, spamCount, userId, userProfilePic, statusId, userName, audioDuration);
        this.commentReplyList = commentReplyList;
        this.isuploding = isuploding;
        this.audioUrlGenerated = audioUrlGenerated;
    }

    //replies page no which is loaded
    private int replyPageNo=0;

    /**
     * Recomputes and stores the field on every call, e.g. reply count 10 with 4 loaded gives 6,
     * and a null list gives 10.
     */
    public long getNoOfRepliesToBeFetched() {
        noOfRepliesToBeFetched=getReplyCount();
        if(commentReplyList!=null){
            noOfRepliesToBeFetched=getReplyCount()-commentReplyList.size();
        }
        return noOfRepliesToBeFetched;
    }
}
