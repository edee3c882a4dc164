package com.welrero.app.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.InboxMessageType;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity;

import java.util.List;

public class CompanyInboxAdapter extends IORecyclerAdapter<CompanyInboxItem> {

    public CompanyInboxAdapter(List<CompanyInboxItem> models) {
        super(models);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
            .layout(R.layout.item_company_inbox)
            .firstTitle(R.id.user_name)
            .secondTitle(R.id.user_job)
            .thirdTitle(R.id.message_time)
            .build();
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still applies its layout params.
        return new TalreNiaInboxHolder(getLayoutInflater(parent)
            .inflate(itemView.layoutResId, parent, false), itemView);
    }

    @Override
    protected boolean isCircleImageEnable() {
        return true;
    }

    public class TalreNiaInboxHolder extends IOViewHolder {

        ImageView imageView;

        CardView cardView;

        IOTextView textViewMessageType;

        AppCompatImageView imageViewMessageType;

        public TalreNiaInboxHolder(View convertView, ItemView itemView) {
            super(convertView, itemView);
            imageView = (ImageView) convertView.findViewById(R.id.user_image);
            cardView = (CardView) convertView.findViewById(R.id.card_view);

            textViewMessageType = (IOTextView) convertView.findViewById(R.id.textViewMessageType);
            imageViewMessageType = (AppCompatImageView) convertView.findViewById(R.id.imageViewMessageType);

        }
    }

    @Override
    protected void bindView(IOViewHolder iOViewHolderViewHolder, CompanyInboxItem model) {
        super.bindView(iOViewHolderViewHolder, model);

        // The cast always succeeds because onCreateItemViewHolder creates only
        // TalreNiaInboxHolder instances.
        final TalreNiaInboxHolder holder = (TalreNiaInboxHolder) iOViewHolderViewHolder;

        // A null or empty image URL loads the placeholder drawable directly instead of a URL; the
        // error drawable covers URLs that fail to load.
        GlideApp.with(iOViewHolderViewHolder.firstTitle.getContext())
                .load(TextUtils.isEmpty(model.getImageUrl()) ? R.drawable.ic_profile_empty_placeholder:model.getImageUrl())
                .error(R.drawable.ic_profile_empty_placeholder)
                .placeholder(R.drawable.ic_profile_empty_placeholder)
                .into(holder.imageView);


        // The click opens the chat screen for this row's item.
        iOViewHolderViewHolder.itemView.setOnClickListener(view -> {
            NAVCommonChatActivity.Companion.start(view.getContext(),model);
        });

        // The direction text is set only when the type is not NONE; INCOMING and OUTGOING each get
        // their own icon.
        if(model.getMessageDirectionType() != InboxMessageType.NONE.getType()){

            if(model.getMessageDirectionType() == InboxMessageType.INCOMING.getType()){
                holder.imageViewMessageType.setImageResource(R.drawable.ic_inbox_incoming);
            }
            else if(model.getMessageDirectionType() == InboxMessageType.OUTGOING.getType()){
                holder.imageViewMessageType.setImageResource(R.drawable.ic_inbox_outgoing);
            }
            holder.textViewMessageType.setText(model.getMessageDirection());

        }

        // Both branches set a color, so a recycled card never keeps the unread background of the
        // row it showed before.
        if(model.isHasUnreadMessage()){
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.firstTitle.getContext(),R.color.color_unread_message_bg));
        }else{
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.firstTitle.getContext(),R.color.windows_job_release_bg_color));
        }
    }
}
