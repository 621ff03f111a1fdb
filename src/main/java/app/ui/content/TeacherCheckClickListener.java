/*
 * Chooses where a create-content tap leads based on the stored user's roles. A user with none of
 * the teacher, institute-teacher or institute-admin roles goes straight to the upload screen; any
 * of those roles opens a bottom sheet of content types.
 */
package app.ui.content;

import android.view.View;

import app.util.ImageBindingAdapters;
import app.misc.ScreenIntents;
import app.storage.PreferencesStore;
import app.ui.listeners.CreateContentBottomSheet;

public final class TeacherCheckClickListener implements View.OnClickListener {
    public final ContentListFragment4 fragment;

    public TeacherCheckClickListener(ContentListFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContentListFragment4 contentListFragment4 = this.fragment;
        // The stored user is read again for each role check, so a user with no role passes all
        // three checks.
        if (!((PreferencesStore) contentListFragment4.binding3).getUser().isTeacher() && !((PreferencesStore) contentListFragment4.binding3).getUser().isInstituteTeacher() && !((PreferencesStore) contentListFragment4.binding3).getUser().isInstituteAdmin()) {
            contentListFragment4.startActivity(ScreenIntents.uploadContentIntent(contentListFragment4.getActivity()));
        } else {
            ImageBindingAdapters.showBottomSheet(contentListFragment4.getActivity(), new CreateContentBottomSheet());
        }
    }
}
