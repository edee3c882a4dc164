/*
 * Looks up each view the fragment's fields need by id and stores it on the fragment, and sends
 * taps on five views to the fragment's onViewClick. Each lookup fails immediately if the id is
 * missing or the view has the wrong type, and the message names the field or method involved. The
 * clickable views are kept so that unbind can detach their listeners. unbind nulls every field on
 * the fragment, and it can run only once per binding.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class TalreNiaProfileEditFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null value is how unbind detects that bindings
     * were already cleared.
     */
    private TalreNiaProfileEditFragment target;

    /**
     * Kept only so that unbind can remove the click listeners from these five views.
     */
    private View positionView;
    private View locationView;
    private View findMyLocationView;
    private View saveView;
    private View profileImageView;

    @UiThread
    public TalreNiaProfileEditFragment_ViewBinding(final TalreNiaProfileEditFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is absent or has the wrong class, so a layout
        // missing any of these ids fails when the view is created.
        target.imgProfileImage = Utils.findRequiredViewAsType(source, R.id.img_profile_image, "field 'imgProfileImage'", ImageView.class);
        target.imgProfileImageEdit = Utils.findRequiredViewAsType(source, R.id.img_profile_image_edit, "field 'imgProfileImageEdit'", ImageView.class);
        target.nameEdtTxt = Utils.findRequiredViewAsType(source, R.id.blue_collar_edt_name, "field 'nameEdtTxt'", TextInputEditText.class);
        target.numberEdtTxt = Utils.findRequiredViewAsType(source, R.id.blue_collar_edt_number, "field 'numberEdtTxt'", TextInputEditText.class);
        // One lookup serves both the field and the click wiring. The view is then cast separately,
        // so the failure message can name the field and the method.
        view = Utils.findRequiredView(source, R.id.blue_collar_edt_position, "field 'positionEdtTxt' and method 'onViewClick'");
        target.positionEdtTxt = Utils.castView(view, R.id.blue_collar_edt_position, "field 'positionEdtTxt'", TextInputEditText.class);
        positionView = view;
        // DebouncingOnClickListener drops taps that come in quick succession, so save cannot fire
        // twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blue_collar_edt_location, "field 'locationEdtTxt' and method 'onViewClick'");
        target.locationEdtTxt = Utils.castView(view, R.id.blue_collar_edt_location, "field 'locationEdtTxt'", TextInputEditText.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.find_my_location, "field 'findMyLocation' and method 'onViewClick'");
        target.findMyLocation = Utils.castView(view, R.id.find_my_location, "field 'findMyLocation'", ImageView.class);
        findMyLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.ageEdtTxt = Utils.findRequiredViewAsType(source, R.id.blue_collar_edt_age, "field 'ageEdtTxt'", TextInputEditText.class);
        target.maleEdtTxt = Utils.findRequiredViewAsType(source, R.id.blue_collar_edt_male, "field 'maleEdtTxt'", TextInputEditText.class);
        target.addressInputLayout = Utils.findRequiredViewAsType(source, R.id.blue_collar_input_location, "field 'addressInputLayout'", TextInputLayout.class);
        target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.blue_collar_input_name, "field 'nameInputLayout'", TextInputLayout.class);
        target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multi_state, "field 'multiStateLayout'", MultiStateFrameLayout.class);
        target.summaryInputLayout = Utils.findRequiredViewAsType(source, R.id.blue_collar_input_summary, "field 'summaryInputLayout'", TextInputLayout.class);
        target.summaryEdtText = Utils.findRequiredViewAsType(source, R.id.blue_collar_edt_summary, "field 'summaryEdtText'", TextInputEditText.class);
        target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.blue_collar_input_email, "field 'emailInputLayout'", TextInputLayout.class);
        target.emailEdtTxt = Utils.findRequiredViewAsType(source, R.id.blue_collar_edt_email, "field 'emailEdtTxt'", TextInputEditText.class);
        // Save and the image area get only a click listener, because the fragment declares no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_profile_image, "method 'onViewClick'");
        profileImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TalreNiaProfileEditFragment target = this.target;
        // A second call throws. The fragment calls this once in each onDestroyView, and each
        // onViewCreated creates a new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's code must not touch these fields, because any async callback
        // that runs later finds them null.
        target.imgProfileImage = null;
        target.imgProfileImageEdit = null;
        target.nameEdtTxt = null;
        target.numberEdtTxt = null;
        target.positionEdtTxt = null;
        target.locationEdtTxt = null;
        target.findMyLocation = null;
        target.ageEdtTxt = null;
        target.maleEdtTxt = null;
        target.addressInputLayout = null;
        target.nameInputLayout = null;
        target.multiStateLayout = null;
        target.summaryInputLayout = null;
        target.summaryEdtText = null;
        target.emailInputLayout = null;
        target.emailEdtTxt = null;

        // The anonymous listeners hold the fragment, so clearing them stops the detached views
        // from keeping it alive.
        this.positionView.setOnClickListener(null);
        this.positionView = null;
        this.locationView.setOnClickListener(null);
        this.locationView = null;
        this.findMyLocationView.setOnClickListener(null);
        this.findMyLocationView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        this.profileImageView.setOnClickListener(null);
        this.profileImageView = null;
    }
}
