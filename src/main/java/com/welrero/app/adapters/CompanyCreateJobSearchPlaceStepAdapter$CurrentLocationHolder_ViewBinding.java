/*
 * Binds CurrentLocationHolder's currentPositionLl layout and divider view from the row, with no
 * click wiring. unbind nulls both fields.
 */
package com.welrero.app.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyCreateJobSearchPlaceStepAdapter$CurrentLocationHolder_ViewBinding implements Unbinder {
	private CompanyCreateJobSearchPlaceStepAdapter.CurrentLocationHolder target;

	public CompanyCreateJobSearchPlaceStepAdapter$CurrentLocationHolder_ViewBinding(final CompanyCreateJobSearchPlaceStepAdapter.CurrentLocationHolder target, View source) {
		this.target = target;

		target.currentPositionLl = Utils.findRequiredViewAsType(source, R.id.currentPositionLl, "field 'currentPositionLl'", ConstraintLayout.class);
		target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
	}

	@Override
	public void unbind() {
		CompanyCreateJobSearchPlaceStepAdapter.CurrentLocationHolder target = this.target;
		// Calling unbind twice throws, since target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.currentPositionLl = null;
		target.divider = null;
	}
}
