/*
 * Connects a CompanyEditPartTimeImageFragment to its layout: the constructor looks up the required
 * views, stores them in the fragment's fields and routes clicks on the remove, close and continue
 * views to the fragment's handlers. Each view that gets a listener is also kept in a field here,
 * so unbind can detach the listeners, null the fragment's view fields and then refuse a second
 * call.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditPartTimeImageFragment_ViewBinding implements Unbinder {
    private CompanyEditPartTimeImageFragment target;

    private View removeImgView;

    /**
     * The fragment has no field for the close and continue views, so these fields hold the only
     * references unbind needs to detach their listeners.
     */
    private View toolbarCloseView;

    private View goOnView;

    public CompanyEditPartTimeImageFragment_ViewBinding(final CompanyEditPartTimeImageFragment target, View source) {
        this.target = target;

        target.imageDefinition = Utils.findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'", IOTextView.class);
        target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
        target.addPhotoCard = Utils.findRequiredViewAsType(source, R.id.add_photo_container, "field 'addPhotoCard'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        View view;
        // findRequiredView throws an exception quoting this text when the id is missing from the
        // layout, so the layout must contain removeImg.
        view = Utils.findRequiredView(source, R.id.removeImg, "field 'removeImg' and method 'removeImageClicked'");
        target.removeImg = Utils.castView(view, R.id.removeImg, "field 'removeImg'", AppCompatImageView.class);
        removeImgView = view;
        // The debouncing listener ignores a second click that arrives before the main thread has
        // run its reset, so a double tap calls removeImageClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.removeImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
        toolbarCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toolbarCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.goOn, "method 'continueClicked'");
        goOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.continueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyEditPartTimeImageFragment target = this.target;
        // A second unbind fails here instead of dereferencing the listener fields that were nulled
        // by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageDefinition = null;
        target.imageCard = null;
        target.addPhotoCard = null;
        target.image = null;
        target.removeImg = null;

        // Each anonymous listener holds the fragment, so listeners are removed so the views no
        // longer keep the fragment reachable.
        removeImgView.setOnClickListener(null);
        removeImgView = null;
        toolbarCloseView.setOnClickListener(null);
        toolbarCloseView = null;
        goOnView.setOnClickListener(null);
        goOnView = null;

        this.target = null;
    }
}
