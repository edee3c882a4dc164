/*
 * SMS activation screen whose fragment depends on whether the user is an anonymous candidate-side
 * user. Back press never returns to the previous screen: it sends anonymous company users to
 * company onboarding, and everyone else to the main activity after setting the ANONYMOUS_BLUE
 * oauth type, then finishes.
 */
package com.welrero.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyOnBoardingActivity;
import com.welrero.app.enums.OauthType;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity;
import com.welrero.app.utils.UserHelper;

import app.talrenia.fragments.TalreNiaSmsActivationFragment;

import app.activation.CompanySmsFragment;

public class CommonLoginSmsActivity extends IOFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CommonLoginSmsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        if (UserHelper.getInstance().isAnonymousTalreNia()) {
            return TalreNiaSmsActivationFragment.newInstance(0);
        } else {
            return CompanySmsFragment.newInstance(0);
        }
    }

    @Override
    public String getScreenName() {
        return "login_sms_page";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment container is made visible explicitly once super.onCreate has set up the
        // base layout.
        findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (UserHelper.getInstance().isAnonymousCompany()) {
            startActivity(new Intent(this, CompanyOnBoardingActivity.class));
            finish();
        } else {
            // Users who are not anonymous companies are switched to the anonymous oauth type
            // before the main screen is opened.
            UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
            MainActivity.start(this);
            finish();
        }
    }

    @Override
    protected int get5xStatusBarColorResId() {
        // Delegates to get6xStatusBarColorResId so both variants return white.
        return get6xStatusBarColorResId();
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }
}
