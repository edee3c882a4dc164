/*
 * Opens the settings screen. start launches it, the activity uses its own layout with the toolbar
 * turned off, and onCreate puts the settings fragment into that layout's container.
 */
package com.welrero.app.activities.talrenia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main.TalreNiaSettingsFragment;

public class TalreNiaSettingsActivity extends Hilt_TalreNiaSettingsActivity {

    /**
     * The intent carries no extras, so the settings fragment is always created with no arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TalreNiaSettingsActivity.class));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.talrenia_settings_toolbar_title);
    }

    @Override
    public String getScreenName() {
        return "aday_ayarlar";
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_talrenia_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first launch; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            replaceFragment(R.id.fragment_container_settings, TalreNiaSettingsFragment.Companion.newInstance());
        }
    }
}
