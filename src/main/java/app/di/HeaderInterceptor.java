package app.di;

import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;

import v.d1;
import v.e1;
import v.l1;
import v.s0;

public final class HeaderInterceptor implements s0 {

    public final PreferencesApi session;

    @Override
    public final l1 a(v.t1.h.h chain) {
        PreferencesApi session = this.session;
        e1 request = chain.f;
        d1 builder = new d1(request);
        builder.c("buildNumber", "90");
        builder.c("application-id", "com.example.creator");
        PreferencesStore preferencesStore = (PreferencesStore)session;
        builder.c("languageId", String.valueOf(preferencesStore.getLanguageId()));
        UserPojo user = preferencesStore.getUser();
        if (user != null) {

            builder.c("userId", ""+ user.getUserId());
            builder.f("Authorization");
            builder.c("Authorization", "Bearer " + user.getClientKey());

        }
        return chain.b(builder.a());
    }

    public HeaderInterceptor(PreferencesApi session) {

        this.session = session;
    }
}
