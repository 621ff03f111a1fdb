// Stand-in for net.gotev uploadservice 4.x: GlobalRequestObserver, an app-wide observer of every upload,
// active from register() to unregister().
package net.gotev.uploadservice.observer.request;

import android.app.Application;

public class GlobalRequestObserver extends BaseRequestObserver {
    public GlobalRequestObserver(Application application, RequestObserverDelegate delegate) {
        super(application, delegate);
    }

    // one application per process: a newer Application's global observer ends those of earlier ones (a device starts
    // a process per application; Robolectric starts an Application per test in one JVM)
    @Override
    public void register() {
        endEarlierApplications(this);
        super.register();
    }
}
