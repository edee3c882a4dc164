/*
 * Lists notification-center entries with title, text and creation date, and colours each row by
 * its read state. Row taps are forwarded to a NotificationClickListener set through setListener,
 * together with the row view and its current adapter position. Unread rows get the honey-yellow
 * background with the divider line hidden; read rows use the search-field background with the line
 * shown.
 */
package com.welrero.app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.listener.NotificationClickListener;
import com.welrero.app.model.response.NotificationCenterResponse;

import java.util.List;

public class TalreNiaNotificationCenterAdapter extends IORecyclerAdapter<NotificationCenterResponse> {

    /**
     * Has to be set through setListener before any row can be tapped, since the click handler
     * calls it directly.
     */
    private NotificationClickListener listener;

    public TalreNiaNotificationCenterAdapter(List<NotificationCenterResponse> items) {
        super(items);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_notification_center)
                .firstTitle(R.id.title)
                .secondTitle(R.id.text)
                .thirdTitle(R.id.creationDate)
                .build();
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {
        return new NotificationCenterViewHolder(getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false), itemView);
    }

    /**
     * Returns this, so it can be chained straight after the constructor.
     */
    public TalreNiaNotificationCenterAdapter setListener(NotificationClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void bindView(IOViewHolder holder, NotificationCenterResponse item) {
        super.bindView(holder, item);

        NotificationCenterViewHolder vh = (NotificationCenterViewHolder) holder;
        // The position is read when the row is tapped rather than when it is bound, so it stays
        // correct if rows have moved.
        vh.rootView.setOnClickListener(view -> listener.onNotificationClicked(item, vh.rootView, vh.getAdapterPosition()));
        // Both branches set the background and the line, because a recycled holder otherwise keeps
        // the previous item's look.
        if (item.isRead()) {
            vh.rootView.setBackgroundColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.search_field_bg));
            vh.line.setVisibility(View.VISIBLE);
        } else {
            vh.rootView.setBackgroundColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.job_quality_honey_yellow_bg));
            vh.line.setVisibility(View.GONE);
        }
    }

    private static class NotificationCenterViewHolder extends IOViewHolder {

        private View line;
        private ConstraintLayout rootView;

        /**
         * rootView and line are looked up once per holder and reused on every bind.
         */
        private NotificationCenterViewHolder(View view, ItemView itemView) {
            super(view, itemView);
            rootView = view.findViewById(R.id.rootView);
            line = view.findViewById(R.id.line);
        }
    }
}
