/*
 * Shows a profile-update prompt, records in ReminderHelper that it was shown, and closes when
 * either button is tapped. Tapping profileUpdate also forwards that id to the hosting MainActivity
 * before the dialog dismisses.
 */
package com.welrero.app.dialog.talrenia;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.dialog.BaseDialogFragment;
import com.welrero.app.utils.ReminderHelper;

public class TalreNiaProfileInfoUpdateDialog extends BaseDialogFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.layout_profile_update_popup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is stored once the activity is created, so it is set whether or not the user
        // taps anything.
        ReminderHelper.getInstance().setData("key_blue_collar_is_profile_info_dialog_showed", Boolean.TRUE);
    }

    @OnClick({R.id.profileUpdate, R.id.close})
    public void onViewClick(View v) {

        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        if (v.getId() == R.id.profileUpdate && getActivity() != null) {
            ((MainActivity) getActivity()).onDialogViewClick(R.id.profileUpdate);
        }

        // This runs for both buttons, so tapping close only dismisses the dialog.
        dismiss();
    }
}
