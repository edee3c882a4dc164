package com.welrero.app.widget;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Shrinks and fades the given views as the app bar collapses, and restores them as it expands.
 */
public class CollapseScaleListener implements AppBarLayout.OnOffsetChangedListener {

    private final View[] views;

    public CollapseScaleListener(View... views) {
        this.views = views;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range == 0 ? 1f : 1f - Math.abs(verticalOffset) / (float) range;
        for (View view : views) {
            if (view == null) continue;
            view.setScaleX(fraction);
            view.setScaleY(fraction);
            view.setAlpha(fraction);
        }
    }
}
