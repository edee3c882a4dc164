/*
 * Supplies the four fragments of the enterprise account registration stepper. Position 0 is
 * personal info, 1 is description, 2 is address and 3 is image. Any other position falls back to
 * the personal info step. Every step shares one view model title.
 */
package com.welrero.app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.welrero.app.fragments.company.companyregisterpage.CompanyRegisterAddressInfoStep;
import com.welrero.app.fragments.company.companyregisterpage.CompanyRegisterDescriptionStep;
import com.welrero.app.fragments.company.companyregisterpage.CompanyRegisterImageStep;
import com.welrero.app.fragments.company.companyregisterpage.CompanyRegisterPersonalInfoStepFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class CompanyCreateNewEnterpriseAccountStepperAdapter extends AbstractFragmentStepAdapter {

    public CompanyCreateNewEnterpriseAccountStepperAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Step createStep(int position) {
        if (position == 0){
            return CompanyRegisterPersonalInfoStepFragment.newInstance();
        }
        else if(position == 1){
            return CompanyRegisterDescriptionStep.newInstance();
        }
        else if(position==2){
            return CompanyRegisterAddressInfoStep.newInstance();
        }
        else if(position == 3){
            return CompanyRegisterImageStep.newInstance();
        }

        // Positions outside 0 to 3 fall back to the first step rather than failing.
        return CompanyRegisterPersonalInfoStepFragment.newInstance();
    }

    @Override
    public StepViewModel getViewModel(int position) {
        // The position is ignored, so every step gets the same title.
        return new StepViewModel.Builder(context)
                .setTitle("Meslek Ara")
                .create();
    }

    @Override
    public int getCount() {
        // This must stay in step with the branches in createStep; a larger count would repeat the
        // fallback step.
        return 4;
    }
}
