/*
 * Shows popular job positions by name in plain RecyclerView rows. ButterKnife binds each row's
 * title view and its root_view tap. A tap reports the tapped position's name and id to the
 * PopularJobClickListener given at construction. Item count and binding read the list directly,
 * with no copy.
 */
package com.welrero.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaPopularPosition;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.List;

public class TalreNiaPopularJobsAdapter extends RecyclerView.Adapter<TalreNiaPopularJobsAdapter.PopularJobsHolder> {

    private List<TalreNiaPopularPosition> list;
    private PopularJobClickListener listener;

    public TalreNiaPopularJobsAdapter(List<TalreNiaPopularPosition> list, PopularJobClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(PopularJobsHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public PopularJobsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopularJobsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talrenia_all_popular_jobs, parent, false));
    }

    class PopularJobsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        IOTextView title;

        /**
         * ButterKnife.bind fills title and wires root_view's tap to itemClicked through the
         * matching ViewBinding class.
         */
        public PopularJobsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final TalreNiaPopularPosition popularPosition, int position) {
            title.setText(popularPosition.getPositionName());
        }

        @OnClick(R.id.root_view)
        void itemClicked() {
            // The adapter position is read at tap time, so the reported name and id match whatever
            // item currently occupies this row.
            listener.popularJobClicked(list.get(getAdapterPosition()).getPositionName(), list.get(getAdapterPosition()).getPositionId());
        }

    }

    public interface PopularJobClickListener {
        void popularJobClicked(String positionName, int positionId);
    }

}
