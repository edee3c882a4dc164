/*
 * Looks up the profile dialog's image, settings button and title in the source layout and assigns
 * them to the fragment. Clicks on settings, register and login go to onViewClick through
 * debouncing listeners. Every view is required, so a layout missing one fails in the constructor,
 * and unbind clears the fields and listeners and throws on a second call.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaProfileDialogFragment_ViewBinding implements Unbinder {
    private TalreNiaProfileDialogFragment target;

    private View viewProfileSettings;
    private View viewRegister;
    private View viewLogin;

    public TalreNiaProfileDialogFragment_ViewBinding(final TalreNiaProfileDialogFragment target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.profile_settings, "field 'profileSettings' and method 'onViewClick'");
        // The settings view is both a field and a click source, so one lookup serves both and the
        // view is then cast to its field type.
        target.profileSettings = Utils.castView(view, R.id.profile_settings, "field 'profileSettings'", AppCompatImageView.class);
        viewProfileSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.register, "method 'onViewClick'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onViewClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for clearing its fields after this.target is
        // set to null.
        TalreNiaProfileDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.profileSettings = null;
        target.title = null;

        viewProfileSettings.setOnClickListener(null);
        viewProfileSettings = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
