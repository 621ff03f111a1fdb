/*
 * OkHttp interceptor that lets each request run first. On a 401 or 403 status it posts TRUE to the
 * session's loggedIn LiveData. In every case the response is returned unchanged.
 */
package app.di;

import androidx.lifecycle.MutableLiveData;
import okhttp3.Interceptor;
import okhttp3.Response;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import java.io.IOException;


public final class UnauthorizedInterceptor implements Interceptor {
    public final PreferencesApi session;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        PreferencesApi session = this.session;
        Response response = chain.proceed(chain.request());
        int code = response.code();
        if (code == 401 || code == 403) {
            // The session must be a PreferencesStore or this cast throws.
            PreferencesStore preferencesStore = (PreferencesStore)session;
            MutableLiveData<Boolean> loggedIn = preferencesStore.loggedIn;
            // Skips the post when the loggedIn field was never set.
            if (loggedIn != null) {
                loggedIn.postValue(Boolean.TRUE);
            }
        }
        return response;
    }

    public UnauthorizedInterceptor(PreferencesApi session) {

        this.session = session;
    }
}
