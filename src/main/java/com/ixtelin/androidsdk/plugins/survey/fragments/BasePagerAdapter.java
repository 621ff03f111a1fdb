package com.ixtelin.androidsdk.plugins.survey.fragments;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Adapter of the survey question pages.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    /** Number of question pages. */
    public int getPageCount() {
        return getCount();
    }

    /** The questions changed: redraw the pages. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
