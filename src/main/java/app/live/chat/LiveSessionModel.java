/*
 * View model that holds the content repository and the comment contract it was built with, and
 * adds no methods of its own.
 */
package app.live.chat;

import app.comments.CommentContract;
import app.network.api.ContentRepository;
import app.ui.base.BaseViewModel;

public class LiveSessionModel extends BaseViewModel
{

    public ContentRepository chatService;
    public final CommentContract delayProvider;

    public LiveSessionModel(ContentRepository contentrepository, CommentContract commentcontract)
    {
        chatService = contentrepository;
        delayProvider = commentcontract;
    }
}
