/*
 * Supplies the seven fragments of the full-time job creation stepper, where isAtsUser changes the
 * order. Positions 0 to 2 are the same for both flows: choose job, description and location, with
 * the last two also given the flag. For ATS users, positions 3 to 5 are salary, company preview
 * and job preview. For other users, they are application type, salary and image. Position 6, and
 * any higher position, returns the job preview step.
 */
package com.welrero.app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.welrero.app.fragments.company.CompanyCreateNewJobChooseApplicationTypeStepFragment;
import com.welrero.app.fragments.company.CompanyCreateNewJobChooseJobStepFragment;
import com.welrero.app.fragments.company.CompanyCreateNewJobImageStepFragment;
import com.welrero.app.fragments.company.CompanyCreateNewJobLocationStepFragment;
import com.welrero.app.fragments.company.CompanyCreateNewJobPreviewJobStepFragment;
import com.welrero.app.fragments.company.CompanyCreateNewJobSalaryInfoFullTimeStep;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview.CompanyCreateNewJobCompanyPreviewStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionStepComposeFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class CompanyCreateNewFullTimeJobStepperAdapter extends AbstractFragmentStepAdapter {
    private int editJobStep = 0;
    private boolean isAtsUser = false;

    public CompanyCreateNewFullTimeJobStepperAdapter(FragmentManager fm, Context context, boolean isAtsUser) {
        super(fm, context);
        // createStep reads this flag on each call, so it decides the order of every step created
        // afterwards.
        this.isAtsUser = isAtsUser;
    }

    public CompanyCreateNewFullTimeJobStepperAdapter(FragmentManager fm, Context context) {
        // Defaults to the non-ATS flow.
        this(fm, context, false);
    }

    @Override
    public Step createStep(int position) {
        if (position == 0) {
            return CompanyCreateNewJobChooseJobStepFragment.newInstance(false);
        } else if (position == 1) {
            return CompanyCreateNewJobDescriptionStepComposeFragment.Companion.newInstance(isAtsUser);
        } else if (position == 2) {
            return CompanyCreateNewJobLocationStepFragment.createInstance(false, isAtsUser);
        } else if (position == 3) {
            // For ATS users the salary step moves up into the slot that otherwise holds the
            // application type step.
            if (isAtsUser) {
                return CompanyCreateNewJobSalaryInfoFullTimeStep.newInstance();
            } else {
                return CompanyCreateNewJobChooseApplicationTypeStepFragment.newInstance();
            }
        } else if (position == 4) {
            if (isAtsUser) {
                return CompanyCreateNewJobCompanyPreviewStepFragment.Companion.newInstance();
            } else {
                return CompanyCreateNewJobSalaryInfoFullTimeStep.newInstance();
            }
        } else if (position == 5) {
            if (isAtsUser) {
                return CompanyCreateNewJobPreviewJobStepFragment.newInstance(isAtsUser);
            } else {
                return CompanyCreateNewJobImageStepFragment.newInstance();
            }
        }

        // Reached for position 6. For non-ATS users this is the final preview; for ATS users it
        // follows the preview already returned at position 5.
        return CompanyCreateNewJobPreviewJobStepFragment.newInstance(isAtsUser);
    }

    public void setEditJobStep(int editStep) {
        this.editJobStep = editStep;
    }

    @Override
    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context)
                .setTitle("Meslek Ara")
                .create();
    }

    @Override
    public int getCount() {
        // Fixed at seven for both flows, so it must match the positions handled in createStep.
        return 7;
    }

    public void setIsAtsUser(boolean isAtsUser) {
        // Does not rebuild steps; only steps created after this call use the new value.
        this.isAtsUser = isAtsUser;
    }
}
