/*
 * Hosts one of two search fragments, chosen by an integer search type passed in the launch intent
 * together with a position job type. onCreate reads both extras before super.onCreate so
 * createFragment can switch on them; an unknown type, including the -1 default, throws. finish
 * hides the soft keyboard first, and the status bar is painted white only when IOApiUtils passes
 * its 6x check.
 */
package com.welrero.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrero.app.enums.PositionJobType;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;

import search.CommonSearchPlaceFragment;
import search.CompanySearchPositionFragment;

public class CommonSearchTypeActivity extends StatusBarFragmentActivity {

    private int searchType;
    private int positionJobType;

    public static void launch(Context context, int searchType, int positionJobType) {
        Intent intent = new Intent(context, CommonSearchTypeActivity.class);
        intent.putExtra("search_type", searchType);
        intent.putExtra("position_job_type", positionJobType);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        // 122 builds the position search filtered by positionJobType; 133 builds the place search,
        // which does not use positionJobType.
        switch (searchType) {
            case 122:
                return CompanySearchPositionFragment.newInstance(positionJobType);
            case 133:
                return CommonSearchPlaceFragment.newInstance();
            default:
                throw new IllegalArgumentException(getClass().getSimpleName() + " SEARCH_TYPE cannot be a undefined type.");
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        searchType = getIntent().getIntExtra("search_type", -1);
        // Without this extra the job type defaults to the numeric value of PositionJobType.ALL.
        positionJobType = getIntent().getIntExtra("position_job_type", PositionJobType.ALL.getType());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Runs before super.finish, while this activity's window is still in place.
        Tools.INSTANCE.hideSoftKeyboard(this);
        super.finish();
    }

    @Override
    protected void setStatusBarColor() {
        IOApiUtils.Instance.is5x();
        if (IOApiUtils.Instance.is6x()) {
            Window w = getWindow();
            // Drawing system bar backgrounds and clearing translucent status are both needed for
            // setStatusBarColor to take effect.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
        }
    }
}
