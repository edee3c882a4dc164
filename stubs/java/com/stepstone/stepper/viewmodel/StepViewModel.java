// Stand-in for Stepstone material-stepper: StepViewModel (the stand-in draws no step titles).
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel();
        }
    }
}
