/*
 * Connects the back view of the notification center layout to the fragment's backClicked method
 * through a debouncing click listener. The constructor requires that view in the source layout,
 * and unbind clears the listener and references; a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class TalreNiaNotificationCenterFragment_ViewBinding implements Unbinder {
    private TalreNiaNotificationCenterFragment target;

    private View viewBack;

    public TalreNiaNotificationCenterFragment_ViewBinding(final TalreNiaNotificationCenterFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'backClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
