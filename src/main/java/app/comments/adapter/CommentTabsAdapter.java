/*
 * Supplies the fragments for a three-page ViewPager2, choosing them by the session user's role.
 * Teachers, institute admins and institute teachers see ContentListFragment4, then
 * ContentListFragment3 with argument 2, then ContentListFragment. Everyone else sees
 * ContentListFragment3 with 2, ContentListFragment, then a ContentListFragment2 given content_type
 * 2. The session must be a PreferencesStore, since it is cast on every call.
 */
package app.comments.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.content.ContentListFragment;
import app.ui.content.ContentListFragment2;
import app.ui.content.ContentListFragment3;
import app.ui.content.ContentListFragment4;

public class CommentTabsAdapter extends FragmentStateAdapter {

    public PreferencesApi userSession;

    public CommentTabsAdapter(Fragment fragment, PreferencesApi userSession) {
        super(fragment);
        this.userSession = userSession;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any one of the three roles selects the staff ordering.
        if(((PreferencesStore) userSession).getUser().isTeacher() || ((PreferencesStore) userSession).getUser().isInstituteAdmin() || ((PreferencesStore) userSession).getUser().isInstituteTeacher())
        {
            switch (position) {
                case 0:
                    return new ContentListFragment4();
                case 1:
                    return ContentListFragment3.newInstance(2);
                case 2:
                    return new ContentListFragment();
                // Defaults repeat position 0; getItemCount fixes the range at 0 to 2.
                default:
                    return new ContentListFragment4();
            }
        }else {
            switch (position) {
                case 0:
                    return ContentListFragment3.newInstance(2);
                case 1:
                    return new ContentListFragment();
                case 2:
                    Bundle bundle = new Bundle();
                    bundle.putInt("content_type", 2);
                    Fragment fragment = new ContentListFragment2();
                    fragment.setArguments(bundle);
                    return fragment;
                default:
                    return ContentListFragment3.newInstance(2);
            }
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
