package app.comments.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Collections;
import java.util.List;

import app.ui.content.LyricsListFragment;

// The lyrics sheet's tabs: one LyricsListFragment per lyrics template id. Without lists, one tab of template 1.
public class LyricsPagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> titles;
    public final List<Integer> contentTypes;

    public LyricsPagerAdapter(FragmentManager fragmentManager, List<String> titles, List<Integer> contentTypes) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles != null ? titles : Collections.singletonList("Lyrics");
        this.contentTypes = contentTypes != null ? contentTypes : Collections.singletonList(1);
    }

    @Override
    public Fragment getItem(int position) {
        LyricsListFragment fragment = new LyricsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("content_type", contentTypes.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return contentTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
