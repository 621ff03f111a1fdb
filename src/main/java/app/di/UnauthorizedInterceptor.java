package app.di;

import m.q.x_2;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;

import v.l1;
import v.s0;

public final class UnauthorizedInterceptor implements s0 {
    public final PreferencesApi session;

    @Override
    public final l1 a(v.t1.h.h chain) {
        PreferencesApi session = this.session;
        l1 response = chain.b(chain.f);
        int code = response.e;
        if (code == 401 || code == 403) {
            PreferencesStore preferencesStore = (PreferencesStore)session;
            x_2<Boolean> loggedIn = preferencesStore.loggedIn;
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
