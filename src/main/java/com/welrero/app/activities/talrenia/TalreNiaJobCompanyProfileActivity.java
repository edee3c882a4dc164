/*
 * Hosts the company profile fragment for a company id and an optional company profile id taken
 * from the intent. The two start helpers build that intent. onCreate reads both extras before
 * super.onCreate, and createFragment uses the profile id to choose between the two fragment
 * factories.
 */
package com.welrero.app.activities.talrenia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.model.TalreNiaCompanyProfileFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TalreNiaJobCompanyProfileActivity extends Hilt_TalreNiaJobCompanyProfileActivity {

    private int companyId;
    /**
     * Boxed, but always filled from getLongExtra with a default of 0, so 0 stands for no profile
     * id.
     */
    private Long companyProfileId;


    @Override
    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }

    public static void startWithCompany(Context context, int companyId) {
        Intent i = new Intent(context, TalreNiaJobCompanyProfileActivity.class);
        i.putExtra("key_company_id", companyId);
        context.startActivity(i);
    }

    public static void startWithCompanyProfile(Context context, int companyId, Long companyProfileId) {
        Intent i = new Intent(context, TalreNiaJobCompanyProfileActivity.class);
        i.putExtra("key_company_id", companyId);
        i.putExtra("key_company_profile_id", companyProfileId);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the values are already set if the base onCreate asks for
        // the fragment.
        companyId = getIntent().getIntExtra("key_company_id", 0);
        // startWithCompany puts no profile id, so that path yields 0 here and createFragment falls
        // back to newInstance.
        companyProfileId = getIntent().getLongExtra("key_company_profile_id", 0L);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        // Unboxes the id: for example, id 0 gives newInstance(companyId), while any other value
        // passes both ids to newInstanceWithProfile.
        if (companyProfileId != 0) {
            return TalreNiaCompanyProfileFragment.Companion.newInstanceWithProfile(companyId, companyProfileId);
        }
        return TalreNiaCompanyProfileFragment.Companion.newInstance(companyId);
    }

    @Override
    protected String getScreenName() {
        return "aday_ilan_detay_isveren_profili";
    }
}
