// Stand-in for Stepstone material-stepper: Step (a page of StepperLayout).
package com.stepstone.stepper;

public interface Step {
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
