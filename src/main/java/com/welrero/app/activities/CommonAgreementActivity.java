/*
 * Hosts a single agreement screen whose content is chosen by an AgreementType passed as a
 * Serializable intent extra. start() stores the type under the key that onCreate reads back, and
 * createFragment hands it to the agreement fragment. For the two serve-agreement types, back press
 * also finishes every activity below this one in the task.
 */
package com.welrero.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrero.app.newarchitecture.feature.common.ui.agreement.CommonAgreementFragmentNew;

public class CommonAgreementActivity extends ToolbarFragmentActivity {

    private AgreementType agreementType;

    /**
     * Launch entry point; the extra key used here must match the one read in onCreate.
     */
    public static void start(Context context, AgreementType agreementType) {
        Intent intent = new Intent(context, CommonAgreementActivity.class);
        intent.putExtra("KEY_COMMON_AGREEMENT", agreementType);
        context.startActivity(intent);
    }

    private void removeElevation() {
        if (getToolbar() != null) {
            getToolbar().setElevation(0);
        }
    }

    @Override
    protected Fragment createFragment() {
        return CommonAgreementFragmentNew.newInstance(agreementType);
    }

    @Override
    public void onBackPressed() {
        // For COMPANY_SERVE_AGREEMENT or BLUE_COLLAR_SERVE_AGREEMENT, finishAffinity also closes
        // the activities below this one, so back leaves the whole flow instead of returning to the
        // previous screen.
        if (agreementType != null &&
                (agreementType == AgreementType.COMPANY_SERVE_AGREEMENT ||
                    agreementType == AgreementType.BLUE_COLLAR_SERVE_AGREEMENT)) {
            finishAffinity();
        }

        super.onBackPressed();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so agreementType is already set while the base activity's
        // creation runs; a missing extra leaves it null.
        agreementType = (AgreementType) getIntent().getSerializableExtra("KEY_COMMON_AGREEMENT");
        super.onCreate(savedInstanceState);
        removeElevation();
    }

    @Override
    protected int get5xStatusBarColorResId() {
        return android.R.color.white;
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return android.R.color.white;
    }

    public enum AgreementType {
        COMPANY_REGISTER_INFO, BLUE_COLLAR_REGISTER_INFO, BLUE_COLLAR_SETTINGS, COMPANY_SETTINGS,
        BLUE_COLLAR_JOB_DETAIL_CALL, COMPANY_KVKK, BLUE_COLLAR_KVKK, COMPANY_KVKK_SETTINGS,
        BLUE_COLLAR_SERVE_AGREEMENT, COMPANY_SERVE_AGREEMENT, BLUE_COLLAR_SERVE_AGREEMENT_REGISTER,
        COMPANY_SERVE_AGREEMENT_REGISTER, BLUE_COLLAR_APPLICATION_FORM
    }
}
