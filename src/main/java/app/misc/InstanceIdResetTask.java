package app.misc;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdResetTask implements Runnable {

    @Override
    public final void run() {
        n.h.d.r_2 jsonParser = CountFormatter.jsonParser;
        try {
            FirebaseInstanceId.g().d();
        } catch (Exception e) {
            n.h.c.o.d.a().b(e);
        }
    }

    public static final InstanceIdResetTask instance = new InstanceIdResetTask();
}
