/*
 * Lists working days in a RecyclerView as toggleable rows, reusing the benefit row layout, and
 * reports each toggle to an ItemChangeListener. Binding paints a row from the
 * WorkingDaysResponse's selected flag. A tap on the root view, wired through ButterKnife, flips
 * that flag, repaints the row and sends the day's id and text to onTagAdded or onTagRemoved. The
 * flags live in the list passed to the constructor, which getBenefits hands back for reading the
 * chosen days.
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
import com.welrero.app.model.response.WorkingDaysResponse;

import java.util.List;

public class CompanyCreateNewJobStepsWorkingDaysAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; taps change the WorkingDaysResponse objects in it, so the caller's list
     * reflects the selection.
     */
    private List<WorkingDaysResponse> workingDays;
    private Context context;
    private ItemChangeListener listener;

    public CompanyCreateNewJobStepsWorkingDaysAdapter(List<WorkingDaysResponse> workingDays, Context context, ItemChangeListener listener) {
        this.workingDays = workingDays;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        CardView root_view;
        View img;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind attaches only the click handler; the fields are then looked up by id because
            // they have no binding annotations.
            ButterKnife.bind(this, itemView);

            img = itemView.findViewById(R.id.imgRight);
            content = (TextView) itemView.findViewById(R.id.txt_content);
            root_view = (CardView) itemView.findViewById(R.id.root_view);
            // Starting unselected here is only a default; setupView repaints the row from the
            // model on every bind.
            root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
        }

        @OnClick(R.id.root_view)
        void itemClicked() {
            // getAdapterPosition gives the row's current slot, so the tap toggles the day shown in
            // it.
            WorkingDaysResponse temp = workingDays.get(getAdapterPosition());
            if (!temp.isSelected()) {
                temp.setSelected(true);
                root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_selected);
                content.setTextColor(ContextCompat.getColor(context, R.color.company_create_job_current_position_blue));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_filled));
                img.setVisibility(View.VISIBLE);
                // For example, tapping an unselected day with id 2 sets its flag, shows the filled
                // check and calls onTagAdded(2, text); tapping it again clears the flag and calls
                // onTagRemoved(2, text).
                listener.onTagAdded(temp.getId(), temp.getText());
            } else {
                temp.setSelected(false);
                root_view.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected);
                content.setTextColor(ContextCompat.getColor(context, R.color.title_primary_color));
                ((AppCompatImageView) img).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_outlined));
                img.setVisibility(View.VISIBLE);
                listener.onTagRemoved(temp.getId(), temp.getText());
            }
        }

        void setupView(WorkingDaysResponse benefit) {
            content.setText(benefit.getText());
            // The selected branch and the other branch set the same four properties, so a recycled
            // holder is fully repainted for the new day.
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

    public List<WorkingDaysResponse> getBenefits() {
        return workingDays;
    }

    public Object getItem(int position) {
        return workingDays.get(position);
    }

    @Override
    public int getItemCount() {
        return workingDays.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkingDaysResponse item = workingDays.get(position);
        ViewHolder internalHolder = (ViewHolder) holder;
        internalHolder.setupView(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout the benefits adapters use, so the ids root_view, txt_content and
        // imgRight must exist in it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_create_job_stepper_benefit, parent, false);
        return new CompanyCreateNewJobStepsWorkingDaysAdapter.ViewHolder(v);
    }
}
