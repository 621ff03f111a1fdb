package com.velverex.creator;

import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;
import com.velverex.creator.startup.StarterApplication;

import java.lang.reflect.Field;

/**
 * StarterApplication as a device starts it, for Robolectric: a device runs the manifest's content providers (the
 * Facebook SDK's start-up provider) before Application.onCreate and starts each process fresh, where Robolectric
 * creates the application for every test in one JVM. So this first does what the provider does, and forgets the
 * Picasso singleton the previous test's application set.
 */
public class HostApplication extends StarterApplication {

    @Override
    public void onCreate() {
        FacebookSdk.sdkInitialize(this);
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
