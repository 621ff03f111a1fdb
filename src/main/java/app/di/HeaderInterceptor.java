/*
 * OkHttp interceptor that adds fixed build-number and application-id headers plus the session's
 * language id to every request. When the session holds a user, it also adds that user's id and a
 * bearer token made from the client key. It reads the session on each request, so a login or
 * logout changes the headers of the next call.
 */
package app.di;

import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

public final class HeaderInterceptor implements Interceptor {

    public final PreferencesApi session;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        PreferencesApi session = this.session;
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("buildNumber", "90");
        builder.addHeader("application-id", "com.example.creator");
        // The session must be a PreferencesStore; any other implementation makes this cast throw.
        PreferencesStore preferencesStore = (PreferencesStore)session;
        builder.addHeader("languageId", String.valueOf(preferencesStore.getLanguageId()));
        UserPojo user = preferencesStore.getUser();
        if (user != null) {

            builder.addHeader("userId", ""+ user.getUserId());
            // Removing first leaves exactly one Authorization header, because addHeader appends
            // alongside any the request already carries.
            builder.removeHeader("Authorization");
            builder.addHeader("Authorization", "Bearer " + user.getClientKey());

        }
        return chain.proceed(builder.build());
    }

    public HeaderInterceptor(PreferencesApi session) {

        this.session = session;
    }
}
