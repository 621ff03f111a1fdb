package app.ui.content;

import android.view.View;

import app.util.ImageBindingAdapters;
import app.misc.ScreenIntents;
import app.storage.PreferencesStore;
import app.ui.listeners.CreateContentBottomSheet;

// the "create your first post" button of the empty posts list
public final class CreatePostClickListener implements View.OnClickListener {
    public final ContentListFragment3 fragment;

    public CreatePostClickListener(ContentListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContentListFragment3 contentListFragment3 = this.fragment;
        if (!((PreferencesStore) contentListFragment3.appSettings).getUser().isTeacher() && !((PreferencesStore) contentListFragment3.appSettings).getUser().isInstituteTeacher() && !((PreferencesStore) contentListFragment3.appSettings).getUser().isInstituteAdmin()) {
            contentListFragment3.startActivity(ScreenIntents.uploadContentIntent(contentListFragment3.getActivity()));
        } else {
            ImageBindingAdapters.showBottomSheet(contentListFragment3.getActivity(), new CreateContentBottomSheet());
        }
    }
}
