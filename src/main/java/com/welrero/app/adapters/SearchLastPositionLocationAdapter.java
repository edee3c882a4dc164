/*
 * Lists either recent position strings or recent location search params, depending on which
 * constructor is used. Each constructor leaves the other list null, and getItemCount and
 * onBindViewHolder test the string list first. Every row shows one title; a click reports either
 * the title text or the bound location object to OnLastPositionLocationClickListener.
 */
package com.welrero.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrero.app.R;
import com.welrero.app.model.raw.TalreNiaSearchParams;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.ArrayList;

public class SearchLastPositionLocationAdapter extends RecyclerView.Adapter<SearchLastPositionLocationAdapter.PositionLocationHolder> {

    private ArrayList<String> list;
    private ArrayList<TalreNiaSearchParams> listLocation = null;
    private OnLastPositionLocationClickListener listener;

    /**
     * Chooses the click callback. It must be true with the string constructor and false with the
     * location one, because a false value makes clicks read listLocation.
     */
    private boolean isPosition;

    public class PositionLocationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.last_position_location_item)
        ConstraintLayout llItem;
        @BindView(R.id.last_position_location_title)
        IOTextView tvTitle;
        /**
         * Adapter position saved at bind time. onClick uses it to pick the entry from
         * listLocation.
         */
        int position;

        private PositionLocationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is clickable, not only the title.
            view.setOnClickListener(this);
        }

        private void bindData(String string, int position) {
            this.position = position;
            this.tvTitle.setText(string);
        }

        @Override
        public void onClick(View v) {
            if (isPosition)
                listener.onPositionClicked(tvTitle.getText().toString());
            else
                listener.onLocationClicked(listLocation.get(position));
        }
    }

    public SearchLastPositionLocationAdapter(ArrayList<String> positionList, OnLastPositionLocationClickListener onLastPositionLocationClickListener, boolean isPosition) {
        listLocation = null;

        this.list = positionList;
        this.listener = onLastPositionLocationClickListener;
        this.isPosition = isPosition;
    }

    public SearchLastPositionLocationAdapter(ArrayList<TalreNiaSearchParams> locationList, OnLastPositionLocationClickListener onLastPositionLocationClickListener, boolean isPosition, int i) {
        list = null;

        this.listLocation = locationList;
        this.listener = onLastPositionLocationClickListener;
        this.isPosition = isPosition;
    }

    @Override
    public PositionLocationHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new PositionLocationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_talrenia_search_location_position, parent, false));
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        // Falls back to the location list when no string list was given.
        return listLocation.size();
    }

    @Override
    public void onBindViewHolder(PositionLocationHolder PositionLocationHolder, int position) {
        if (list != null) {
            PositionLocationHolder.bindData(list.get(position), position);
        } else {
            // Location rows show each entry's address text.
            PositionLocationHolder.bindData(listLocation.get(position).getAddressText(), position);
        }
    }

    /**
     * Position clicks deliver the shown title; location clicks deliver the params object at the
     * clicked row.
     */
    public interface OnLastPositionLocationClickListener {
        void onPositionClicked(String position);

        void onLocationClicked(TalreNiaSearchParams location);
    }
}
