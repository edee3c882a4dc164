/*
 * Supplies the five steps of the serve-creation stepper, creating a fresh fragment for each
 * position. The fragment manager and context must not be null: the constructor forces both with
 * !!, so a null throws NullPointerException.
 */
package com.welrero.app.newarchitecture.feature.company.domain.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welrero.app.fragments.company.CompanyCreateNewJobChooseJobStepFragment
import com.welrero.app.fragments.company.CompanyCreateNewJobLocationStepFragment
import com.welrero.app.fragments.company.CompanyCreateNewJobServeImageStepFragment
import com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description.CompanyCreateNewJobDescriptionStepComposeFragment
import com.welrero.app.newarchitecture.feature.company.ui.serve.summary.CompanyServeSummaryStepFragment
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter

class CompanyCreateNewServeStepperAdapter(
    manager: FragmentManager?,
    context: Context?
) : AbstractFragmentStepAdapter(manager!!, context!!) {

    override fun getCount(): Int {
        // Must match the positions 0 to 4 handled in createStep.
        return 5
    }

    override fun createStep(position: Int): Step {
        // Any position outside 0..4 falls back to the job choice step, the same fragment as
        // position 0.
        when (position) {
            0 -> {
                return CompanyCreateNewJobChooseJobStepFragment.newInstance(true)
            }
            1 -> {
                return CompanyCreateNewJobLocationStepFragment.createServeInstance(true)
            }
            2 -> {
                return CompanyCreateNewJobDescriptionStepComposeFragment.newInstance(false)
            }
            3 -> {
                return CompanyCreateNewJobServeImageStepFragment.newInstance(true)
            }
            4 -> {
                return CompanyServeSummaryStepFragment.newInstance()
            }
            else -> {
                return CompanyCreateNewJobChooseJobStepFragment.newInstance(true)
            }
        }
    }
}
