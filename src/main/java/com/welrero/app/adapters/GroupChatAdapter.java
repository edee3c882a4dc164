/*
 * Shows a chat thread in a RecyclerView. Messages are kept in a LinkedHashMap keyed by message id,
 * so a repeated id replaces the earlier entry but keeps its first-insertion slot. The map's values
 * are copied into a list, and that list backs the item count and every position lookup.
 * addItemToList is the only public way in: it picks how a batch is merged and which change notice
 * goes out. getItemViewType maps each message to one of five row kinds, and onCreateViewHolder and
 * onBindViewHolder switch on that same code to build and fill the matching inner holder.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.enums.ChatMessageType;
import com.welrero.app.listener.ChatMessageClickListener;
import com.welrero.app.model.raw.ChatMessage;
import com.welrero.app.model.raw.ContactUsMessage;
import com.welrero.app.model.raw.SystemMessage;
import com.welrero.app.utils.DateUtils;
import com.welrero.app.utils.UserHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupChatAdapter extends RecyclerView.Adapter {

    /**
     * View type codes. getItemViewType returns them, and both onCreateViewHolder and
     * onBindViewHolder switch on them, so a new row kind needs an entry in all three places.
     */
    private static final int VIEW_TYPE_USER_MESSAGE_ME = 10;
    private static final int VIEW_TYPE_USER_MESSAGE_OTHER = 11;
    private static final int VIEW_TYPE_ADMIN_MESSAGE = 30;
    private static final int VIEW_TYPE_CONTACT_US_HEADER_MESSAGE = 31;
    private static final int VIEW_TYPE_CONTACT_US_REPORTED_MESSAGE = 32;

    protected Context context;
    /**
     * Keyed by chat message id and ordered by first insertion. Putting an id that is already
     * present swaps the message but keeps its position.
     */
    private Map<Integer, ChatMessage> chatMessageHashMap = new LinkedHashMap<>();
    /**
     * A copy of the map's values in map order. Adapter positions index into this list, and it is
     * rebuilt after every merge.
     */
    private List<ChatMessage> userMessageResponseList = new ArrayList<>();
    /**
     * Receives long presses on other participants' messages.
     */
    private ChatMessageClickListener listener;

    public GroupChatAdapter(Context context, ChatMessageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return userMessageResponseList.size();
    }

    /**
     * Merges the batch into the map and rebuilds the list. New ids are appended, and known ids are
     * updated in place; for example, map ids [5, 6] plus input [6, 7] give [5, 6, 7] with message
     * 6 replaced. A full data-set change is announced instead of a finer-grained notice.
     */
    private void refreshAdapter(List<ChatMessage> newMessages) {
        for (ChatMessage message : newMessages) {
            chatMessageHashMap.put(message.getChatMessageId(), message);
        }

        userMessageResponseList.clear();
        userMessageResponseList.addAll(chatMessageHashMap.values());

        notifyDataSetChanged();
    }

    /*
    Mode 1 merges a single new message unless it is already first, mode 2 merges the list,
    mode 3 puts the given messages before the current ones
     */
    public void addItemToList(List<ChatMessage> list, int mode) {

        // With nothing shown yet, any mode simply merges the input.
        if (userMessageResponseList.isEmpty()) {
            refreshAdapter(list);
        } else if (list.size() == 1 && mode == 1) {
            // A single mode-1 message is skipped only when its id matches the row at position 0.
            // An id already present further down still goes through refreshAdapter and is updated
            // in place.
            if (userMessageResponseList.get(0).getChatMessageId() != list.get(0).getChatMessageId()) {
                refreshAdapter(list);
            }
        } else if (mode == 2) {
            // Mode 2 merges the batch like the first load. A mode-1 call whose list does not hold
            // exactly one message, or any mode other than 1, 2 or 3, matches no branch and leaves
            // the adapter unchanged.
            refreshAdapter(list);
        } else if (mode == 3) {
            // The current messages are copied before the map is cleared. The new batch is then put
            // in first and the old messages after it, so the batch leads in map order.
            List<ChatMessage> oldList = new ArrayList<>(chatMessageHashMap.values());

            chatMessageHashMap.clear();
            for (ChatMessage message : list) {
                chatMessageHashMap.put(message.getChatMessageId(), message);
            }

            // When an old message shares an id with the new batch, the old object overwrites the
            // batch's copy but stays at the batch's position.
            for (ChatMessage message : oldList) {
                chatMessageHashMap.put(message.getChatMessageId(), message);
            }

            // Rebuilds the list in map order. When no id overlaps, announces only the inserted
            // range at the top, so rows already shown are not rebound.
            userMessageResponseList.clear();
            userMessageResponseList.addAll(chatMessageHashMap.values());
            // For example, 3 old and 2 new messages with distinct ids give a map of 5 = 3 + 2, so
            // only positions 0 and 1 are announced as inserted. One shared id gives 4 and forces a
            // full refresh.
            if (chatMessageHashMap.size() == oldList.size() + list.size()) {
                notifyItemRangeInserted(0, list.size());
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The three special message types are checked first, so system and support messages get
        // their own layout whatever isMessageMe returns. Only the remaining types are split into
        // own and other.
        ChatMessage userMessageResponse = userMessageResponseList.get(position);

        if(userMessageResponse.getMessageType() == ChatMessageType.SYSTEM.getType()) {
            return VIEW_TYPE_ADMIN_MESSAGE;
        }
        if(userMessageResponse.getMessageType() == ChatMessageType.SUPPORT_AGENT_DEFAULT_MESSAGE.getType()) {
            return VIEW_TYPE_CONTACT_US_HEADER_MESSAGE;
        }
        if(userMessageResponse.getMessageType() == ChatMessageType.SUPPORT_DEMAND_MESSAGE.getType()) {
            return VIEW_TYPE_CONTACT_US_REPORTED_MESSAGE;
        }

        if (userMessageResponse.isMessageMe()) {
            return VIEW_TYPE_USER_MESSAGE_ME;
        }else {
            return VIEW_TYPE_USER_MESSAGE_OTHER;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage userMessageResponse = userMessageResponseList.get(position);

        // Switches on the holder's own view type, so each cast matches the holder that
        // onCreateViewHolder built for that code. A code outside the five cases leaves the row
        // unbound.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_USER_MESSAGE_ME:
                ((MyUserMessageHolder) holder).bind(userMessageResponse);
                break;
            case VIEW_TYPE_USER_MESSAGE_OTHER:
                ((OtherUserMessageHolder) holder).bind(userMessageResponse);
                break;
            case VIEW_TYPE_ADMIN_MESSAGE:
                ((AdminMessageHolder) holder).bind(userMessageResponse);
                break;
            case VIEW_TYPE_CONTACT_US_HEADER_MESSAGE:
                ((ContactUsHeaderHolder) holder).bind(userMessageResponse);
                break;
            case VIEW_TYPE_CONTACT_US_REPORTED_MESSAGE:
                ((ContactUsReportedMessageHolder) holder).bind(userMessageResponse);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each kind inflates its own layout without attaching it to the parent, because
        // RecyclerView adds the view itself. A code outside the five cases returns null.
        switch (viewType) {
            case VIEW_TYPE_USER_MESSAGE_ME:
                View messageViewMe = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_chat_message_me, parent, false);
                return new MyUserMessageHolder(messageViewMe);
            case VIEW_TYPE_USER_MESSAGE_OTHER:
                View messageViewOther = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_chat_message_other, parent, false);
                return new OtherUserMessageHolder(messageViewOther);
            case VIEW_TYPE_ADMIN_MESSAGE:
                View messageViewAdmin = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_chat_admin_message, parent, false);
                return new AdminMessageHolder(messageViewAdmin);
            case VIEW_TYPE_CONTACT_US_HEADER_MESSAGE:
                View contactUsHeaderMessage = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contact_us_header_message, parent, false);
                return new ContactUsHeaderHolder(contactUsHeaderMessage);
            case VIEW_TYPE_CONTACT_US_REPORTED_MESSAGE:
                View contactUsMessage = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contact_us_reported_message, parent, false);
                return new ContactUsReportedMessageHolder(contactUsMessage);
        }
        return null;
    }

    /**
     * Row for the user's own message. Its time slot doubles as the delivery status.
     */
    private class MyUserMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, time;

        MyUserMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.time);
        }

        void bind(ChatMessage userMessageResponse) {
            messageText.setText(userMessageResponse.getMessage());
            Linkify.addLinks(messageText, Linkify.ALL);

            // A NOT_DELIVERED message shows a red warning text with an icon instead of the
            // timestamp. The else branch resets the colour, icon, text size and padding, because a
            // recycled holder may still carry the warning look from an earlier row.
            if (userMessageResponse.getMessageType() == ChatMessageType.NOT_DELIVERED.getType()) {
                time.setText(R.string.chat_not_delivered);
                time.setTextColor(ContextCompat.getColor(context, R.color.title_red_color));
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                time.setCompoundDrawablePadding(15);
                time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_not_delivered, 0, 0, 0);
            } else {
                time.setTextColor(ContextCompat.getColor(context, R.color.chat_time));
                time.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                time.setCompoundDrawablePadding(0);
                time.setText(DateUtils.formatMessageDate(userMessageResponse.getCreationDate(), false));
            }
        }
    }

    /**
     * Row for other participants' messages. Links are detected and drawn in blue, and a long press
     * reports the message to the listener.
     */
    private class OtherUserMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, time;

        OtherUserMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.time);
        }

        void bind(ChatMessage userMessageResponse) {
            messageText.setText(userMessageResponse.getMessage());
            Linkify.addLinks(messageText, Linkify.ALL);

            messageText.setLinkTextColor(Color.BLUE);

            time.setText(DateUtils.formatMessageDate(userMessageResponse.getCreationDate(), false));

            // The listener is replaced on every bind so that it captures the current row's
            // message. Returning false leaves the long press unconsumed.
            messageText.setOnLongClickListener(view -> {
                listener.onChatMessageClicked(messageText.getText().toString(), messageText, userMessageResponse);
                return false;
            });
        }
    }

    /**
     * Card for a system message showing the company, the applied date and the position. For a
     * TalreNia login it also opens the job detail screen.
     */
    private class AdminMessageHolder extends RecyclerView.ViewHolder {
        private TextView companyName;
        private TextView dateText;
        private TextView position;
        private TextView cardTitle;
        private View showJobDetail;

        AdminMessageHolder(View itemView) {
            super(itemView);

            showJobDetail = itemView.findViewById(R.id.show_job_detail);
            companyName = itemView.findViewById(R.id.applied_job_company_name);
            dateText = itemView.findViewById(R.id.applied_job_date);
            position = itemView.findViewById(R.id.applied_job_position);
            cardTitle = itemView.findViewById(R.id.applied_job_card_title);
        }

        void bind(ChatMessage userMessageResponse) {

            // The system message is built on demand: if none is attached, fillSystemMessage is
            // called and the getter is read again.
            SystemMessage systemMessage = userMessageResponse.getSystemMessage();

            if(systemMessage == null) {
                userMessageResponse.fillSystemMessage();
                systemMessage = userMessageResponse.getSystemMessage();
            }

            // If no system message can be produced, the row's details and click listeners are cleared.
            if(systemMessage == null) {
                companyName.setText("");
                dateText.setText("");
                position.setText("");
                showJobDetail.setOnClickListener(null);
                itemView.setOnClickListener(null);
                return;
            }

            SystemMessage.MessageContent messageContent = systemMessage.content;

            companyName.setText(messageContent.companyName);
            // The date line is the localized label, one space, then the applied date.
            dateText.setText(context.getString(R.string.group_chat_adapter_date_text) + " " + messageContent.getAppliedDate());
            position.setText(messageContent.positionName);
            // The card title has one text for a company login and another for every other login.
            cardTitle.setText(UserHelper.getInstance().isCompanyLogin() ? context.getString(R.string.group_chat_adapter_card_title_company) : context.getString(R.string.group_chat_adapter_card_title_talrenia));

            // The button's visibility and both click listeners are set only for a TalreNia login;
            // for other logins this block leaves them untouched.
            if(UserHelper.getInstance().isTalreNiaLogin()) {
                showJobDetail.setVisibility(View.VISIBLE);

                showJobDetail.setOnClickListener(v -> {
                    // The button and the whole row open the same job detail. Each reads the job id
                    // from the message at click time.
                    TalreNiaJobDetailActivity.Launcher.startFromSource(itemView.getContext(), userMessageResponse.getSystemMessage().content.jobId, TalreNiaItemListNameEnum.NONE.getType());
                });

                itemView.setOnClickListener(v -> {
                    TalreNiaJobDetailActivity.Launcher.startFromSource(itemView.getContext(), userMessageResponse.getSystemMessage().content.jobId, TalreNiaItemListNameEnum.NONE.getType());
                });
            }
        }
    }

    /**
     * Header row of a support conversation. The chat message text is itself JSON, which Gson turns
     * into a ContactUsMessage whose message field is shown.
     */
    private class ContactUsHeaderHolder extends RecyclerView.ViewHolder{
        TextView contactUsHeaderText;

        ContactUsHeaderHolder(View itemView) {
            super(itemView);

            contactUsHeaderText = itemView.findViewById(R.id.contactUsHeaderText);
        }

        void bind(ChatMessage userMessage) {
            ContactUsMessage contactUsMessage = new Gson().fromJson(userMessage.getMessage(), ContactUsMessage.class);
            contactUsHeaderText.setText(contactUsMessage.getMessage());
        }
    }

    private class ContactUsReportedMessageHolder extends RecyclerView.ViewHolder{
        TextView body, dateBody;

        ContactUsReportedMessageHolder(View itemView) {
            super(itemView);

            body = itemView.findViewById(R.id.body);
            dateBody = itemView.findViewById(R.id.dateBody);
        }

        /**
         * Decodes the message JSON the same way as the header row, then shows the support creation
         * date formatted by DateUtils.
         */
        void bind(ChatMessage userMessage) {
            ContactUsMessage contactUsMessage = new Gson().fromJson(userMessage.getMessage(), ContactUsMessage.class);
            body.setText(contactUsMessage.getMessage());
            dateBody.setText(DateUtils.formatDate(contactUsMessage.getSupportCreationDate()));
        }
    }
}
