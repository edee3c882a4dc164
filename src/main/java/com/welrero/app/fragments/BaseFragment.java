package com.welrero.app.fragments;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;

/**
 * Base of the older company fragments. The layout comes from getLayoutResId or, failing that,
 * getLayoutId; a fragment that shows a toolbar gets its title through IOBaseFragment.
 */
public abstract class BaseFragment extends IOBaseFragment {

    public abstract String getScreenName();

    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected boolean hasToolbar() {
        return false;
    }

    protected boolean isToolbarVisible() {
        return hasToolbar();
    }

    @Override
    protected boolean isToolbarCustomized() {
        return isToolbarVisible();
    }
}
