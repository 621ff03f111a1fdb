package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the survey questions.
 */
public class BaseViewPager extends ViewPager {

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the user moves between the questions. */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
