/*
 * Shows company work types in a RecyclerView, one row per item, with the name as header and the
 * description as body. onCreateViewHolder inflates a row, and the holder binds its views through
 * ButterKnife. onBindViewHolder hands the item at that position to setupView. Tapping a row sends
 * the tapped item's id, as a string, to the SearchQueryListener passed in.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.listener.SearchQueryListener;
import com.welrero.app.model.response.CompanyWorkTypeResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.List;

public class CompanyCreateNewJobBottomSheetAdapter extends RecyclerView.Adapter {

    private SearchQueryListener listener;
    /**
     * Held by reference and read at both bind time and click time, so its size must not change
     * unless the adapter is notified.
     */
    private List<CompanyWorkTypeResponse> list;
    private Context context;

    public CompanyCreateNewJobBottomSheetAdapter(Context context, List<CompanyWorkTypeResponse> list, SearchQueryListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyWorkTypeResponse workType = list.get(position);
        CompanyCreateNewJobBottomSheetAdapterVH internalHolder = ((CompanyCreateNewJobBottomSheetAdapterVH) holder);
        internalHolder.setupView(workType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves RecyclerView to add it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_job_bottomsheet_dialog, parent, false);
        return new CompanyCreateNewJobBottomSheetAdapterVH(view);
    }

    class CompanyCreateNewJobBottomSheetAdapterVH extends RecyclerView.ViewHolder {

        @BindView(R.id.typeHeader)
        IOTextView typeHeader;

        @BindView(R.id.bodyTv)
        IOTextView bodyTv;

        @BindView(R.id.grey_line_seperator)
        View greyLineSeperator;

        CompanyCreateNewJobBottomSheetAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.itemView)
        void itemClicked() {
            // The id comes from the item at the holder's current position, so a tap on a row whose
            // item has id 42 sends "42".
            String selection = String.valueOf(list.get(getAdapterPosition()).getId());
            listener.onQueryChanged(selection);
        }

        void setupView(CompanyWorkTypeResponse type) {
            typeHeader.setText(type.getName());
            bodyTv.setText(type.getDescription());
            // The last item has no separator below it
            if(getAdapterPosition() == list.size() -1) {
                // INVISIBLE, unlike GONE, keeps the separator's space, so the last row stays the
                // same height as the others.
                greyLineSeperator.setVisibility(View.INVISIBLE);
            } else {
                greyLineSeperator.setVisibility(View.VISIBLE);
            }
        }

    }
}
