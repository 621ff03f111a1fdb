/*
 * Turns off swiping on a pager without changing its other behaviour. Touch events reach the base
 * pager only while paging is on, which it is from construction; once it is off, both touch methods
 * return false, so under Android's touch dispatch the pager neither takes over nor consumes
 * gestures and a swipe cannot change pages.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends BaseViewPager {
    private boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * The new setting applies from the next touch event that reaches either touch method.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
