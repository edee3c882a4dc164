package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

/**
 * A screen opened from another one: its toolbar shows an up arrow that goes back.
 */
public abstract class IOBaseDetailActivity extends IOBaseActivity {

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
