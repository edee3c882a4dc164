/*
 * Shows a single-choice list of military statuses, with a check image on the selected row. The
 * chosen row is tracked by index in selectPosition. A tap reports the row's status to the
 * listener, marks the row selected and rebinds every row so the previous choice is cleared. A
 * status passed to setMilitary preselects the row with the same status id the first time that row
 * is bound, without calling the listener.
 */
package com.welrero.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse;

import java.util.ArrayList;

public class TalreNiaMilitaryAdapter extends RecyclerView.Adapter<TalreNiaMilitaryAdapter.MilitaryHolder> {

    private ArrayList<MilitaryStatusResponse> list;
    /**
     * -1 means no row has been clicked or preset yet.
     */
    private int selectPosition = -1;
    private TalreNiaMilitary military;
    private final MilitarySelectedListener listener;

    public TalreNiaMilitaryAdapter(ArrayList<MilitaryStatusResponse> list, MilitarySelectedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setMilitary(TalreNiaMilitary military) {
        this.military = military;
    }

    public class MilitaryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_title_education)
        IOTextView titleEducation;
        @BindView(R.id.imgSelected)
        ImageView imageSelected;

        MilitaryStatusResponse status;
        /**
         * Stored at bind time and read by onClick, so a click selects the index this holder was
         * last bound to.
         */
        int position;

        private MilitaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        private void bindData(MilitaryStatusResponse item, int position) {
            this.status = item;
            this.position = position;

            titleEducation.setText(item.getMilitaryStatusText());

            // Once a row is selected, every row's selected state follows selectPosition.
            if (selectPosition != -1) {
                boolean selected = position == selectPosition;
                itemView.setSelected(selected);
                titleEducation.setSelected(selected);
            }

            // The preset is cleared after its first match and its row is kept in selectPosition,
            // so later rebinds follow that position.
            if (military != null && military.getMilitaryStatusId() == item.getMilitaryStatusId()) {
                itemView.setSelected(true);
                titleEducation.setSelected(true);
                selectPosition = position;
                military = null;
            }

            // The check image follows itemView's selected state, whichever of the two blocks above
            // set it.
            imageSelected.setVisibility(itemView.isSelected() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // The listener is told before any selection state changes.
            listener.onSelectedItem(status);
            itemView.setSelected(true);
            titleEducation.setSelected(true);
            selectPosition = position;
            imageSelected.setVisibility(View.VISIBLE);

            // Rebinding all rows clears the previously selected row, since its position no longer
            // equals selectPosition.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MilitaryHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @NonNull
    @Override
    public MilitaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //LayoutInflater from the parent context
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //inflate the custom layout
        View employeeView = inflater.inflate(R.layout.item_talrenia_military, parent, false);
        //return a new holder instance
        return new MilitaryHolder(employeeView);
    }

    public interface MilitarySelectedListener {
        void onSelectedItem(MilitaryStatusResponse militaryResponse);
    }
}
