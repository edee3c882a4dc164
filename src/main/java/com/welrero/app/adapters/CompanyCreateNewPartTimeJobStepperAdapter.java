/*
 * Supplies the eight steps of the part-time job creation stepper, choosing each step fragment by
 * its position and by the ATS flag. Positions 0 to 2 are the same for both kinds of user. From
 * position 3 the flag changes the order: ATS users get working days, salary, a company preview and
 * the job preview, while others get application type, working days, salary and an image step. Any
 * position past 6 falls through to the job preview.
 */
package com.welrero.app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.welrero.app.fragments.company.createparttimejob.CompanyCreateNewJobPartTimeWorkingDaysStep;
import com.welrero.app.fragments.company.createparttimejob.CompanyCreateNewJobSalaryInfoPartTimeStep;
import com.welrero.app.fragments.company.createparttimejob.CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment;
import com.welrero.app.fragments.company.createparttimejob.CompanyCreateNewPartTimeJobChooseJobStepFragment;
import com.welrero.app.fragments.company.createparttimejob.CompanyCreateNewPartTimeJobImageStepFragment;
import com.welrero.app.fragments.company.createparttimejob.CompanyCreateNewPartTimeJobLocationStepFragment;
import com.welrero.app.fragments.company.createparttimejob.CompanyCreateNewPartTimeJobPreviewJobStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionStepComposeFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class CompanyCreateNewPartTimeJobStepperAdapter extends AbstractFragmentStepAdapter {

    /**
     * Picks which of the two step sequences createStep returns, and is also passed into the
     * description, location and preview fragments.
     */
    private boolean isAtsUser;
    private int editJobStep = 0;

    public CompanyCreateNewPartTimeJobStepperAdapter(FragmentManager fm, Context context) {
        this(fm, context, false);
    }

    public CompanyCreateNewPartTimeJobStepperAdapter(FragmentManager fm, Context context, boolean isAtsUser) {
        super(fm, context);
        this.isAtsUser = isAtsUser;
    }

    /**
     * Worked example: position 4 gives the salary step for an ATS user but the working-days step
     * otherwise, because non-ATS users have the extra application-type step at position 3.
     */
    @Override public Step createStep(int position) {
        if (position == 0) {
            return CompanyCreateNewPartTimeJobChooseJobStepFragment.newInstance();
        }
        if (position == 1) {
            return CompanyCreateNewJobDescriptionStepComposeFragment.Companion.newInstance(isAtsUser);
        }
        if (position == 2) {
            return CompanyCreateNewPartTimeJobLocationStepFragment.newInstance(isAtsUser);
        }
        if (position == 3) {
            if (isAtsUser) {
                return CompanyCreateNewJobPartTimeWorkingDaysStep.newInstance();
            } else {
                return CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment.newInstance();
            }
        }
        if (position == 4) {
            if (isAtsUser) {
                return CompanyCreateNewJobSalaryInfoPartTimeStep.newInstance();
            } else {
                return CompanyCreateNewJobPartTimeWorkingDaysStep.newInstance();
            }
        }
        if (position == 5) {
            if (isAtsUser) {
                return CompanyCreateNewJobCompanyPreviewStepFragment.Companion.newInstance();
            } else {
                return CompanyCreateNewJobSalaryInfoPartTimeStep.newInstance();
            }
        }
        if (position == 6) {
            if (isAtsUser) {
                return CompanyCreateNewPartTimeJobPreviewJobStepFragment.newInstance(isAtsUser);
            } else {
                return CompanyCreateNewPartTimeJobImageStepFragment.newInstance();
            }
        }
        // Reached for position 7 and any larger position, so the last page in the count is the job
        // preview for both kinds of user.
        return CompanyCreateNewPartTimeJobPreviewJobStepFragment.newInstance(isAtsUser);
    }

    /**
     * Fixed at eight whatever the ATS flag is, so createStep is asked for positions 0 through 7.
     */
    @Override public int getCount() {
        return 8;
    }

    /**
     * The position is ignored, so every step gets the same title.
     */
    @Override public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context)
                .setTitle("Meslek Ara")
                .create();
    }

    public void setEditJobStep(int editJobStep) {
        this.editJobStep = editJobStep;
    }

    /**
     * Affects only createStep calls made after it.
     */
    public void setIsAtsUser(boolean isAtsUser) {
        this.isAtsUser = isAtsUser;
    }
}
