/*
 * Injection provider that builds a new LiveSessionModel on every get call, taking a content
 * repository and a comment contract from its two providers each time.
 */
package app.live.chat;

import app.comments.CommentContract;
import app.network.api.ContentRepository;
import javax.inject.Provider;

public final class SessionModelProvider
    implements Provider
{

    public final Provider<ContentRepository> chatServiceProvider;
    public final Provider<CommentContract> delayProvider;

    @Override
    public Object get()
    {
        Provider<ContentRepository> serviceProvider = chatServiceProvider;
        Provider<CommentContract> contractProvider = delayProvider;
        // Nothing is cached here, so two calls give two separate models; any scoping comes from
        // the providers passed in.
        return new LiveSessionModel(serviceProvider.get(), contractProvider.get());
    }

    public SessionModelProvider(Provider<ContentRepository> serviceProvider, Provider<CommentContract> contractProvider)
    {
        chatServiceProvider = serviceProvider;
        delayProvider = contractProvider;
    }
}
