/*
 * Shows a list of CommonBenefits in grid cells, each cell displaying a benefit's text. The item
 * layout is chosen when a cell is inflated, based on the user type and showBenefitsAsTalreNiaType.
 * Selection state lives on the CommonBenefits objects themselves. clickItem flips an item's
 * selected flag and restyles its cell. updateItems reapplies that styling whenever a cell is
 * bound, so recycled cells match their current item. getBenefits hands back the same list, so the
 * caller can read which benefits were picked.
 */
package com.welrero.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrero.app.R;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.utils.UserHelper;

import java.util.List;

public class CompanyBenefitsGridAdapter extends BaseAdapter {

	/**
	 * Held by reference, so selected flags set by taps are visible through the caller's list and
	 * through getBenefits.
	 */
	private List<CommonBenefits> benefits;
	private boolean isBenefitSelectable;
	/**
	 * When true, updateItems leaves cell styling alone, and company users get the
	 * item_talrenia_job_detail_benefit layout instead of item_benefits.
	 */
	private boolean showBenefitsAsTalreNiaType;

	public CompanyBenefitsGridAdapter(List<CommonBenefits> benefits, boolean isBenefitSelectable, boolean showBenefitsAsTalreNiaType) {
		this.benefits = benefits;
		this.showBenefitsAsTalreNiaType = showBenefitsAsTalreNiaType;
		this.isBenefitSelectable = isBenefitSelectable;
	}

	/**
	 * Stored as the view's tag so a recycled cell can skip the findViewById lookups.
	 */
	private class ViewHolder {

		TextView content;
		View	img;

		private ViewHolder(View v) {
			img = v.findViewById(R.id.imgSelected);
			content = v.findViewById(R.id.txt_content);
		}
	}

	/**
	 * Toggles one item, and only when isBenefitSelectable is set. For example, an unselected item
	 * becomes selected on tap, with the selected background, blue text and a visible imgSelected.
	 * A second tap restores the unselected look and hides imgSelected.
	 */
	private void clickItem(final ViewHolder holder, final int position, final View convertView) {

		if (isBenefitSelectable){
			final View view = convertView.findViewById(R.id.imgSelected);

			final CommonBenefits commonBenefit = benefits.get(position);

			if (!commonBenefit.isSelected()) {
				commonBenefit.setSelected(true);
				holder.content.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
				holder.content.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.title_blue_color));
				view.setVisibility(View.VISIBLE);
			} else {
				commonBenefit.setSelected(false);
				holder.content.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
				holder.content.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.title_secondary_color));
				view.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Applies the selected or unselected styling at bind time, matching the item's selected flag,
	 * only when the blue-collar layout is not in use.
	 */
	private void updateItems(ViewHolder holder, int position, View convertView){
		CommonBenefits commonBenefit;

		commonBenefit = benefits.get(position);
		// With showBenefitsAsTalreNiaType set, neither branch runs, so the cell keeps whatever
		// styling it was inflated or last toggled with.
		if(commonBenefit.isSelected() && !showBenefitsAsTalreNiaType){
			holder.content.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
			holder.content.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.title_blue_color));
			convertView.findViewById(R.id.imgSelected).setVisibility(View.VISIBLE);
		} else if (!showBenefitsAsTalreNiaType) {
			holder.content.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
			holder.content.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.title_secondary_color));
			convertView.findViewById(R.id.imgSelected).setVisibility(View.GONE);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CommonBenefits commonBenefit;

		ViewHolder holder;

		if (convertView == null) {
			// Users who are neither anonymous nor logged-in companies always get the blue-collar
			// layout. Company users get it only when showBenefitsAsTalreNiaType is set. The
			// layout is picked only on inflation, so a recycled view keeps the layout it was
			// created with.
			if (!UserHelper.getInstance().isAnonymousCompany() && !UserHelper.getInstance().isCompanyLogin()) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talrenia_job_detail_benefit, null);
			}
			else{
				if (showBenefitsAsTalreNiaType)
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talrenia_job_detail_benefit, null);
				else
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_benefits, null);
			}
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The text is reset on every bind because a recycled convertView may still show another
		// position's benefit.
		commonBenefit = benefits.get(position);
		holder.content.setText(commonBenefit.getFringeBenefitText());
		// This must run on each bind, or a recycled cell would keep the selected styling of the
		// item it showed before.
		updateItems(holder, position, convertView);

		final View finalConvertView = convertView;
		final ViewHolder finalHolder = holder;
		// The listener is replaced on each bind so it captures the current position; a stale one
		// would toggle the item the view was first bound to.
		convertView.setOnClickListener(v -> clickItem(finalHolder, position, finalConvertView));
		return convertView;
	}

	@Override
	public int getCount() {
		return benefits.size();
	}

	@Override
	public Object getItem(int position) {
		return benefits.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable if the list is reordered.
		return position;
	}

	public List<CommonBenefits> getBenefits(){
		return benefits;
	}
}
