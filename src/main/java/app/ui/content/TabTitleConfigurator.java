package app.ui.content;

import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.R;
import app.storage.PreferencesStore;

public final class TabTitleConfigurator implements n.h.a.f.x.g.a {
    public final HomeChannelFragment fragment;

    public TabTitleConfigurator(HomeChannelFragment homeChannelFragment) {
        fragment = homeChannelFragment;
    }

    @Override
    public final void a(TabLayout.g gVar, int i) {
        if (((PreferencesStore) fragment.preferences).getUser().isTeacher() || ((PreferencesStore) fragment.preferences).getUser().isInstituteTeacher() || ((PreferencesStore) fragment.preferences).getUser().isInstituteAdmin()) {
            if (i == 0) {
                gVar.a(R.string.courses);
                return;
            } else if (i == 1) {
                gVar.a(R.string.audios);
                return;
            } else if (i != 2) {
                return;
            } else {
                gVar.a(R.string.drafts);
                return;
            }
        }
        if (i == 0) {
            gVar.a(R.string.posts);
        } else if (i == 1) {
            gVar.a(R.string.drafts);
        } else if (i != 2) {
        } else {
            gVar.a(R.string.gig);
        }
    }
}
