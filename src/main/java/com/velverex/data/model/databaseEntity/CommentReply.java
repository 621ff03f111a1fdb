/*
 * CommentReply is a BaseComment with no reply list or upload flags of its own.
 */
package com.velverex.data.model.databaseEntity;

import java.io.Serializable;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class CommentReply extends BaseComment implements Serializable {


    /**
     * Passes every value straight to BaseComment unchanged.
     */
    public CommentReply(String id, Integer type, String text, String audioUrl, Long dateAdded, Long likes, Long spamCount, Long userId, String userProfilePic, Byte statusId, String userName, double audioDuration) {
        super(id, type, text, audioUrl, dateAdded, likes, spamCount, userId, userProfilePic, statusId, userName, audioDuration);
    }
}
