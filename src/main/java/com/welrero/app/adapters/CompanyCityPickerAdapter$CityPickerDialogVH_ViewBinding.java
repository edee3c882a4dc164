/*
 * Wires CityPickerDialogVH's fields to views in a row. The constructor looks up the title view as
 * cityName and the general layout. It then gives general a debounced click listener that calls
 * cityClicked. unbind releases the fields and the listener.
 */
package com.welrero.app.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCityPickerAdapter$CityPickerDialogVH_ViewBinding implements Unbinder {
	private CompanyCityPickerAdapter.CityPickerDialogVH target;

	private View generalView;

	public CompanyCityPickerAdapter$CityPickerDialogVH_ViewBinding(final CompanyCityPickerAdapter.CityPickerDialogVH target, View source) {
		this.target = target;

		target.cityName = Utils.findRequiredViewAsType(source, R.id.title, "field 'cityName'", IOTextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.general, "field 'general' and method 'cityClicked'");
		target.general = Utils.castView(view, R.id.general, "field 'general'", ConstraintLayout.class);
		// Kept so unbind can remove the click listener after target's fields are nulled.
		generalView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cityClicked();

			}
		});
	}

	@Override
	public void unbind() {
		CompanyCityPickerAdapter.CityPickerDialogVH target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cityName = null;
		target.general = null;

		generalView.setOnClickListener(null);
		generalView = null;
	}
}
