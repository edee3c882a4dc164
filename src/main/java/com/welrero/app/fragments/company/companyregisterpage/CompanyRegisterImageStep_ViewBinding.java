/*
 * Binds the image step's four view fields by id and attaches a click listener to the remove button
 * that calls removeImageClicked. unbind nulls those fields, detaches the listener and clears both
 * the target and the stored button view. A second unbind throws IllegalStateException, because
 * target is already null by then.
 */
package com.welrero.app.fragments.company.companyregisterpage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyRegisterImageStep_ViewBinding implements Unbinder {
    private CompanyRegisterImageStep target;

    /**
     * Kept so unbind can detach the listener it set.
     */
    private View removeImageView;

    public CompanyRegisterImageStep_ViewBinding(final CompanyRegisterImageStep target, View
            source) {
        this.target = target;

        target.imageDefinition = Utils.findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'", IOTextView.class);
        target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
        target.addPhotoCard = Utils.findRequiredViewAsType(source, R.id.add_photo_container, "field 'addPhotoCard'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);

        // findRequiredView fails, citing the quoted method description, when the layout has no
        // removeImg view.
        removeImageView = Utils.findRequiredView(source, R.id.removeImg, "method 'removeImageClicked'");
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap clears the photo once.
        removeImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.removeImageClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyRegisterImageStep target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind throw before the views are touched
        // again.
        this.target = null;

        target.imageDefinition = null;
        target.imageCard = null;
        target.addPhotoCard = null;
        target.image = null;

        // Detaching the listener drops the anonymous class's captured reference to the fragment.
        removeImageView.setOnClickListener(null);
        removeImageView = null;
    }
}
