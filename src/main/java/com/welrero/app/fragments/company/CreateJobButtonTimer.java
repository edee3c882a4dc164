/*
 * A one-shot CountDownTimer started by CreateJobCheckCallback that makes the callback view's
 * create-job button clickable again when the time runs out; ticks do nothing.
 */
package com.welrero.app.fragments.company;

import android.os.CountDownTimer;
import android.view.View;

import com.welrero.app.R;

import java.util.Objects;

class CreateJobButtonTimer extends CountDownTimer {
    final CreateJobCheckCallback callback;

    CreateJobButtonTimer(CreateJobCheckCallback callback, long millis, long interval) {
        super(millis, interval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        View view = callback.view;
        Objects.requireNonNull(view);
        view.findViewById(R.id.btn_create_job).setClickable(true);
    }
}
