/*
 * Drives the company side of a chat with one candidate on top of BaseChatFragment's shared fields
 * for session id, connection, block state, message input and state layout. Two paths meet in
 * startChatIfNeeded: updateChatState once checkBlockedStatus knows the block status, and the first
 * ChatConnectEvent from the event bus. On server success, scheduleChatStart sets chatStartPending
 * and posts startChatLogic, which creates the chat when no id exists and then loads old messages.
 * Block, unblock and delete go through ServiceManager and switch the state layout. Messages go out
 * as JSON over the app's web socket, and the chat is created first if needed.
 */
package com.welrero.app.fragments.company;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.google.gson.Gson;
import com.welrero.app.R;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import events.ChatConnectEvent;
import com.welrero.app.fragments.BaseChatFragment;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyBlockUser;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.request.ChatUserMessageRequest;
import com.welrero.app.model.request.CompanyStartChatRequest;
import com.welrero.app.model.response.CompanyStartChatResponse;
import com.welrero.app.model.response.GlobalResponse;
import observers.ResponseObserver;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.newarchitecture.utils.fromspace.IOAnalyticUtils;
import com.welrero.app.utils.SnackBarUtils;

import java.util.Objects;

import okhttp3.WebSocket;

import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Company-side chat with one candidate. chatSessionId can be empty when the inbox item has no chat yet.
 * In that case the chat is created on first start or on the first sent message.
 */
public class CompanyChatFragment extends BaseChatFragment {

