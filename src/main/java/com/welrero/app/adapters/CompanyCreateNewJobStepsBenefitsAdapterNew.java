/*
 * Lists fringe benefits in a RecyclerView as toggleable rows and reports each toggle to an
 * ItemChangeListener. onBindViewHolder passes the benefit at a position to setupView, which paints
 * the row from the benefit's selected flag. A tap on the row's root view reaches itemClicked
 * through ButterKnife's generated binding; itemClicked flips that flag, repaints the row and calls
 * onTagAdded or onTagRemoved with the benefit's id and text. The list is kept by reference, so
 * whoever holds it sees the toggled flags, and getBenefits returns it.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.listener.ItemChangeListener;
import com.welrero.app.model.raw.CommonBenefits;

import java.util.List;

public class CompanyCreateNewJobStepsBenefitsAdapterNew extends RecyclerView.Adapter{
    private List<CommonBenefits> benefits;
    /**
     * Used for colors and drawables in both the click path and the bind path, so rows are styled
     * with this context rather than the row's own.
     */
    private Context context;
    private ItemChangeListener listener;

    public CompanyCreateNewJobStepsBenefitsAdapterNew(List<CommonBenefits> benefits, Context context, ItemChangeListener listener) {
        this.benefits = benefits;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the id follows the slot rather than the benefit in it.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        CardView root_view;
        View img;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind here only wires the root view's click; the three fields below are looked up by
            // hand because they carry no binding annotations.
            ButterKnife.bind(this, itemView);

            img = itemView.findViewById(R.id.imgRight);
            content = (TextView) itemView.findViewById(R.id.txt_content);
            root_view = (CardView) itemView.findViewById(R.id.root_view);
            root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
        }

        @OnClick(R.id.root_view)
        void itemClicked() {
            clickItem(this, getAdapterPosition(), itemView);
            // The benefit is read at the holder's current adapter position, so the tap toggles the
            // benefit the row now shows.
            CommonBenefits temp = benefits.get(getAdapterPosition());
            if (!temp.isSelected()) {
                temp.setSelected(true);
                root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_selected);
                content.setTextColor(ContextCompat.getColor(context, R.color.company_create_job_current_position_blue));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_filled));
                img.setVisibility(View.VISIBLE);
                // The listener is called after the flag and the row are updated, so it sees the
                // new state; tapping an unselected benefit with id 5 yields onTagAdded(5, its
                // text).
                listener.onTagAdded(temp.getFringeBenefitId(), temp.getFringeBenefitText());
            } else {
                temp.setSelected(false);
                root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
                content.setTextColor(ContextCompat.getColor(context, R.color.title_primary_color));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_outlined));
                img.setVisibility(View.VISIBLE);
                listener.onTagRemoved(temp.getFringeBenefitId(), temp.getFringeBenefitText());
            }
        }

        void setupView(CommonBenefits benefit) {
            content.setText(benefit.getFringeBenefitText());
            // Both branches set every styled property, so a recycled holder never keeps the look
            // of the previous benefit.
            if(benefit.isSelected()) {
                root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_selected);
                content.setTextColor(ContextCompat.getColor(context, R.color.company_create_job_current_position_blue));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_filled));
                img.setVisibility(View.VISIBLE);
            } else {
                root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
                content.setTextColor(ContextCompat.getColor(context, R.color.title_primary_color));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_outlined));
                img.setVisibility(View.VISIBLE);
            }
        }
    }

    private void clickItem(ViewHolder holder, int position, View v) {

    }

    public List<CommonBenefits> getBenefits() {
        return benefits;
    }

    public Object getItem(int position) {
        return benefits.get(position);
    }

    @Override
    public int getItemCount() {
        return benefits.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonBenefits item = benefits.get(position);
        ViewHolder internalHolder = (ViewHolder) holder;
        internalHolder.setupView(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_create_job_stepper_benefit, parent, false);
        return new CompanyCreateNewJobStepsBenefitsAdapterNew.ViewHolder(v);
    }
}
