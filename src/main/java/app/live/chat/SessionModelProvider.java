package app.live.chat;

import app.comments.CommentContract;
import app.network.api.ContentRepository;

public final class SessionModelProvider
    implements r.a.a
{

    public final r.a.a<ContentRepository> chatServiceProvider;
    public final r.a.a<CommentContract> delayProvider;

    @Override
    public Object get()
    {
        r.a.a<ContentRepository> serviceProvider = chatServiceProvider;
        r.a.a<CommentContract> contractProvider = delayProvider;
        return new LiveSessionModel(serviceProvider.get(), contractProvider.get());
    }

    public SessionModelProvider(r.a.a<ContentRepository> serviceProvider, r.a.a<CommentContract> contractProvider)
    {
        chatServiceProvider = serviceProvider;
        delayProvider = contractProvider;
    }
}
