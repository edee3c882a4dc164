/*
 * Shows up to four suggested jobs as selectable rows. The adapter keeps the caller's list by
 * reference. A tap on a row flips that job's selected flag in the list and updates the row's
 * background and check icon straight away. onBindViewHolder reads the flag back through setupView,
 * so recycled rows show the current state.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.model.response.SuggestedJobsResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.List;

/**
 * A raw RecyclerView.Adapter, so onBindViewHolder has to cast the holder to SuggestedJobsVH
 * itself.
 */
public class TalreNiaApplySuggestedJobsAdapter extends RecyclerView.Adapter {

    private List<SuggestedJobsResponse> suggestedJobList;
    private LayoutInflater mLayoutInflater;
    private Context context;

    public TalreNiaApplySuggestedJobsAdapter(Context context, List<SuggestedJobsResponse> suggestedJobList){
    	mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.suggestedJobList = suggestedJobList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. Otherwise the count is capped at four: a list of 6 shows 4
        // rows, and a list of 3 shows 3.
        if(suggestedJobList == null) {
            return 0;
        } else if(suggestedJobList.size() <= 4) {
            return suggestedJobList.size();
        } else
            return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Because of the cap in getItemCount, position is always below four and within the list's
        // size.
        SuggestedJobsResponse suggestedJob = suggestedJobList.get(position);
        ((SuggestedJobsVH)holder).setupView(suggestedJob, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        final View view = mLayoutInflater.inflate(R.layout.item_blue_collar_suggested_job, parent, false);
        return new SuggestedJobsVH(view);
    }

    class SuggestedJobsVH extends RecyclerView.ViewHolder {

        @BindView(R.id.jobTitle)
        IOTextView jobTitle;

        @BindView(R.id.job_company_name)
        IOTextView companyName;

        @BindView(R.id.job_distance)
        IOTextView distance;

        @BindView(R.id.job_location)
        IOTextView location;

        @BindView(R.id.imgSelected)
        AppCompatImageView imgSelected;

        @BindView(R.id.general)
        LinearLayout general;

        public SuggestedJobsVH(View itemView) {
            super(itemView);
            // Runs the generated SuggestedJobsVH_ViewBinding, which fills the annotated fields and
            // wires the click on the container to itemClicked.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.general)
        void itemClicked() {
            // Flips the flag on the shared list element, so whoever holds the list sees the
            // selection. The visuals are changed here directly instead of through a rebind.
            if(!suggestedJobList.get(getAdapterPosition()).isSelected()){
                suggestedJobList.get(getAdapterPosition()).setSelected(true);
                general.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
                imgSelected.setVisibility(View.VISIBLE);
            }
            else {
                suggestedJobList.get(getAdapterPosition()).setSelected(false);
                general.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
                imgSelected.setVisibility(View.GONE);

            }
         }

        void setupView(SuggestedJobsResponse suggestedJob, int position) {
            jobTitle.setText(suggestedJob.getPositionName());
            companyName.setText(suggestedJob.getCompanyName());

            location.setText(suggestedJob.getShortAddress());

            // The row's appearance is taken from the model's flag on every bind, so a recycled
            // holder does not keep the previous job's highlight.
            if(suggestedJob.isSelected()) {
                general.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
                imgSelected.setVisibility(View.VISIBLE);
            } else {
                general.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
                imgSelected.setVisibility(View.GONE);
            }
        }
    }
}
