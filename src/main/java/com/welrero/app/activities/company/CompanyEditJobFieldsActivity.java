/*
 * Hosts one edit screen for one part of an existing job. start packs a ui type, the job and an ATS
 * flag into the intent. onCreate reads them back, and createFragment picks the editor fragment for
 * that ui type. The ui type is also the request code, so the caller can tell from the result which
 * field was edited.
 */
package com.welrero.app.activities.company;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrero.app.fragments.company.companyeditfield.CompanyEditApplicationTypeFragment;
import com.welrero.app.fragments.company.companyeditfield.CompanyEditImageFragment;
import com.welrero.app.fragments.company.companyeditfield.CompanyEditJobFragment;
import com.welrero.app.fragments.company.companyeditfield.CompanyEditLocationFragment;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryFragmentNew;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionStepComposeFragment;

public class CompanyEditJobFieldsActivity extends Hilt_CompanyEditJobFieldsActivity {

    private int uiType;
    private EditCompanyJob editableJob;
    private boolean isAtsUser;

    /**
     * The plain start always passes false for the ATS flag.
     */
    public static void start(Fragment fragment,int uiType, EditCompanyJob editableJob) {
        startWithAtsFlag(fragment, uiType, editableJob, false);
    }

    public static void startWithAtsFlag(Fragment fragment, int uiType, EditCompanyJob editableJob, boolean isAtsUser) {
        Intent intent = new Intent(fragment.getContext(), CompanyEditJobFieldsActivity.class);
        intent.putExtra("key_ui_type", uiType);
        intent.putExtra("editableJob", editableJob);
        intent.putExtra("is_ats_user", isAtsUser);
        // The ui type is used as the request code, so the calling fragment's onActivityResult can
        // tell which edit screen returned.
        fragment.startActivityForResult(intent, uiType);
    }

    @Override
    protected Fragment createFragment() {
        Fragment fragment;
        // Codes 1 to 6 and 8 each have their own fragment. Any other value opens the general job
        // editor, including 0 (the default when the extra is missing) and 7.
        switch (uiType) {
            case 1:
                fragment = CompanyEditJobFragment.newInstance(editableJob);
                break;
            case 2:
                // Only the description editor (2) and the location editor (3) receive isAtsUser.
                // The other fragments get just the job.
                fragment = CompanyCreateNewJobDescriptionStepComposeFragment.Companion
                        .newInstanceForEdit(editableJob, isAtsUser);
                break;
            case 3:
                fragment = CompanyEditLocationFragment.newInstance(editableJob, isAtsUser);
                break;
            case 4:
                fragment = CompanyEditApplicationTypeFragment.newInstance(editableJob);
                break;
            case 5:
                fragment = CompanyEditJobSalaryFragmentNew.newInstance(editableJob);
                break;
            case 6:
                fragment = CompanyEditImageFragment.newInstance(editableJob);
                break;
            case 8:
                fragment = CompanyCreateNewJobCompanyPreviewStepFragment.Companion
                        .newInstanceForEdit(editableJob);
                break;
            default:
                fragment = CompanyEditJobFragment.newInstance(editableJob);
                break;
        }
        return fragment;
    }

    @Override
    protected boolean isToolbarActive() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "aday_profil_edit";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so uiType, editableJob and isAtsUser are
        // already set if the superclass builds the fragment during its own onCreate. A missing
        // extra gives ui type 0, a null job and false for the ATS flag.
        uiType = getIntent().getIntExtra("key_ui_type", 0);
        editableJob = getIntent().getParcelableExtra("editableJob");
        isAtsUser = getIntent().getBooleanExtra("is_ats_user", false);
        super.onCreate(savedInstanceState);
    }
}
