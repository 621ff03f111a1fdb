package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the question pages as cards: the current card is raised and full height, its neighbours,
 * peeking in at the sides, sit lower and are scaled down.
 */
public class SurveyPageTransformer implements ViewPager.PageTransformer {

    private final int baseElevation;
    private final int raisingElevation;
    private final float smallerScale;
    private final float startOffset;

    /**
     * @param startOffset position of the current card: the pager's side padding over the width
     *                    of a card
     */
    public SurveyPageTransformer(int baseElevation, int raisingElevation, float smallerScale, float startOffset) {
        this.baseElevation = baseElevation;
        this.raisingElevation = raisingElevation;
        this.smallerScale = smallerScale;
        this.startOffset = startOffset;
    }

    @Override
    public void transformPage(View page, float position) {
        // distance of the card from the current place, 0 in the middle, 1 or more off it
        float distance = Math.min(1f, Math.abs(position - startOffset));
        float closeness = 1f - distance;
        page.setElevation(baseElevation + raisingElevation * closeness);
        page.setScaleY(smallerScale + (1f - smallerScale) * closeness);
    }
}
