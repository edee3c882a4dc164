/*
 * Supplies a two-step company account registration stepper, with personal info first and address
 * info second, and one shared title for both steps.
 */
package com.welrero.app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.welrero.app.fragments.company.companyregisterpage.CompanyRegisterAddressInfoStep;
import com.welrero.app.fragments.company.companyregisterpage.CompanyRegisterPersonalInfoStepFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class CompanyCreateNewPersonalAccountStepperAdapter extends AbstractFragmentStepAdapter{

    public CompanyCreateNewPersonalAccountStepperAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    /**
     * Any position other than 0 and 1 falls back to the personal-info step, though getCount limits
     * the stepper to positions 0 and 1.
     */
    @Override public Step createStep(int position) {
        if (position == 0) {
            return CompanyRegisterPersonalInfoStepFragment.newInstance();
        }

        if(position == 1){
            return CompanyRegisterAddressInfoStep.newInstance();
        }

        return CompanyRegisterPersonalInfoStepFragment.newInstance();
    }

    @Override public int getCount() {
        return 2;
    }

    /**
     * The position is ignored, so both steps share one title.
     */
    @Override public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context)
                .setTitle("Meslek Ara")
                .create();
    }
}