    @BindView(R.id.user_image)
    ImageView userImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.call)
    ImageView call;

    /**
     * Set by scheduleChatStart and never cleared in this class, so startChatIfNeeded schedules at
     * most one start; onUnblocked uses it to choose between starting and reloading.
     */
    private boolean chatStartPending;
    private int messageType;

    /**
     * The inbox item travels as a Parcelable argument, which onCreate reads back, so it survives
     * fragment re-creation.
     */
    public static CompanyChatFragment newInstance(CompanyInboxItem companyInboxItem) {
        Bundle bundle = new Bundle();
        CompanyChatFragment fragment = new CompanyChatFragment();

        bundle.putParcelable("key_company_inbox_item", companyInboxItem);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fragment must be created through newInstance. Without this argument, companyInboxItem is
        // null and the next line throws. Both fields are filled before super.onCreate runs.
        companyInboxItem = getArguments().getParcelable("key_company_inbox_item");
        chatSessionId = companyInboxItem.getChatId();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindCandidateInfo(view);
        // The click handler reads boolSupportMode later to hide the profile link. Here it also hides
        // the call button.
        boolSupportMode = companyInboxItem.isSystemChat();

        if (boolSupportMode)
            call.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_chat;
    }

    @Override
    protected void onChatDeleted() {
        // The progress dialog is hidden in both callbacks. On success the hosting activity is
        // finished; on error the user stays in the chat.
        DialogUtils.showProgressDialog(getContext());
        ServiceManager.deleteCompanyChat(new DeleteChat(chatSessionId)).subscribe(new ResponseObserver<GlobalResponse<DeleteChat>>() {
            @Override
            public void onComplete(GlobalResponse<DeleteChat> response) {
                DialogUtils.hideProgressDialog();
                Objects.requireNonNull(getActivity()).finish();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    @Override
    protected void checkBlockedStatus() {
        ServiceManager.checkIsBlockedCandidate(companyInboxItem.getCandidateId()).subscribe(new ResponseObserver<GlobalResponse<CompanyBlockUser>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyBlockUser> response) {
                // blocked is written before updateChatState, so the override calls
                // startChatIfNeeded only for a candidate who is not blocked.
                blocked = response.getResult().isBlocked();
                updateChatState();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Swaps in the chat error layout before switching to the error state, and hides
                // the input so nothing is sent while the block status is unknown.
                multiStateFrameLayout.setStateLayout(R.layout.layout_chat_error_view, MultiStateFrameLayout.ViewState.ERROR);
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                messageContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onUserBlocked() {
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ServiceManager.blockCandidate(new CompanyBlockUser(companyInboxItem.getCandidateId(), false)).subscribe(new ResponseObserver<GlobalResponse<CompanyBlockUser>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyBlockUser> response) {
                sendChatRequest();
                showBlockedState();
                SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.company_chat_block_user_msg));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            }
        });
    }

    @Override
    protected void onUnblocked() {
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ServiceManager.unBlockCandidate(new CompanyBlockUser(companyInboxItem.getCandidateId(), false)).subscribe(new ResponseObserver<GlobalResponse<CompanyBlockUser>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyBlockUser> response) {
                sendChatRequest();
                showActiveState();

                // If no start was ever scheduled, for example because the candidate was blocked
                // when the screen opened, one is scheduled now; otherwise the chat is already set
                // up and only old messages are reloaded.
                if (!chatStartPending) {
                    scheduleChatStart();
                } else {
                    loadOldMessages();
                }

                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.chat_unblock_user_message));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showBlockedState();
            }
        });
    }

    @Override
    protected void updateChatState() {
        super.updateChatState();
        // Starting is skipped while blocked; onUnblocked schedules it later.
        if (!blocked)
            startChatIfNeeded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatConnectEvent(ChatConnectEvent event) {
        // Only the first connect event acts, because connected is set here. With a known chat id,
        // old messages load at once; without one, the server is asked before a chat is created.
        if (!connected && !TextUtils.isEmpty(chatSessionId)) {
            connected = true;
            loadOldMessages();
        } else if (!connected) {
            connected = true;
            startChatIfNeeded();
        }
    }

    private void startChatIfNeeded() {
        // Only success matters here; the response body is not read.
        ServiceManager.checkCompanyHasChat(companyInboxItem.getCandidateAccountId()).subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyStartChatResponse> response) {
                WebSocket webSocketClient = TalreNiaApp.getInstance().getWebSocket();
                // All conditions are checked at response time. If updateChatState's request
                // completes before the connect event, connected is still false and nothing is
                // scheduled; the later event calls this method again. When both calls pass,
                // chatStartPending makes the second one a no-op.
                if (webSocketClient != null
                        && connected
                        && !chatStartPending
                        && !blocked)
                    scheduleChatStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Shows the candidate's name followed by a prompt, with no icon, and leaves the
                // input visible so the first sent message can create the chat through
                // sendChatMessage.
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                multiStateFrameLayout.setErrorIconVisibility(View.GONE);
                multiStateFrameLayout.setErrorText(companyInboxItem.getCandidateNameSurname() + " " + getString(R.string.company_chat_start_with_chat));
                messageContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindCandidateInfo(View view) {
        if (companyInboxItem != null) {
            // currentUserId becomes the candidate's account id, the same id startChatIfNeeded
            // sends; the photo is loaded circle-cropped over a profile placeholder.
            currentUserId = companyInboxItem.getCandidateAccountId();
            userName.setText(companyInboxItem.getCandidateNameSurname());
            GlideApp.with(Objects.requireNonNull(getContext())).load(companyInboxItem.getCandidateImageUrl()).placeholder(R.drawable.ic_profile_ph).circleCrop().into(userImage);
        }
    }

    @OnClick({R.id.button_open_channel_chat_send, R.id.call, R.id.back, R.id.menu_dots, R.id.user_image, R.id.user_name})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.button_open_channel_chat_send:
                if (!TextUtils.isEmpty(message.getText())) {
                    sendChatMessage();
                }
                break;
            case R.id.call:
                // No dialer opens when the candidate has blocked the company.
                if (!companyInboxItem.isBlockedByCandidate())
                    callCandidate();
                break;
            case R.id.menu_dots:
                showChatMenu();
                break;
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.user_image:
            case R.id.user_name:
                // Builds the profile item from the candidate id alone, with default values for
                // every other field.
                if (!companyInboxItem.isBlockedByCandidate() && !boolSupportMode)
                    CompanyApplicantUserProfileActivityNew.Companion.start(getContext(), new CompanyApplicantItem(companyInboxItem.getCandidateId(), "", false, false, "", 0, ""));
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void callCandidate() {
        IOAnalyticUtils.sendEvent("isveren_aday_ara");
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
        // analytics events are sent before and after.
        startActivity(new Intent(Intent.ACTION_DIAL)
                .setData(Uri.fromParts("tel", companyInboxItem.getCandidatePhone().getFullPhone(), null)));
        FirebaseAnalytics.sendTalreNiaCallByCompanyEvent();
    }

    private void sendChatMessage() {
        // Without a chat id, the chat is created first and the message is sent only once the id
        // arrives. The input is read at that moment, so text typed in the meantime is included.
        if (TextUtils.isEmpty(chatSessionId)) {
            ServiceManager.startChat(new CompanyStartChatRequest(companyInboxItem.getApplicationId(), ""))
                    .subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
                        @Override
                        public void onComplete(GlobalResponse<CompanyStartChatResponse> response) {
                            chatSessionId = response.getResult().getChatId();
                            Log.e("Chat", "sendMessage startCompanyChatLogic onComplete");
                            sendMessageOverSocket();
                        }
                    });
        } else {
            sendMessageOverSocket();
        }
    }

    private void sendMessageOverSocket() {
        messageType = 1;
        // The sender is the company account id from Hawk, 0 if none is stored. It is sent as a
        // string together with the trimmed text and chat id.
        accountId = Hawk.get("key_company_account_id", 0);
        ChatUserMessageRequest chatUserMessageRequest = new ChatUserMessageRequest(message.getText().toString().trim(), String.valueOf(accountId), chatSessionId);
        TalreNiaApp.getInstance().getWebSocket().send(new Gson().toJson(chatUserMessageRequest));
        // Switching to content removes any error or empty state left by startChatIfNeeded.
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        message.setText("");
        Log.e("Chat", "wsSendMessage");
    }

    private void scheduleChatStart() {
        // The flag is set synchronously, before the post, so a later startChatIfNeeded completion
        // sees it and does not schedule again.
        chatStartPending = true;
        // Posting to the main looper runs startChatLogic on the UI thread after the current
        // callback returns.
        new Handler(Looper.getMainLooper()).post(this::startChatLogic);
    }

    private void startChatLogic() {
        // Creates the chat when no id exists, otherwise uses the stored one. In both cases old
        // messages load after 500 ms, and only if the connect event has arrived.
        if (TextUtils.isEmpty(chatSessionId)) {
            Log.e("Chat", "startCompanyChatLogic if");
            ServiceManager.startChat(new CompanyStartChatRequest(companyInboxItem.getApplicationId(), ""))
                    .subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
                        @Override
                        public void onComplete(GlobalResponse<CompanyStartChatResponse> response) {
                            chatSessionId = response.getResult().getChatId();
                            Log.e("Chat", "startCompanyChatLogic onComplete");

                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                            showActiveState();
                            if (connected)
                                new Handler().postDelayed(this::openChat, 500);
                        }

                        // Belongs to the observer, so this::openChat above refers to it rather
                        // than to the fragment.
                        private void openChat() {
                            loadOldMessages();
                        }
                    });
        } else {
            Log.e("Chat", "startCompanyChatLogic else");
            if (connected)
                new Handler().postDelayed(this::loadOldMessages, 500);
        }
    }
}
