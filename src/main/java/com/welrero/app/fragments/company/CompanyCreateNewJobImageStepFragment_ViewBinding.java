/*
 * Wires the fragment to its inflated layout: the constructor assigns the four view fields and
 * routes clicks on removeImg to removeImageClicked. unbind reverses all of this and may run only
 * once.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

@SuppressWarnings("ALL")
public class CompanyCreateNewJobImageStepFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private CompanyCreateNewJobImageStepFragment target;

    private View removeImageView;

    @UiThread
    public CompanyCreateNewJobImageStepFragment_ViewBinding(final CompanyCreateNewJobImageStepFragment target, View source) {
        this.target = target;

        // Throws if a view is missing or has the wrong type, naming the field in the message.
        target.imageDefinition = Utils.findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'", IOTextView.class);
        target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
        target.addPhotoCard = Utils.findRequiredViewAsType(source, R.id.add_photo_container, "field 'addPhotoCard'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        removeImageView = Utils.findRequiredView(source, R.id.removeImg, "method 'removeImageClicked'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled.
        removeImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.removeImageClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws IllegalStateException.
        CompanyCreateNewJobImageStepFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageDefinition = null;
        target.imageCard = null;
        target.addPhotoCard = null;
        target.image = null;

        // Removing the listener stops the view from keeping a reference to the fragment after
        // unbinding.
        removeImageView.setOnClickListener(null);
        removeImageView = null;
    }
}
