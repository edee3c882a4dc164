/*
 * Lists education entries, each with an expandable panel of level choices built from that entry's
 * levels. The adapter can be given a preselection through setTalreNiaEducation. A bind matching
 * its level id highlights that row, and its levels are then scanned for a matching status id to
 * mark and expand. A tap on a row stores its position in selectPosition and rebinds everything, so
 * other rows collapse. A tap on a level child marks it within its own panel. Both kinds of tap
 * report through EducationSelected. The last entry never gets a level panel, and tapping it
 * reports a final selection right away.
 */
package com.welrero.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.Education;
import com.welrero.app.model.raw.EducationStatus;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TalreNiaEducationAdapter extends RecyclerView.Adapter {

	private ArrayList<Education> list;
	private final EducationSelected listener;
	/**
	 * Used as a one-time preselection. bindData sets it back to null after the first matching row,
	 * or when the last row is bound.
	 */
	private TalreNiaEducation talreNiaEducation;
	/**
	 * Starts at -1, meaning no row has been tapped. After a tap it holds that row's adapter
	 * position.
	 */
	private int selectPosition = -1;

	public TalreNiaEducationAdapter(ArrayList<Education> list, EducationSelected listener) {
		this.list = list;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		// The list must not be null, because its size is read directly here.
		return list.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Casts to the typed overload, since the class extends the raw Adapter.
		onBindViewHolder((EducationHolder) holder, position);
	}

	public void setTalreNiaEducation(TalreNiaEducation education) {
		talreNiaEducation = education;
	}

	public void onBindViewHolder(EducationHolder holder, int position) {
		holder.bindData(list.get(position), position);
	}

	@Override
	public EducationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new EducationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talrenia_education, parent, false));
	}

	public class EducationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.txt_title_education)
		IOTextView titleEducation;

		@BindView(R.id.exp_education_level)
		ExpandableLayout expEducationLevel;

		@BindView(R.id.lnr_education_level)
		LinearLayout levelLayout;

		private Education education;
		private int position;

		public EducationHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		private void addChildView(TalreNiaEducation talreNiaEducation) {
			// Clears earlier children so that rebinding a recycled holder does not stack duplicate
			// level rows.
			levelLayout.removeAllViews();
			if (education.getLevels() != null) {
				for (EducationStatus levels : education.getLevels()) {

					View childItem;
					// The row's itemView is passed only for layout params, with attachToRoot
					// false. The child is added to levelLayout on the next lines.
					childItem = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_talrenia_expandable_education_level, (ViewGroup) itemView, false);
					IOTextView txtEducation = childItem.findViewById(R.id.txt_education_content);
					View selectedImageView = childItem.findViewById(R.id.imgSelected);

					txtEducation.setText(levels.getText());

					levelLayout.addView(childItem);

					// Marks and expands the level whose id equals the preselected status id. A
					// null argument skips this, so nothing is preselected.
					if (talreNiaEducation != null && talreNiaEducation.getEducationStatusId() == levels.getId()) {
						childItem.setSelected(true);
						selectedImageView.setVisibility(View.VISIBLE);
						expEducationLevel.expand();
					}

					childItem.setOnClickListener(view -> {
						// Deselects every level in this panel before marking the tapped one, so
						// only one level is shown as selected per row.
						for (int i = 0; i < levelLayout.getChildCount(); i++) {
							levelLayout.getChildAt(i).setSelected(false);
							levelLayout.getChildAt(i).findViewById(R.id.imgSelected).setVisibility(View.GONE);
						}
						childItem.setSelected(true);
						selectedImageView.setVisibility(View.VISIBLE);

						// Reports the parent entry and the chosen level, with the final flag set
						// to true.
						listener.onSelectedItem(education, levels, true);
					});
				}
			}
		}

		public void bindData(Education education, int position) {
			this.education = education;
			// Once a row has been tapped, any other row collapses and loses selection, which also
			// resets recycled holders. Before a tap, so does a holder that showed the preselection.
			if (position != selectPosition) {
				if (selectPosition != -1 || itemView.isSelected()) {
					expEducationLevel.collapse();
					itemView.setSelected(false);
					titleEducation.setTextColor(itemView.getContext().getResources().getColorStateList(R.color.education_text_color_selector));
					titleEducation.setSelected(false);
				}
			}

			// A row whose id matches the preselected level id is highlighted. Its levels are built
			// with the preselection, unless it is the last row.
			if (talreNiaEducation != null && education.getId() == talreNiaEducation.getEducationLevelId()) {
				titleEducation.setTextColor(itemView.getContext().getResources().getColorStateList(R.color.education_text_color_selector));
				itemView.setSelected(true);
				titleEducation.setSelected(true);
				if (position != getItemCount() - 1) {
					addChildView(talreNiaEducation);
				}
				// The preselection is cleared after its first use, so a later rebind of this row
				// will not apply it again.
				talreNiaEducation = null;
			} else if (position != getItemCount() - 1) {
				addChildView(null);
			}
			this.position = position;
			titleEducation.setText(education.getText());
			itemView.setOnClickListener(this);

			if (position == getItemCount() - 1) {
				// Binding the last row also drops an unused preselection, so it cannot be applied
				// on a later pass.
				talreNiaEducation = null;
			}
		}

		@Override
		public void onClick(View view) {
			// Tapping the row that is already selected does nothing.
			if (position != selectPosition) {
				selectPosition = position;
				// Rebinds every row, so the others collapse through the selectPosition check in
				// bindData. This row matches selectPosition, so it keeps the expansion set below.
				notifyDataSetChanged();
				itemView.setSelected(true);
				titleEducation.setSelected(true);
				listener.onSelectedItem(education, null, false);
				titleEducation.setTextColor(itemView.getContext().getResources().getColorStateList(R.color.education_text_color_selector));
				// With 5 entries, tapping index 2 expands its levels and reports only with the
				// flag false. A level tap later reports true. Tapping index 4, the last, fires a
				// second callback with true straight away.
				if (selectPosition != list.size() - 1) {
					expEducationLevel.expand();
				} else {
					listener.onSelectedItem(education, null, true);
				}
			}
		}
	}

	/**
	 * clickedLatestItem is true when the choice is final: either a level was picked, or the last
	 * entry, which has no levels, was tapped.
	 */
	public interface EducationSelected {
		void onSelectedItem(Education education, EducationStatus educationStatus, boolean clickedLatestItem);
	}
}
