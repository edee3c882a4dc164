/*
 * Lists edit-job options in a bottom sheet, with one row per model in the given list. Each row
 * shows the model's text. Enabled rows show an arrow and send the model id, as a string, to the
 * SearchQueryListener when tapped. Disabled rows hide the arrow and take no clicks. The divider is
 * hidden under the last row.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrero.app.R;
import com.welrero.app.listener.SearchQueryListener;
import com.welrero.app.model.raw.CompanyEditJobBottomSheetModel;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.List;

public class CompanyEditJobBottomSheetAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and for the last-row check; the adapter stores the caller's list
     * reference as given.
     */
    private List<CompanyEditJobBottomSheetModel> list;
    private Context context;
    private SearchQueryListener listener;

    public CompanyEditJobBottomSheetAdapter(Context context, List<CompanyEditJobBottomSheetModel> list, SearchQueryListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override public int getItemCount() {
        return list.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyEditJobBottomSheetModel model = list.get(position);
        ((CompanyEditJobBottomSheetAdapterVH) holder).setupView(model);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_job_bottomsheet_dialog, parent, false);
        return new CompanyEditJobBottomSheetAdapterVH(view);
    }

    class CompanyEditJobBottomSheetAdapterVH extends RecyclerView.ViewHolder {

        @BindView(R.id.typeHeader) IOTextView typeHeader;
        @BindView(R.id.rightArrow) AppCompatImageView rightArrow;
        @BindView(R.id.grey_line_seperator) View greyLineSeperator;

        CompanyEditJobBottomSheetAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setupView(CompanyEditJobBottomSheetModel model) {
            typeHeader.setText(model.getText());
            // Both branches set the arrow and the click listener because holders are recycled.
            // Without the else, a reused row could keep a stale handler or arrow.
            if(model.getEnabled()){
                rightArrow.setVisibility(View.VISIBLE);
                // For example, a model with id 3 sends "3" to onQueryChanged.
                itemView.setOnClickListener(v -> listener.onQueryChanged(String.valueOf(model.getId())));
            } else {
                rightArrow.setVisibility(View.INVISIBLE);
                itemView.setOnClickListener(null);
            }
            // With 4 items, only the row at adapter position 3 hides its divider. Every other row
            // sets its divider back to visible, which matters when holders are reused.
            if(getAdapterPosition() == list.size() - 1) {
                greyLineSeperator.setVisibility(View.INVISIBLE);
            } else {
                greyLineSeperator.setVisibility(View.VISIBLE);
            }
        }

    }

}
