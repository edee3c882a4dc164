/*
 * Looks up the title, expandable container and level list for an EducationHolder and assigns them
 * to its fields. unbind clears those fields again. No click listeners are wired here.
 */
package com.welrero.app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TalreNiaEducationAdapter$EducationHolder_ViewBinding implements Unbinder {
	private TalreNiaEducationAdapter.EducationHolder target;

	public TalreNiaEducationAdapter$EducationHolder_ViewBinding(TalreNiaEducationAdapter.EducationHolder target, View source) {
		this.target = target;

		// Each lookup requires the id to exist in the inflated row and to match the given view
		// type, and fails otherwise.
		target.titleEducation = Utils.findRequiredViewAsType(source, R.id.txt_title_education, "field 'titleEducation'", IOTextView.class);
		target.expEducationLevel = Utils.findRequiredViewAsType(source, R.id.exp_education_level, "field 'expEducationLevel'", ExpandableLayout.class);
		target.levelLayout = Utils.findRequiredViewAsType(source, R.id.lnr_education_level, "field 'levelLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		TalreNiaEducationAdapter.EducationHolder target = this.target;
		// Calling unbind twice throws, because the target reference has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleEducation = null;
		target.expEducationLevel = null;
		target.levelLayout = null;
	}
}
