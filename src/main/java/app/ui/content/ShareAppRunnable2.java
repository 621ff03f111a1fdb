package app.ui.content;

import android.content.ComponentName;

import app.ui.base.TaskExecutor;
import com.velverex.creator.R;
import com.velverex.data.model.AppInfo;
import n.h.c.m.r.a.r0;

import java.util.Objects;

public final class ShareAppRunnable2 implements Runnable {
    public final InviteAppsFragment host;
    public final n.e.a.a.a.c adapter;
    public final int position;

    @Override
    public final void run() {
        InviteAppsFragment host = this.host;
        n.e.a.a.a.c adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(host);

        try {
            AppInfo info = (AppInfo) adapter.c.get(position);
            try {
                host.L0(r0.T0(host.inviteLink, host.F(R.string.share_content), host.F(io.agora.rtc.R.string.app_name), new ComponentName(info.getPackageName(), info.getName())));
            } catch (SecurityException e) {
                r0.h2(host.n(), R.string.share_content_error);
                n.h.c.o.d.a().b(new Exception("Share failed for app " + info.getName(), e));
            }
        } catch (Exception e) {
            n.h.c.o.d.a().b(e);
        }

        TaskExecutor.getInstance().executor.execute(new HideProgressRunnable(host));
    }

    public ShareAppRunnable2(InviteAppsFragment host, n.e.a.a.a.c adapter, int position) {
        this.host = host;
        this.adapter = adapter;
        this.position = position;
    }
}
