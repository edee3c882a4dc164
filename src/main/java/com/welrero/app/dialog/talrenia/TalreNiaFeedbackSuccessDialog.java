/*
 * Shows a title-less dialog that back presses and outside touches cannot cancel, and that plays a
 * Lottie animation loaded from the assets. The animation view is bound, pointed at its image
 * folder and JSON file, and started shortly afterwards; the close button dismisses the dialog.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.welrero.app.R;

public class TalreNiaFeedbackSuccessDialog extends DialogFragment {

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    public static TalreNiaFeedbackSuccessDialog newInstance() {
        return new TalreNiaFeedbackSuccessDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelling is turned off, so the close button is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_talrenia_feedbacksuccess_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        init();
    }

    private void init() {
        // The image folder is set before the animation so that bitmaps referenced by the JSON
        // resolve from talrenia_feedback/.
        animationView.setImageAssetsFolder("talrenia_feedback/");
        animationView.setAnimation("talrenia_feedback.json");

        // Playback starts 100 ms later through a Handler on the thread running onViewCreated,
        // which is the main thread.
        new Handler().postDelayed(animationView::playAnimation, 100);
    }

    @OnClick(R.id.close)
    void closeClicked() {
        dismiss();
    }
}
