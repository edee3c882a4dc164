/*
 * Shows a feedback dialog that plays a Lottie animation chosen by login type and reveals the
 * matching title view. Tapping okay opens the app's store page and, for company logins, stores a
 * Hawk flag. Tapping either button dismisses the dialog.
 */
package com.welrero.app.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.utils.fromspace.IODeviceUtils;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

public class CommonFeedbackAnimationDialog extends BaseDialogFragment {

    @BindView(R.id.title)
    View title;

    @BindView(R.id.thanks_title)
    View thanksTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_common_feedback_animation_dialog;
    }

    public static CommonFeedbackAnimationDialog newInstance() {
        return new CommonFeedbackAnimationDialog();
    }

    @OnClick({R.id.dialog_okay, R.id.dialog_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_okay:
                // The store is opened only while attached to an activity. The flag is written only
                // for company logins.
                if (getActivity() != null) {
                    if (UserHelper.getInstance().isCompanyLogin()) {
                        Hawk.put("key_company_rate_us_showed", true);
                    }
                    IODeviceUtils.openAppInMarket();
                    this.dismiss();
                }
                break;
        }
        // Reached by both buttons, so cancel simply closes the dialog.
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);

        // TalreNia logins get the talrenia_feedback assets and thanksTitle, and all other logins
        // get company_feedback and title. Each title view stays in its layout state unless chosen
        // here.
        if(UserHelper.getInstance().isTalreNiaLogin()) {
            animationView.setImageAssetsFolder("talrenia_feedback/");
            animationView.setAnimation("talrenia_feedback.json");
            thanksTitle.setVisibility(View.VISIBLE);
        } else {
            animationView.setImageAssetsFolder("company_feedback/");
            animationView.setAnimation("company_feedback.json");
            title.setVisibility(View.VISIBLE);
        }

        // A Handler on the calling thread starts playback 100 ms later.
        new Handler().postDelayed(animationView::playAnimation, 100);

    }
}
