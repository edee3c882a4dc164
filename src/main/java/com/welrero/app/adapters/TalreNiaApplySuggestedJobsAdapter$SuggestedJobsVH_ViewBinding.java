/*
 * Connects the views of one suggested-job row to the fields of a SuggestedJobsVH and routes taps
 * on the row container to itemClicked. unbind reverses this by nulling each field and removing the
 * click listener.
 */
package com.welrero.app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaApplySuggestedJobsAdapter$SuggestedJobsVH_ViewBinding implements Unbinder {
	private TalreNiaApplySuggestedJobsAdapter.SuggestedJobsVH target;

	private View generalClickView;

	public TalreNiaApplySuggestedJobsAdapter$SuggestedJobsVH_ViewBinding(TalreNiaApplySuggestedJobsAdapter.SuggestedJobsVH target,
			View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the id is missing from the layout. The description string
		// names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.general, "field 'general' and method 'itemClicked'");
		target.general = Utils.castView(view, R.id.general, "field 'general'", LinearLayout.class);
		// Kept so that unbind can detach the listener after the target has been cleared.
		generalClickView = view;
		// The debouncing listener drops taps that come too fast after an accepted one, so one
		// quick double tap toggles selection only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.itemClicked();
			}
		});
		target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", IOTextView.class);
		target.companyName = Utils.findRequiredViewAsType(source, R.id.job_company_name, "field 'companyName'", IOTextView.class);
		target.distance = Utils.findRequiredViewAsType(source, R.id.job_distance, "field 'distance'", IOTextView.class);
		target.location = Utils.findRequiredViewAsType(source, R.id.job_location, "field 'location'", IOTextView.class);
		target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imgSelected'", AppCompatImageView.class);
	}

	@Override
	public void unbind() {
		TalreNiaApplySuggestedJobsAdapter.SuggestedJobsVH target = this.target;
		// A second unbind throws, because target has already been set to null by the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.general = null;
		target.jobTitle = null;
		target.companyName = null;
		target.distance = null;
		target.location = null;
		target.imgSelected = null;

		// Removing the listener ensures a later tap cannot call itemClicked on a holder whose
		// fields are now null.
		generalClickView.setOnClickListener(null);
		generalClickView = null;
	}
}
