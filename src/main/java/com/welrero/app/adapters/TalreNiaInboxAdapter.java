package com.welrero.app.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.InboxMessageType;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * Inbox rows with avatar, message direction, unread highlight and an optional company-evaluation
 * button.
 */
public class TalreNiaInboxAdapter extends IORecyclerAdapter<TalreNiaInboxItem> {

    private boolean isSurveyEnabled;

    public TalreNiaInboxAdapter(List<TalreNiaInboxItem> items) {
        super(items);
        // Read once per adapter, so a later change to this stored flag shows only in a new
        // adapter.
        isSurveyEnabled = Hawk.get("key_is_company_evaluation_enabled",false);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_inbox)
                .firstTitle(R.id.company_user_name)
                .secondTitle(R.id.job_company_name)
                .thirdTitle(R.id.message_time)
                .build();
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, ItemView viewConfiguration, int viewType) {

        return new TalreNiaInboxAdapter.TalreNiaInboxHolder(
                getLayoutInflater(parent)
                        .inflate(viewConfiguration.layoutResId, parent, false)
                , viewConfiguration
        );
    }

    @Override
    protected void bindView(IOViewHolder holder, final TalreNiaInboxItem item) {
        super.bindView(holder, item);

        TalreNiaInboxHolder inboxHolder = (TalreNiaInboxHolder) holder;

        // A null or empty URL loads the placeholder drawable directly. The same drawable also
        // covers loading and load failure.
        GlideApp.with(holder.firstTitle.getContext())
                .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_profile_empty_placeholder : item.getImageUrl())
                .error(R.drawable.ic_profile_empty_placeholder)
                .placeholder(R.drawable.ic_profile_empty_placeholder)
                .into((inboxHolder).imageView);

        holder.itemView.setOnClickListener(view -> NAVCommonChatActivity.Companion.start(view.getContext(), item));

        // The icon and direction text are only set for non-NONE types. A type that is neither
        // INCOMING nor OUTGOING still gets its text.
        if (item.getMessageDirectionType() != InboxMessageType.NONE.getType()) {
            if (item.getMessageDirectionType() == InboxMessageType.INCOMING.getType()) {
                inboxHolder.imageViewMessageType.setImageResource(R.drawable.ic_inbox_incoming);
            } else if (item.getMessageDirectionType() == InboxMessageType.OUTGOING.getType()) {
                inboxHolder.imageViewMessageType.setImageResource(R.drawable.ic_inbox_outgoing);
            }

            inboxHolder.textViewMessageType.setText(item.getMessageDirection());
        }

        // Both branches set a colour because recycled cards would otherwise keep the previous
        // row's background.
        if (item.isHasUnreadMessage()) {
            inboxHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(inboxHolder.firstTitle.getContext(), R.color.color_unread_message_bg));
        }
        else{
            inboxHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(inboxHolder.firstTitle.getContext(), R.color.windows_job_release_bg_color));
        }

        // Missing banner info counts as not showing the banner.
        boolean showContactFirm = item.getEvaluationBannerInfo() != null ? IntExtensionsKt.orFalse(item.getEvaluationBannerInfo().isShowEvaluationBanner()):false;

        // Both the stored flag and the item's banner flag are needed. Otherwise the button is
        // hidden, so a recycled row never shows a stale one.
        if (isSurveyEnabled && showContactFirm) {

            inboxHolder.contactFirm.setVisibility(View.VISIBLE);

            inboxHolder.contactFirm.setOnClickListener(view -> NAVEvaluateCompanyActivity.Companion.start(view.getContext(),item.getCompanyId()));
        }
        else{
            inboxHolder.contactFirm.setVisibility(View.GONE);
        }
    }

    public class TalreNiaInboxHolder extends IOViewHolder {

        CardView cardView;
        ImageView imageView;
        IOTextView textViewMessageType;
        AppCompatImageView imageViewMessageType;
        IOTextView contactFirm;

        public TalreNiaInboxHolder(View view, ItemView itemViewConfig) {
            super(view, itemViewConfig);
            imageView = view.findViewById(R.id.company_image);
            cardView = view.findViewById(R.id.card_view);
            textViewMessageType = view.findViewById(R.id.textViewMessageType);
            imageViewMessageType = view.findViewById(R.id.imageViewMessageType);
            contactFirm = view.findViewById(R.id.contactFirm);
        }
    }

}
