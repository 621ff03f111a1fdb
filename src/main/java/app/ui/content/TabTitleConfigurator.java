/*
 * Sets the tab titles for HomeChannelFragment by position, choosing one of two title sets from the
 * role of the user stored in the session.
 */
package app.ui.content;

import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.R;
import app.storage.PreferencesStore;

public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final HomeChannelFragment fragment;

    public TabTitleConfigurator(HomeChannelFragment homeChannelFragment) {
        fragment = homeChannelFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab gVar, int i) {
        // Teachers, institute teachers and institute admins get Courses, Audios and Drafts for
        // positions 0 to 2; the user is read again for each check.
        if (((PreferencesStore) fragment.sessionProvider).getUser().isTeacher() || ((PreferencesStore) fragment.sessionProvider).getUser().isInstituteTeacher() || ((PreferencesStore) fragment.sessionProvider).getUser().isInstituteAdmin()) {
            if (i == 0) {
                gVar.setText(R.string.courses);
                return;
            } else if (i == 1) {
                gVar.setText(R.string.audios);
                return;
            } else if (i != 2) {
                return;
            } else {
                gVar.setText(R.string.drafts);
                return;
            }
        }
        // All other users get Posts, Drafts and Gig. In both sets a position above 2 leaves the
        // tab without text.
        if (i == 0) {
            gVar.setText(R.string.posts);
        } else if (i == 1) {
            gVar.setText(R.string.drafts);
        } else if (i != 2) {
        } else {
            gVar.setText(R.string.gig);
        }
    }
}
