/*
 * One-shot countdown that makes the owning registration fragment's save button clickable again
 * when it finishes; onSaveClick starts it after disabling that button.
 */
package app.activation;

import android.os.CountDownTimer;

class ButtonReenableTimer extends CountDownTimer {
    private final CompanyRegisterInfoFragment fragment;

    ButtonReenableTimer(CompanyRegisterInfoFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        fragment.saveButton.setClickable(true);
    }
}
