package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Binds the fragment's view fields and the createOrUpdateJob click handler to views found under
 * source; unbind reverses both.
 */
public class CompanyEditJobQualityFragment_ViewBinding implements Unbinder {
    private CompanyEditJobQualityFragment target;

    /**
     * Kept so unbind can detach the click listener, whose anonymous class holds a reference to the
     * fragment.
     */
    private View createOrUpdateJobView;

    public CompanyEditJobQualityFragment_ViewBinding(final CompanyEditJobQualityFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", GridView.class);
        target.moreExplanationCv = Utils.findRequiredViewAsType(source, R.id.moreExplanationCv, "field 'moreExplanationCv'", CardView.class);
        target.benefitsCv = Utils.findRequiredViewAsType(source, R.id.benefitsCv, "field 'benefitsCv'", CardView.class);
        target.photoCv = Utils.findRequiredViewAsType(source, R.id.photoCv, "field 'photoCv'", CardView.class);
        target.addPhotoCard = Utils.findRequiredViewAsType(source, R.id.add_photo_card, "field 'addPhotoCard'", CardView.class);
        target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
        target.jobDefinitionInputLayout = Utils.findRequiredViewAsType(source, R.id.job_definition_input_layout, "field 'jobDefinitionInputLayout'", TextInputLayout.class);
        target.jobDefinition = Utils.findRequiredViewAsType(source, R.id.job_definition, "field 'jobDefinition'", AppCompatEditText.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        target.imageDefinition = Utils.findRequiredViewAsType(source, R.id.image_definition, "field 'imageDefinition'", IOTextView.class);
        target.moreExplanationCvHeader = Utils.findRequiredViewAsType(source, R.id.moreExplanationCvHeader, "field 'moreExplanationCvHeader'", IOTextView.class);
        target.benefitsCvHeader = Utils.findRequiredViewAsType(source, R.id.benefitsCvHeader, "field 'benefitsCvHeader'", IOTextView.class);
        target.photoCvHeader = Utils.findRequiredViewAsType(source, R.id.photoCvHeader, "field 'photoCvHeader'", IOTextView.class);
        View view;
        // One view serves as both a field and a click source, so it is looked up once and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.createOrUpdateJob, "field 'createOrUpdateJob' and method 'updateJobClicked'");
        target.createOrUpdateJob = Utils.castView(view, R.id.createOrUpdateJob, "field 'createOrUpdateJob'", IOTextView.class);
        createOrUpdateJobView = view;
        // Debounced, so clicks in quick succession call updateJobClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateJobClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyEditJobQualityFragment target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call trips the guard above.
        this.target = null;

        target.gridView = null;
        target.moreExplanationCv = null;
        target.benefitsCv = null;
        target.photoCv = null;
        target.addPhotoCard = null;
        target.imageCard = null;
        target.jobDefinitionInputLayout = null;
        target.jobDefinition = null;
        target.image = null;
        target.imageDefinition = null;
        target.moreExplanationCvHeader = null;
        target.benefitsCvHeader = null;
        target.photoCvHeader = null;
        target.createOrUpdateJob = null;

        // Removing the listener drops the view's reference to the fragment.
        createOrUpdateJobView.setOnClickListener(null);
        createOrUpdateJobView = null;
    }
}
