/*
 * Shows place autocomplete suggestions for a job-creation step on top of IORecyclerAdapter. The
 * last item is always drawn as a current-location row with its own layout and holder. Every
 * earlier item is a suggestion whose first match of searchText is bolded. Taps are not reported
 * through a callback; they post an AddressSelectedEvent on the default EventBus. A
 * current-location tap posts true with nulls and also sends an analytics event using widget and
 * siteType. A suggestion tap posts false with the place id and description. isAtsUser decides
 * whether the current-location row is shown.
 */
package com.welrero.app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import events.AddressSelectedEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.FirebaseAnalytics;

import java.util.List;

public class CompanyCreateJobSearchPlaceStepAdapter extends IORecyclerAdapter<PlaceAutocomplete> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateItemViewHolder.
     */
    private int CURRENT_LOCATION_VIEW = 1;
    private int SEARCH_POSITION_VIEW = 2;

    String searchText = "";
    private boolean isAtsUser = false;
    private String widget = "";
    private String siteType = "isveren";

    public CompanyCreateJobSearchPlaceStepAdapter(List<PlaceAutocomplete> items) {
        super(items);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_company_search_place_suggestion)
                .firstTitle(R.id.suggestion_place_text)
                .build();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position gets the current-location type, so the list must end with an
        // entry for that row. For example, with 4 items, positions 0 to 2 are suggestions and
        // position 3 is the location row.
        if (position == items.size() - 1)
            return CURRENT_LOCATION_VIEW;

        else
            return SEARCH_POSITION_VIEW;
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {

        if (viewType == CURRENT_LOCATION_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_create_job_current_position, parent, false);
            return new CurrentLocationHolder(view);
        }

        // Suggestion rows use the layout and title id given by createItemView.
        return super.onCreateItemViewHolder(parent, itemView, viewType);
    }

    public void setIsAtsUser(boolean isAtsUser){
        this.isAtsUser = isAtsUser;
        // Rebinds the rows because setData reads isAtsUser only at bind time.
        notifyDataSetChanged();
    }

    public void setSearchText(String searchText){
        // Does not refresh; the new highlight shows on rows bound afterwards.
        this.searchText = searchText;
    }

    public void setSiteType(String type){
        this.siteType = type;
    }

    public void setWidget(String widget){
        this.widget = widget;
    }

    @Override
    protected void bindView(IOViewHolder holder, PlaceAutocomplete model) {
        super.bindView(holder, model);

        if (holder instanceof CurrentLocationHolder){
            holder.itemView.setOnClickListener(v -> {
                FirebaseAnalytics.sendUseMyLocationEvent(this.widget, this.siteType);
                EventBus.getDefault().post(new AddressSelectedEvent(true,null, null));
            });

            ((CurrentLocationHolder) holder).setData(model);
        }
        else {
            holder.firstTitle.setTextColor(
                    holder.itemView.getContext().getResources().getColorStateList(R.color.background_create_job_select_job_state_text_selector));

            holder.itemView.setOnClickListener( v -> {
                ((IOTextView)holder.itemView).setTextColor(Color.parseColor("#1298e6"));
                EventBus.getDefault().post(new AddressSelectedEvent(false,model.getPlaceId(), model.getDescription()));});

            try {
                // A missing title skips the bolding step.
                if (model.getFirstTitle() == null){
                    return;
                }
                SpannableString str = new SpannableString(model.getFirstTitle());
                // The match is found case-insensitively. For example, the title "Main Street" with
                // searchText "street" bolds characters 5 to 11. If there is no match, indexOf
                // gives -1, setSpan throws, and the catch below skips the setText.
                str.setSpan(new StyleSpan(Typeface.BOLD), model.getFirstTitle().toLowerCase().indexOf(searchText.toLowerCase()), model.getFirstTitle().toLowerCase().indexOf(searchText.toLowerCase()) + searchText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.firstTitle.setText(str);
            }
            catch (IndexOutOfBoundsException ignored){

            }
        }
    }

    class CurrentLocationHolder extends IORecyclerAdapter.IOViewHolder{
        @BindView(R.id.currentPositionLl)
        ConstraintLayout currentPositionLl;
        @BindView(R.id.divider)
        View divider;

        private CurrentLocationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(PlaceAutocomplete model)
        {
            // For ATS users the whole current-location row and its divider are hidden.
            if (isAtsUser)
            {
                divider.setVisibility(View.GONE);
                currentPositionLl.setVisibility(View.GONE);
            }
            else{
                currentPositionLl.setVisibility(View.VISIBLE);
                // A single item means there are no suggestions above the current-location row, so
                // no divider is needed.
                if (items.size() == 1)
                    divider.setVisibility(View.GONE);
                else
                    divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
