/*
 * Abstract chat screen that shows message history in a RecyclerView and takes in chat payloads as
 * JSON strings. Socket payloads arrive on the main thread through the EventBus handler
 * onMessageEvent, and REST results for old and pending pages are re-serialized and passed to
 * onRemoteMessage. Both paths read methodType first and use it to choose the parsing: 1 is a
 * single new message, 2 a pending page, 3 an older page, and 4 or 5 add nothing. The fields
 * methodType, lastChatMessageId, userScrolling and lastPageFull are shared between paging, parsing
 * and scrolling. Subclasses fill in hooks such as onUserBlocked, onUnblocked, checkBlockedStatus
 * and onChatDeleted, while the lifecycle methods register the fragment on EventBus, open the
 * socket and close it again.
 */
package com.welrero.app.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import events.ChatRemoteMessageEvent;
import events.ComplainSuccessEvent;
import events.EvaluateCompanyEvent;
import events.UnreadCountEvent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.welrero.app.R;
import com.welrero.app.adapters.GroupChatAdapter;
import com.welrero.app.dialog.BaseErrorDialog;
import com.welrero.app.enums.ChatMessageType;
import com.welrero.app.enums.ChatUserType;
import com.welrero.app.listener.ChatMessageClickListener;
import com.welrero.app.listener.RecyclerScrollListener;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.model.raw.ChatMessage;
import com.welrero.app.model.raw.ChatMethodType;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.request.ChatUserMessageRequest;
import com.welrero.app.model.response.AccountStateResponse;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.ChatMessageResponse;
import com.welrero.app.model.response.ChatOldOrPendingMessageResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.WebSocketManager;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVChatComplainActivity;
import com.welrero.app.newarchitecture.utils.ToolTipUtils;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.welrero.app.widget.SpacingItemDecoration;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import observers.ResponseObserver;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseChatFragment extends IOBaseFragment implements ChatMessageClickListener {

    /**
     * ButterKnife binds these views in onViewCreated, so any method that touches them must run
     * after the view has been created.
     */
    @BindView(R.id.recycler_view) protected RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout) protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.edittext_chat_message) protected EditText message;
    @BindView(R.id.chat_message_input_container) protected View messageContainer;
    @BindView(R.id.menu_dots) protected AppCompatImageView menuDots;
    @BindView(R.id.support_message_bottom_container) protected View supportInfoMessageContainer;
    @BindView(R.id.multi_state_frame_layout) public MultiStateFrameLayout multiStateFrameLayout;
    @BindView(R.id.companyEvaluationClickText) protected TextView companyEvaluationClickText;
    @BindView(R.id.companyEvaluationDescription) protected TextView companyEvaluationDescription;
    @BindView(R.id.company_evaluation_layout_message) protected View companyEvaluationLayout;
    /**
     * Sent with every old and pending page request and with the socket user request; it stays
     * empty until a subclass assigns it.
     */
    public String chatSessionId = "";
    /**
     * Every parsed payload overwrites this, and the loaders also set it before their request, so
     * it always reflects the most recent payload; value 3 also makes the list reverse before it is
     * added.
     */
    protected int methodType = 1; /*----- MethodType (1:newMessage, 2:Pending, 3:Old) --*/
    /**
     * Paging cursor passed to the old and pending requests; prepareMessages sets it to the id of
     * the last message of each old page as received, before the page is reversed.
     */
    protected int lastChatMessageId = 0;
    protected int pendingMessageId = -1;
    protected GroupChatAdapter adapter;
    protected LinearLayoutManager layoutManager;
    protected Integer accountId;
    protected Integer currentUserId;
    /**
     * Written asynchronously by the checkChatComplaint callbacks from the server's Boolean result.
     */
    protected boolean complaintSent = false;
    protected CompanyInboxItem companyInboxItem;
    protected TalreNiaInboxItem talreNiaInboxItem;
    /**
     * When true, the input bar is always hidden, and the support info bar is shown only while
     * supportState is 3.
     */
    protected boolean boolSupportMode = false;
    protected int supportState = 1;
    /**
     * Only takes effect for company logins; false hides the input bar in both payload handlers and
     * changes the block item in the menu.
     */
    protected boolean canChat = true;
    /**
     * When true, parseOldMessages forces every page message to TEXT type and keeps only the user's
     * own messages; on company logins the flag is also sent with the old-page request.
     */
    protected boolean boolTextOnlyMode = false;
    /**
     * Set true by showBlockedState and false by showActiveState; the payload handlers read it to
     * choose the ERROR state, and showChatMenu reads it for the block item.
     */
    protected boolean blocked;
    /**
     * Taken from WebSocketManager in onViewCreated, and in onPause set to the negation of the
     * socket close result; updateChatState and showActiveState use it to decide whether to
     * reconnect.
     */
    public boolean connected;
    /**
     * True when the last old page held a multiple of 10 messages, the page size requested, which
     * suggests more history may exist; it gates loading at the top of the list.
     */
    private boolean lastPageFull;
    /**
     * Lets only one information dialog open at a time; both dialog close listeners reset it.
     */
    private boolean warningShown = false;
    private com.skydoves.balloon.Balloon complainToolTip;
    /**
     * True after an upward scroll and false after a downward one; while true, new items do not
     * auto-scroll to the bottom, and reaching the top may load more history.
     */
    private boolean userScrolling;
    /**
     * Set when deletion is confirmed, so onPause skips its final chat request for a deleted chat.
     */
    private boolean chatDeleted;

    /**
     * Combines scroll direction with reaching the top so that only a user-driven scroll up pages
     * in history. For example, a first old page of 10 sets lastPageFull, and scrolling up to the
     * top loads the next 10; a page of 7 clears it, and further top hits load nothing.
     */
    protected RecyclerScrollListener scrollListener = new RecyclerScrollListener() {
        @Override public void onScrollDown() {
            super.onScrollDown();
            userScrolling = false;
        }

        @Override public void onTopReached() {
            super.onTopReached();
            if (lastPageFull && userScrolling) {
                loadOldMessages();
            }
        }

        @Override public void onScrollUp() {
            super.onScrollUp();
            userScrolling = true;
        }
    };

    private void showSleepMode() {
        // Delegates to a Kotlin extension that shows the sleep mode dialog for this fragment.
        ViewExtensionsKt.showSleepModeDialog(this);
    }

    /**
     * Shows the complaint info bottom sheet at most once, because the Hawk flag is stored as soon
     * as it is shown and later calls see it as true.
     */
    private void showComplainWarning() {
        Boolean isShown = Hawk.get("key_blue_collar_is_complain_warning_shown", false);
        if (!isShown) {
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme);
            dialog.setContentView(R.layout.layout_common_chat_complain_bottom);

            // The close button is found on the dialog after setContentView, so the bottom sheet
            // layout must contain imageViewClose.
            ImageView imageViewClose = dialog.findViewById(R.id.imageViewClose);
            imageViewClose.setOnClickListener(v -> dialog.cancel());
            dialog.show();
            Hawk.put("key_blue_collar_is_complain_warning_shown", true);
        }
    }

    /**
     * Deserializes a pending or old page, applies the text-only filter, updates the paging state
     * for old pages, and appends the surviving messages to the caller's list; an empty page adds
     * nothing and leaves the paging state untouched.
     */
    private void parseOldMessages(String remoteMessage, List<ChatMessage> chatMessageList) {
        ChatOldOrPendingMessageResponse chatOldOrPendingMessageResponse = new Gson().fromJson(remoteMessage, ChatOldOrPendingMessageResponse.class);
        if (boolTextOnlyMode) {
            for (int i = 0; i < chatOldOrPendingMessageResponse.getData().size(); i++) {
                chatOldOrPendingMessageResponse.getData().get(i).setMessageType(ChatMessageType.TEXT.getType());

                // Removing in place shifts later items left, so i is stepped back to check the
                // item that moved into the slot. For example, in [own, other, own] index 1 is
                // removed, i returns to 1, and the former index 2 is checked next.
                if (!chatOldOrPendingMessageResponse.getData().get(i).isMessageMe()) {
                    chatOldOrPendingMessageResponse.getData().remove(i);
                    i--;
                }
            }
        }
        ArrayList<ChatMessage> chatMessageJsonList = chatOldOrPendingMessageResponse.getData();
        if (!chatMessageJsonList.isEmpty()) {
            if (methodType == 3) {
                // The count is taken after the text-only filter has run. For example, 20 messages
                // give 20 % 10 == 0, so lastPageFull is true; 13 give false and stop further
                // paging.
                lastPageFull = chatMessageJsonList.size() % 10 == 0;
                prepareMessages(chatMessageJsonList);
            }
            // Pending pages (methodType 2) skip the cursor update and are only appended.
            chatMessageList.addAll(chatOldOrPendingMessageResponse.getData());
        }
    }

    private void appendMessages(List<ChatMessage> chatMessages) {
        // The adapter receives methodType along with the items, so it decides how a new, pending
        // or old page is placed.
        adapter.addItemToList(chatMessages, methodType);
        // Jumps to the last item only when something was added and the user is not scrolling up
        // through history, so reading older messages is not interrupted.
        if ((methodType == 3 || methodType == 1 || methodType == 2) && !chatMessages.isEmpty() && !userScrolling) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void dismissComplainTooltip(View view) {
        // Bound as the cancel button's click listener, so the unused view parameter only matches
        // View.OnClickListener.
        complainToolTip.dismiss();
    }

    /**
     * Asks the server whether this message was already complained about; if not, opens the
     * complaint screen with the message id and the company account id from talreNiaInboxItem,
     * otherwise shows the done snackbar. The tooltip is dismissed right away, without waiting for
     * the response.
     */
    private void onComplainClicked(ChatMessage chatMessage, View view) {
        ServiceManager.checkChatComplaint(chatMessage.getChatMessageId())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override public void onComplete(GlobalResponse result) {
                        // The result is cast and unboxed to a Boolean.
                        complaintSent = (Boolean) result.getResult();
                        if (!complaintSent) {
                            NAVChatComplainActivity.Companion.start(requireActivity(), chatMessage.getChatMessageId(), talreNiaInboxItem.getCompanyAccountId());
                        } else {
                            SnackBarUtils.showSnackBarGreenWithoutMargin(getView(), getString(R.string.common_chat_complain_done_desc), false);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
        complainToolTip.dismiss();
    }

    /**
     * Runs the subclass hook before closing the dialog, so the blocking work starts even if the
     * dialog is later dismissed.
     */
    private void onBlockConfirmed(DialogInterface dialog, int id) {
        onUserBlocked();
        dialog.cancel();
    }

    private static void cancelBlockDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Resetting the flag lets the next INFORMATION message open a dialog again; the typed text is
     * also cleared.
     */
    private void onWarningDialogClosed() {
        warningShown = false;
        message.setText("");
    }

    private void onInformationDialogClosed() {
        warningShown = false;
        message.setText("");
    }

    /**
     * The flag is set before the hook runs, so a pause triggered by the deletion already skips the
     * chat request.
     */
    private void onDeleteChatConfirmed(DialogInterface dialog, int id) {
        chatDeleted = true;
        onChatDeleted();
        dialog.cancel();
    }

    private static void cancelDeleteDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * The block item opens the unblock or the block dialog depending on the current blocked flag.
     * Returning true marks every click as handled, including unknown items.
     */
    private boolean onChatMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.block_user) {
            if (blocked) {
                showUnblockDialog();
            } else {
                showBlockUserDialog();
            }
        } else if (item.getItemId() == R.id.delete_chat) {
            showDeleteChatDialog();
        }
        return true;
    }

    private void onUnblockConfirmed(DialogInterface dialog, int id) {
        onUnblocked();
        dialog.cancel();
    }

    private static void cancelUnblockDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    private void showTalreNiaInformation(String information) {
        // All double quotes are removed from the text before it is shown; closing the dialog runs
        // onWarningDialogClosed.
        BaseErrorDialog dialog = BaseErrorDialog.createWithMessageAndListener(information.replaceAll("\"", ""), this::onWarningDialogClosed);
        dialog.show(getChildFragmentManager(), "chat_error_dialog");
    }

    private void showCompanyInformation(String information) {
        // Same as the other information dialog, but for company logins; closing it runs
        // onInformationDialogClosed.
        BaseErrorDialog dialog = BaseErrorDialog.createWithMessageAndListener(information.replaceAll("\"", ""), this::onInformationDialogClosed);
        dialog.show(getChildFragmentManager(), "chat_error_dialog");
    }

    /**
     * Builds a cancelable confirm dialog with a centered custom title view. The button colors are
     * set after show() because AlertDialog creates its buttons when it is shown.
     */
    protected void showUnblockDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(requireContext(), R.style.IOAppTheme_Dialog));
        builder.setCancelable(true);
        builder.setPositiveButton("EVET", (dialog, id) -> onUnblockConfirmed(dialog, id));
        builder.setNegativeButton("İPTAL", (dialog, id) -> cancelUnblockDialog(dialog, id));

        AlertDialog dialog = builder.create();
        IOTextView title = new IOTextView(requireContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setFont(getString(R.string.regular_font));
        title.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_black_color));
        title.setText(getString(R.string.chat_unblock_dialog_message));
        title.setGravity(Gravity.CENTER);
        dialog.setCustomTitle(title);
        dialog.show();

        final Button okButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        okButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_primary_color));

        final Button noButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        noButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_primary));
    }

    /**
     * Hook called when unblocking is confirmed; empty here, and subclasses supply the work.
     */
    protected void onUnblocked() {
    }

    /**
     * Hook called when blocking is confirmed; empty here.
     */
    protected void onUserBlocked() {
    }

    /**
     * Hook run from onViewCreated for TalreNia logins and from onRefresh; empty here.
     */
    protected void checkBlockedStatus() {
    }

    /**
     * Starts an asynchronous server check and returns complaintSent as it stands at call time; the
     * callback updates the field only later, for later reads.
     */
    public boolean hasComplained(int chatMessageId) {
        ServiceManager.checkChatComplaint(chatMessageId)
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override public void onComplete(GlobalResponse result) {
                        complaintSent = (Boolean) result.getResult();
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }
                });
        return complaintSent;
    }

    /**
     * Hook called after deletion is confirmed and chatDeleted is set; empty here.
     */
    protected void onChatDeleted() {
    }

    /**
     * Fills the system text of each message and records the last element's id as the paging
     * cursor. The list must not be empty; parseOldMessages only calls this for non-empty pages.
     * For example, with ids [50, 49, 41] the cursor becomes 41.
     */
    protected void prepareMessages(ArrayList<ChatMessage> messages) {
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).fillSystemMessage();
        }
        lastChatMessageId = messages.get(messages.size() - 1).getChatMessageId();
        Log.e("Chat", "fillChatMessageId-> " + lastChatMessageId);
    }

    /**
     * Requests account info for the phone stored under key_phone, which must be present because
     * its fields are read directly. The request runs on the io scheduler and is observed on the
     * main thread. The account id is cached under the key for the current role so that
     * loadAccountId finds it next time; the progress dialog is hidden on both success and error.
     */
    protected void fetchAccountId() {
        Phone phone = Hawk.get("key_phone");
        TalreNiaApp.getInstance().getCommonService().getAccountInfo(
                phone.getCountryCallingCode(),
                phone.getAreaCode(),
                phone.getNumber(),
                UserHelper.getInstance().getAccountType())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<AccountStateResponse>>() {
                    @Override public void onComplete(GlobalResponse<AccountStateResponse> result) {
                        DialogUtils.hideProgressDialog();
                        AccountStateResponse accountStateResponse = result.getResult();
                        accountId = accountStateResponse.getAccountId();
                        if (UserHelper.getInstance().isCompanyLogin()) {
                            Hawk.put("key_company_account_id", accountStateResponse.getAccountId());
                        } else {
                            Hawk.put("key_blue_collar_account_id", accountStateResponse.getAccountId());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        DialogUtils.hideProgressDialog();
                    }
                });
    }

    protected void onRefresh() {
        // A refresh only rechecks the blocked status through the subclass hook.
        checkBlockedStatus();
    }

    protected void resumeIfConnected() {
        // History is loaded only when the app holds a websocket instance.
        if (TalreNiaApp.getInstance().getWebSocket() != null) {
            loadOldMessages();
        }
    }

    /**
     * Load older messages, then pending messages.
     */
    public void loadOldMessages() {
        // Requests pages of 10, the size that parseOldMessages tests with % 10, and then chains a
        // pending-page request once the old page has been handled.
        methodType = 3;
        if (UserHelper.getInstance().isCompanyLogin()) {
            ServiceManager.getCompanyOldMessages(lastChatMessageId, 10, chatSessionId, boolTextOnlyMode)
                    .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<ChatMessage>>>() {
                        @Override public void onComplete(GlobalResponse<BaseListResponse<ChatMessage>> result) {
                            ChatOldOrPendingMessageResponse chatOldMessages = new ChatOldOrPendingMessageResponse();
                            chatOldMessages.setMethodType(3);
                            chatOldMessages.setChatMessageList(result.getResult().getList());
                            // The REST page is re-serialized to JSON so that it goes through the
                            // same parsing as socket payloads. onRemoteMessage runs synchronously,
                            // so lastChatMessageId has already moved to this page's last id when
                            // loadPendingMessages reads it.
                            onRemoteMessage(new ChatRemoteMessageEvent(new Gson().toJson(chatOldMessages)));

                            // Records the cursor that the following pending request starts from.
                            pendingMessageId = lastChatMessageId;
                            loadPendingMessages();
                        }
                    });
        } else if (UserHelper.getInstance().isTalreNiaLogin()) {
            // Unlike the company branch, this request does not pass boolTextOnlyMode; the local
            // filter in parseOldMessages still applies.
            ServiceManager.getTalreNiaOldMessages(lastChatMessageId, 10, chatSessionId)
                    .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<ChatMessage>>>() {
                        @Override public void onComplete(GlobalResponse<BaseListResponse<ChatMessage>> result) {
                            ChatOldOrPendingMessageResponse chatOldMessages = new ChatOldOrPendingMessageResponse();
                            chatOldMessages.setMethodType(3);
                            chatOldMessages.setChatMessageList(result.getResult().getList());

                            onRemoteMessage(new ChatRemoteMessageEvent(new Gson().toJson(chatOldMessages)));
                            pendingMessageId = lastChatMessageId;
                            loadPendingMessages();
                        }
                    });
        }
    }

    protected void loadPendingMessages() {
        // The pending page is wrapped with methodType 2, so parsing appends it without changing
        // lastChatMessageId or lastPageFull.
        methodType = 2;
        if (UserHelper.getInstance().isCompanyLogin()) {
            ServiceManager.getCompanyPendingMessages(lastChatMessageId, 10, chatSessionId)
                    .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<ChatMessage>>>() {
                        @Override public void onComplete(GlobalResponse<BaseListResponse<ChatMessage>> result) {
                            ChatOldOrPendingMessageResponse chatPendingMessages = new ChatOldOrPendingMessageResponse();
                            chatPendingMessages.setChatMessageList(result.getResult().getList());
                            chatPendingMessages.setMethodType(2);
                            onRemoteMessage(new ChatRemoteMessageEvent(new Gson().toJson(chatPendingMessages)));
                        }
                    });
        } else if (UserHelper.getInstance().isTalreNiaLogin()) {
            ServiceManager.getTalreNiaPendingMessages(lastChatMessageId, 10, chatSessionId)
                    .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<ChatMessage>>>() {
                        @Override public void onComplete(GlobalResponse<BaseListResponse<ChatMessage>> result) {
                            ChatOldOrPendingMessageResponse chatPendingMessages = new ChatOldOrPendingMessageResponse();
                            chatPendingMessages.setChatMessageList(result.getResult().getList());
                            chatPendingMessages.setMethodType(2);
                            onRemoteMessage(new ChatRemoteMessageEvent(new Gson().toJson(chatPendingMessages)));
                        }
                    });
        }
    }

    /**
     * Order of checks: a blocked chat shows the blocked view; otherwise a connected socket shows
     * the input, and a disconnected one sends the user request, which does nothing unless
     * WebSocketManager reports a connection.
     */
    protected void updateChatState() {
        if (blocked) {
            showBlockedState();
        } else {
            if (connected) {
                showActiveState();
            } else {
                sendChatRequest();
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receiving server's socket events.
     *
     * @param event Event parameter
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatRemoteMessageEvent event) {
        // The visibility blocks below run in sequence, and later ones override earlier ones:
        // blocked gives ERROR, support mode hides the input, and a company login without chat
        // rights hides it too. For example, a company login that is not blocked, with canChat
        // false and supportState 3, ends with the input hidden and the support info bar shown.
        String remoteMessage = event.getMessage();
        if (!blocked) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            if (!boolSupportMode) {
                messageContainer.setVisibility(View.VISIBLE);
                supportInfoMessageContainer.setVisibility(View.GONE);
            } else {
                messageContainer.setVisibility(View.GONE);
                if (supportState == 3) {
                    supportInfoMessageContainer.setVisibility(View.VISIBLE);
                } else {
                    supportInfoMessageContainer.setVisibility(View.GONE);
                }
            }
        } else {
            messageContainer.setVisibility(View.GONE);
            supportInfoMessageContainer.setVisibility(View.GONE);
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
        }

        // Applied again after the blocked branch, so with blocked set, support mode and
        // supportState 3, the info bar is shown even though the branch above hid it.
        if (boolSupportMode) {
            messageContainer.setVisibility(View.GONE);
            if (supportState == 3) {
                supportInfoMessageContainer.setVisibility(View.VISIBLE);
            } else {
                supportInfoMessageContainer.setVisibility(View.GONE);
            }
        }

        if (UserHelper.getInstance().isCompanyLogin() && !canChat) {
            messageContainer.setVisibility(View.GONE);
            if (supportState == 3) {
                supportInfoMessageContainer.setVisibility(View.VISIBLE);
            } else {
                supportInfoMessageContainer.setVisibility(View.GONE);
            }
        }

        Log.e("Chat", "onMessageEvent-> " + remoteMessage);
        List<ChatMessage> chatMessageList = new ArrayList<>();
        // A first pass reads only methodType, and the payload is then deserialized again as the
        // matching response type.
        methodType = new Gson().fromJson(remoteMessage, ChatMethodType.class).getMethodType();
        if (methodType == 1) {
            ChatMessageResponse chatMessage = new Gson().fromJson(remoteMessage, ChatMessageResponse.class);
            // WARNING messages only open a dialog; the early return skips the list and the adapter
            // entirely.
            if (chatMessage.getChatMessage().getMessageType() == ChatMessageType.WARNING.getType()) {
                BaseErrorDialog dialog = BaseErrorDialog.createWithMessage(chatMessage.getChatMessage().getMessage());
                dialog.show(getChildFragmentManager(), "chat_error_dialog");
                return;
            }

            /*
             * How can our user get own messages from socket ?
             */
            if (chatMessage.getChatMessage().isMessageFromOtherUser(currentUserId)) {
                return;
            }

            // INFORMATION messages open one dialog per role while warningShown is false; the
            // message itself is still appended below if it has text.
            if (chatMessage.getChatMessage().getMessageType() == ChatMessageType.INFORMATION.getType()
                    && UserHelper.getInstance().isTalreNiaLogin()
                    && !warningShown) {
                warningShown = true;
                showTalreNiaInformation(chatMessage.getChatMessage().getInformationMessage());
            }

            if (chatMessage.getChatMessage().getMessageType() == ChatMessageType.INFORMATION.getType()
                    && UserHelper.getInstance().isCompanyLogin()
                    && !warningShown) {
                warningShown = true;
                showCompanyInformation(chatMessage.getChatMessage().getInformationMessage());
            }

            // Sleep mode only shows a dialog; processing continues, so the message can still be
            // appended.
            if (chatMessage.getChatMessage().getMessageType() == ChatMessageType.SLEEP_MODE.getType()) {
                showSleepMode();
            }

            chatMessage.getChatMessage().fillSystemMessage();
            // A message whose text is empty after fillSystemMessage is not added.
            if (!chatMessage.getChatMessage().getMessage().isEmpty()) {
                chatMessageList.add(chatMessage.getChatMessage());
            }
        } else if (methodType != 4 && methodType != 5) {
            parseOldMessages(remoteMessage, chatMessageList);
        }

        if (methodType == 3) {
            // Old pages are reversed before they are added; the cursor was already taken from the
            // last element in received order, inside parseOldMessages.
            Collections.reverse(chatMessageList);
        }
        // The append is posted to the UI thread; requireActivity throws IllegalStateException once
        // the fragment is detached.
        requireActivity().runOnUiThread(() -> appendMessages(chatMessageList));
    }

    @Override public void onPause() {
        // Unless the chat was deleted, a final user request (methodType 4) is sent before the
        // socket is closed with code 1000.
        if (!chatDeleted) {
            sendChatRequest();
        }

        if (TalreNiaApp.getInstance().getWebSocket() != null) {
            connected = !TalreNiaApp.getInstance().getWebSocket().close(1000, "chat_screen_close");
        }

        // A positive stored count minus itself is 0, so a stored 5 posts 0; a stored 0 stays 0,
        // and the launcher badge gets the same value.
        int previousUnreadCount = Hawk.get("key_chat_unread_count", 0);
        if (previousUnreadCount > 0) {
            previousUnreadCount -= previousUnreadCount;
        }

        // Posted as sticky so that subscribers registering later still receive the latest count.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new UnreadCountEvent(previousUnreadCount));
        // Guarded to pair with the guarded register calls in onStart and onResume, since this
        // fragment may be registered from either.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

        me.leolin.shortcutbadger.ShortcutBadger.applyCount(requireContext(), previousUnreadCount);
        super.onPause();
    }

    /**
     * onPause unregisters, so resuming registers again and reopens the socket when
     * WebSocketManager reports no connection.
     */
    @Override public void onResume() {
        super.onResume();
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        if (!WebSocketManager.getInstance().isConnected()) {
            WebSocketManager.getInstance().createConnection();
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The guard avoids EventBus throwing on a second register, because onResume registers as
        // well.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        super.onStop();
    }

    /**
     * Binds the views, then stops early with the chat error layout when key_chat_is_enabled is
     * false; in that case the list, adapter and account id are never set up.
     */
    @Override public void onViewCreated(View rootView, Bundle savedInstanceState) {

        super.onViewCreated(rootView, savedInstanceState);
        ButterKnife.bind(this, rootView);

        if (!Hawk.get("key_chat_is_enabled", true)) {
            multiStateFrameLayout.setViewForState(R.layout.layout_chat_error_view, MultiStateFrameLayout.ViewState.ERROR);
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
            messageContainer.setVisibility(View.GONE);
            supportInfoMessageContainer.setVisibility(View.GONE);
            return;
        }

        // The account id is loaded before any socket request needs it; on a cache miss it arrives
        // asynchronously through fetchAccountId.
        loadAccountId();
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            showComplainWarning();
            checkBlockedStatus();
        }

        // Pull-to-refresh is turned off; older history is paged only through the scroll listener.
        swipeRefreshLayout.setEnabled(false);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Spacing of 10 dp between items and 5 dp of bottom padding, converted to pixels for this
        // device.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) Tools.INSTANCE.pxFromDp(requireContext(), 10)));
        recyclerView.setPadding(0, 0, 0, (int) Tools.INSTANCE.pxFromDp(requireContext(), 5));
        adapter = new GroupChatAdapter(requireContext(), this);
        recyclerView.setAdapter(adapter);
        messageContainer.setVisibility(View.GONE);
        supportInfoMessageContainer.setVisibility(View.GONE);
        // Starts in LOADING with both bars hidden; the first handled payload switches to CONTENT,
        // or to ERROR when blocked.
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        // Initial connection snapshot, used by updateChatState and showActiveState.
        connected = WebSocketManager.getInstance().isConnected();
    }

    /**
     * For TalreNia logins only, a new complaint tooltip is built on each click and anchored below
     * the tapped text; it replaces the field that the cancel and complain handlers dismiss.
     */
    @Override public void onChatMessageClicked(String clickedType, TextView textView, ChatMessage chatMessage) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            complainToolTip = ToolTipUtils.INSTANCE.getComplainMessageToolTip(requireContext(), getViewLifecycleOwner());
            complainToolTip.showAlignBottom(textView);

            View mLayoutCancel = complainToolTip.getContentView().findViewById(R.id.layoutCancel);
            View mLayoutComplain = complainToolTip.getContentView().findViewById(R.id.layoutComplainButton);
            mLayoutCancel.setOnClickListener(this::dismissComplainTooltip);
            mLayoutComplain.setOnClickListener(v -> onComplainClicked(chatMessage, v));
        }
    }

    /**
     * Same visibility rules and methodType parsing as onMessageEvent, but it is called directly by
     * the REST loaders and updates the adapter on the calling thread. It has no information or
     * sleep-mode handling and adds a new message even when its text is empty.
     */
    public void onRemoteMessage(ChatRemoteMessageEvent event) {
        String remoteMessage = event.getMessage();
        Log.e("Chat", "remoteMessage-> " + remoteMessage);
        if (!blocked) {
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            if (!boolSupportMode) {
                messageContainer.setVisibility(View.VISIBLE);
                supportInfoMessageContainer.setVisibility(View.GONE);
            } else {
                messageContainer.setVisibility(View.GONE);
                if (supportState == 3) {
                    supportInfoMessageContainer.setVisibility(View.VISIBLE);
                } else {
                    supportInfoMessageContainer.setVisibility(View.GONE);
                }
            }
        } else {
            messageContainer.setVisibility(View.GONE);
            supportInfoMessageContainer.setVisibility(View.GONE);
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
        }

        if (boolSupportMode) {
            messageContainer.setVisibility(View.GONE);
            if (supportState == 3) {
                supportInfoMessageContainer.setVisibility(View.VISIBLE);
            } else {
                supportInfoMessageContainer.setVisibility(View.GONE);
            }
        }

        if (UserHelper.getInstance().isCompanyLogin() && !canChat) {
            messageContainer.setVisibility(View.GONE);
            if (supportState == 3) {
                supportInfoMessageContainer.setVisibility(View.VISIBLE);
            } else {
                supportInfoMessageContainer.setVisibility(View.GONE);
            }
        }

        List<ChatMessage> chatMessageList = new ArrayList<>();
        methodType = new Gson().fromJson(remoteMessage, ChatMethodType.class).getMethodType();
        if (methodType == 1) {
            ChatMessageResponse chatMessage = new Gson().fromJson(remoteMessage, ChatMessageResponse.class);
            if (chatMessage.getChatMessage().getMessageType() == ChatMessageType.WARNING.getType()) {
                BaseErrorDialog dialog = BaseErrorDialog.createWithMessage(chatMessage.getChatMessage().getMessage());
                dialog.show(getChildFragmentManager(), "chat_error_dialog");
                return;
            }
            /*
             * How can our user get own messages from socket ?
             */
            if (chatMessage.getChatMessage().isMessageFromOtherUser(currentUserId)) {
                return;
            }
            chatMessage.getChatMessage().fillSystemMessage();
            chatMessageList.add(chatMessage.getChatMessage());
        } else if (methodType != 4 && methodType != 5) {
            parseOldMessages(remoteMessage, chatMessageList);
        }

        if (methodType == 3) {
            Collections.reverse(chatMessageList);
        }
        adapter.addItemToList(chatMessageList, methodType);
        // Same auto-scroll rule as appendMessages: only for added items while the user is not
        // scrolling up.
        if ((methodType == 3 || methodType == 1 || methodType == 2) && !chatMessageList.isEmpty() && !userScrolling) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Sends the chat user request over the web socket.
     */
    protected void sendChatRequest() {
        // Nothing is sent unless WebSocketManager reports a connection. The user type falls back
        // to NONE when neither login is active. A still-null accountId is sent as the text null,
        // because String.valueOf takes the Object overload for an Integer.
        if (WebSocketManager.getInstance().isConnected()) {
            int userType = ChatUserType.NONE.getType();
            if (UserHelper.getInstance().isCompanyLogin()) {
                userType = ChatUserType.COMPANY.getType();
            } else if (UserHelper.getInstance().isTalreNiaLogin()) {
                userType = ChatUserType.CANDIDATE.getType();
            }
            ChatUserMessageRequest chatUserMessageRequest = new ChatUserMessageRequest(
                    "",
                    String.valueOf(accountId),
                    chatSessionId,
                    userType);
            // methodType 4 marks this as a user request; incoming payloads with methodType 4 add
            // nothing to the list.
            chatUserMessageRequest.setMethodType(4);
            TalreNiaApp.getInstance().getWebSocket().send(new Gson().toJson(chatUserMessageRequest));
        }
    }

    /**
     * Reads the cached account id for the current role, defaulting to 0. For example, a company
     * login with nothing stored gets 0, which triggers fetchAccountId.
     */
    protected void loadAccountId() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            accountId = Hawk.get("key_company_account_id", 0);
        } else {
            accountId = Hawk.get("key_blue_collar_account_id", 0);
        }

        if (accountId == 0) {
            fetchAccountId();
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void successComplainChatMessage(ComplainSuccessEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
        SnackBarUtils.showSnackBarGreenWithoutMargin(getView(), getString(R.string.common_chat_complain_done_desc), false);
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void successEvaluateCompany(EvaluateCompanyEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
        companyEvaluationLayout.setVisibility(View.GONE);
    }

    /**
     * Marks the chat as blocked, swaps the ERROR view for the blocked layout, and hides the soft
     * keyboard from the message field's window.
     */
    protected void showBlockedState() {
        blocked = true;
        messageContainer.setVisibility(View.GONE);
        supportInfoMessageContainer.setVisibility(View.GONE);
        multiStateFrameLayout.setViewForState(R.layout.layout_chat_blocked, MultiStateFrameLayout.ViewState.ERROR);
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);

        InputMethodManager imm = (InputMethodManager) message.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(message.getWindowToken(), 0);
    }

    /**
     * Shows the message input state and reconnects when not connected.
     */
    public void showActiveState() {
        // Clears blocked and shows the input, or, in support mode, only the info bar when
        // supportState is 3. It reconnects and sends a user request only when the connected flag
        // is false.
        blocked = false;
        if (!boolSupportMode) {
            messageContainer.setVisibility(View.VISIBLE);
            supportInfoMessageContainer.setVisibility(View.GONE);
        } else {
            messageContainer.setVisibility(View.GONE);
            if (supportState == 3) {
                supportInfoMessageContainer.setVisibility(View.VISIBLE);
            } else {
                supportInfoMessageContainer.setVisibility(View.GONE);
            }
        }
        if (!connected) {
            WebSocketManager.getInstance().createConnection();
            sendChatRequest();
        }
    }

    /**
     * Show alert dialog to user for confirmation of block operation.
     */
    protected void showBlockUserDialog() {
        // Same dialog layout as the unblock dialog, with a title chosen by login role; button
        // colors are applied after show() for the same reason.
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(requireContext(), R.style.IOAppTheme_Dialog));
        builder.setCancelable(true);
        builder.setPositiveButton("ONAYLA", (dialog, id) -> onBlockConfirmed(dialog, id));
        builder.setNegativeButton("İPTAL", (dialog, id) -> cancelBlockDialog(dialog, id));

        AlertDialog dialog = builder.create();
        IOTextView title = new IOTextView(requireContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setFont(getString(R.string.regular_font));
        title.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_black_color));
        title.setText(UserHelper.getInstance().isCompanyLogin() ?
                getString(R.string.company_chat_block_user_dialog_msg) :
                getString(R.string.talrenia_chat_block_user_dialog_msg));
        title.setGravity(Gravity.CENTER);
        dialog.setCustomTitle(title);
        dialog.show();

        final Button okButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        okButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_primary_color));

        final Button noButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        noButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_primary));
    }

    /**
     * Show alert dialog to user for confirmation of delete operation.
     */
    protected void showDeleteChatDialog() {
        // Confirming the deletion goes through onDeleteChatConfirmed, which sets chatDeleted
        // before the hook runs.
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(requireContext(), R.style.IOAppTheme_Dialog));
        builder.setCancelable(true);
        builder.setPositiveButton("ONAYLA", (dialog, id) -> onDeleteChatConfirmed(dialog, id));
        builder.setNegativeButton("İPTAL", (dialog, id) -> cancelDeleteDialog(dialog, id));

        AlertDialog dialog = builder.create();
        IOTextView title = new IOTextView(requireContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setFont(getString(R.string.regular_font));
        title.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_black_color));
        title.setText(UserHelper.getInstance().isCompanyLogin() ?
                getString(R.string.chat_company_delete_chat) :
                getString(R.string.chat_talrenia_delete_chat));
        title.setGravity(Gravity.CENTER);
        dialog.setCustomTitle(title);
        dialog.show();

        final Button okButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        okButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_primary_color));

        final Button noButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        noButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_primary));
    }

    /**
     * Show popup menu for chat options.
     */
    protected void showChatMenu() {
        PopupMenu popup = new PopupMenu(requireContext(), menuDots);
        if (IOApiUtils.Instance.is6x()) {
            popup.setGravity(Gravity.END);
        }
        popup.getMenuInflater().inflate(R.menu.chat_menu, popup.getMenu());
        if (blocked) {
            popup.getMenu().getItem(0).setTitle(getString(R.string.chat_unblock_user));
        }
        popup.setOnMenuItemClickListener(item -> onChatMenuItemSelected(item));

        if (boolSupportMode) {
            // getItem(0) is assumed to be the block item from chat_menu, the same item that is
            // relabeled above.
            popup.getMenu().getItem(0).setVisible(false);
        } else if (UserHelper.getInstance().isCompanyLogin() && !canChat) {
            if (blocked) {
                popup.getMenu().findItem(R.id.block_user).setVisible(true);
            } else {
                popup.getMenu().findItem(R.id.block_user).setVisible(false);
            }
        }
        popup.show();
    }

    @Override protected int getLayoutResId() {
        return 0;
    }
}
