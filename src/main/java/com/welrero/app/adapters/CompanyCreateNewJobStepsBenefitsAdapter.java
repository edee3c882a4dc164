/*
 * Backs a list-style view (a BaseAdapter) of fringe benefit rows whose selected state lives in
 * each CommonBenefits object. getView reuses rows through a ViewHolder kept in the row's tag, sets
 * the text, paints the row from the stored state with updateItems and hooks a click that goes to
 * clickItem. clickItem flips the stored flag and repaints the row, but only when the adapter was
 * built as selectable. getBenefits returns the same list, so the caller can read the choices back.
 */
package com.welrero.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.welrero.app.R;
import com.welrero.app.model.raw.CommonBenefits;

import java.util.List;

public class CompanyCreateNewJobStepsBenefitsAdapter extends BaseAdapter {
    private List<CommonBenefits> benefits;
    /**
     * When false, clickItem ignores taps, so the rows are display only.
     */
    private boolean isBenefitSelectable;
    /**
     * When true, updateItems draws every row in the unselected look, even for benefits whose flag
     * is set.
     */
    private boolean showBenefitsAsTalreNiaType;

    public CompanyCreateNewJobStepsBenefitsAdapter(List<CommonBenefits> benefits, boolean isSelectable, boolean talreNiaType) {
        this.benefits = benefits;
        showBenefitsAsTalreNiaType = talreNiaType;
        isBenefitSelectable = isSelectable;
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
        // The id is the position, so it is not tied to a particular benefit.
        return position;
    }

    private class ViewHolder {
        TextView content;
        CardView root_view;
        View img;

        private ViewHolder(View v) {
            img = v.findViewById(R.id.imgRight);
            content = (TextView) v.findViewById(R.id.txt_content);
            root_view = (CardView) v.findViewById(R.id.root_view);

            // Every new row starts with the unselected look; updateItems sets the look that matches
            // the stored selection.
            root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final ViewHolder holder;

        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_create_job_stepper_benefit, null);
            holder = new ViewHolder(v);
            // The holder is kept in the tag so that a recycled row skips the findViewById lookups.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        final CommonBenefits temp = benefits.get(position);

        holder.content.setText(temp.getFringeBenefitText());

        // Painting must come from the stored flag on every call, because a recycled row still
        // shows the look of the benefit it held before.
        updateItems(holder, position, v);

        // A new listener replaces the old one on each call, so a recycled row toggles the benefit
        // at its current position.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem(holder, position, v);
            }
        });

        return v;
    }

    private void clickItem(ViewHolder holder, int position, View v) {
        // For example, with isSelectable false, a tap leaves both the flag and the row unchanged.
        if(isBenefitSelectable) {

            View img = v.findViewById(R.id.imgRight);
            final CommonBenefits temp = benefits.get(position);
            // The flag is flipped together with the repaint, so the model and the row agree: an
            // unselected benefit becomes selected with the filled check icon, and a selected one
            // goes back to the plus icon.
            if (!temp.isSelected()) {
                temp.setSelected(true);
                holder.root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_selected);
                holder.content.setTextColor(ContextCompat.getColor(v.getContext(), R.color.company_create_job_current_position_blue));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.ic_check_circle_filled));
                img.setVisibility(View.VISIBLE);
            } else {
                temp.setSelected(false);
                holder.root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
                holder.content.setTextColor(ContextCompat.getColor(v.getContext(), R.color.title_primary_color));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.ic_plus_outlined));
                img.setVisibility(View.VISIBLE);
            }
        }

    }

    private void updateItems(ViewHolder holder, int position, View v) {
        CommonBenefits temp = benefits.get(position);
        // Both conditions are needed for the selected look; a selected benefit with
        // showBenefitsAsTalreNiaType set falls to the else branch.
        if (temp.isSelected() && !showBenefitsAsTalreNiaType) {
            holder.root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_selected);
            holder.content.setTextColor(ContextCompat.getColor(v.getContext(), R.color.company_create_job_current_position_blue));
            v.findViewById(R.id.imgRight).setVisibility(View.VISIBLE);
            ((AppCompatImageView) v.findViewById(R.id.imgRight)).setImageDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.ic_check_circle_filled));
        } else {
            holder.root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
            holder.content.setTextColor(ContextCompat.getColor(v.getContext(), R.color.title_primary_color));
            ((AppCompatImageView) v.findViewById(R.id.imgRight)).setImageDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.ic_plus_outlined));
        }
    }

    public List<CommonBenefits> getBenefits() {
        return benefits;
    }
}
