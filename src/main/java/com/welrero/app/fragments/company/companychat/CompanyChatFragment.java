/*
 * Runs the company side of a one-to-one chat with a candidate, working from the inbox item passed
 * in through newInstance. A chat session id either comes with the item, is found through
 * checkChatExists, or is created over REST by the first message or by startChatSession. Once the
 * session id is known and the socket is connected, history is loaded. Later messages go out over
 * the shared WebSocket. The connected, blocked, canChat and chatSessionId state is shared between
 * the socket connect event, block/unblock callbacks and button clicks, and connectRequested keeps
 * the session start from being posted more than once.
 */
package com.welrero.app.fragments.company.companychat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import events.ChatConnectEvent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.welrero.app.R;
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew;
import com.welrero.app.dialog.BaseErrorDialog;
import com.welrero.app.enums.ChatUserType;
import com.welrero.app.model.raw.CompanyApplicantItem;
import com.welrero.app.model.raw.CompanyBlockUser;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.request.ChatUserMessageRequest;
import com.welrero.app.model.request.CompanyServeStartChatRequest;
import com.welrero.app.model.request.CompanyStartChatRequest;
import com.welrero.app.model.response.CompanyStartChatResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.extensions.ViewExtensionsKt;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import observers.ResponseObserver;

public class CompanyChatFragment extends Hilt_CompanyChatFragment {

    /**
     * Set to true by postChatStart before the start is posted. checkChatExists then will not post
     * it again, and onUnblocked reloads history instead of looking the chat up again.
     */
    private boolean connectRequested;

    @BindView(R.id.user_image)
    ImageView userImage;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.call)
    ImageView call;

    /**
     * Sets currentUserId to the candidate's account id and fills the header. If the inbox item is
     * null, nothing is bound.
     */
    private void bindHeader(View view) {
        if (companyInboxItem != null) {
            currentUserId = companyInboxItem.getCandidateAccountId();
            userName.setText(companyInboxItem.getCandidateNameSurname());
            // In support mode an item with a null or zero-length getImageUrl gets no avatar at
            // all. Every other case loads getCandidateImageUrl, cropped to a circle, with a
            // profile placeholder.
            if (boolSupportMode && (companyInboxItem.getImageUrl() == null || companyInboxItem.getImageUrl().length() == 0)) {
                userImage.setVisibility(View.GONE);
            } else {
                userImage.setVisibility(View.VISIBLE);
                GlideApp.with(requireContext()).load(companyInboxItem.getCandidateImageUrl()).placeholder(R.drawable.ic_profile_ph).circleCrop().into(userImage);
            }
        }
    }

    private void clearMessageInput() {
        message.setText("");
    }

    /**
     * With no session id, asks the server to create a chat for the application. Bid-origin items
     * use startServeChat and others use startChat, and the current input text is sent along. With
     * a session id already known, only the history reload is scheduled.
     */
    private void startChatSession() {
        if (TextUtils.isEmpty(chatSessionId)) {
            if (companyInboxItem.isComingFromBid()) {
                ServiceManager.startServeChat(new CompanyServeStartChatRequest(this.companyInboxItem.getApplicationId(), message.getText().toString().trim())).subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyStartChatResponse> globalResponse) {
                        chatSessionId = globalResponse.getResult().getChatId();
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        showActiveState();
                        // History is loaded here only if the socket has already connected;
                        // otherwise chatConnectEvent loads it once the connection comes up.
                        if (connected)
                            loadOldMessages();
                    }
                });
            } else {

                Log.e("ChatSockManager", "startCompanyChatLogic if");
                ServiceManager.startChat(new CompanyStartChatRequest(this.companyInboxItem.getApplicationId(), message.getText().toString().trim())).subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyStartChatResponse> globalResponse) {
                        chatSessionId = globalResponse.getResult().getChatId();
                        Log.e("ChatSockManager", "startCompanyChatLogic onComplete");
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        showActiveState();
                        if (connected)
                            loadOldMessages();
                    }
                });
            }
        } else {
            Log.e("ChatSockManager", "startCompanyChatLogic else");

            // The chat already exists, so only history is needed. It is delayed by 500 ms on the
            // calling thread's looper, which is the main looper when reached through
            // postChatStart.
            if (connected) {
                new Handler().postDelayed(this::loadOldMessages, 500);
            }
        }
    }

    /**
     * The only way to build this fragment with the argument that onCreate requires; a fragment
     * created without it fails in requireNonNull.
     */
    public static CompanyChatFragment newInstance(CompanyInboxItem companyInboxItem) {
        Bundle args = new Bundle();
        args.putParcelable("key_company_inbox_item", companyInboxItem);
        CompanyChatFragment fragment = new CompanyChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first message of a new chat is carried by the REST create call itself, so the input is
     * cleared and history reloaded on success. Once a session id exists, messages go over the
     * socket.
     */
    private void sendMessage() {
        if (TextUtils.isEmpty(chatSessionId)) {
            if (companyInboxItem.isComingFromBid()) {
                ServiceManager.startServeChat(new CompanyServeStartChatRequest(this.companyInboxItem.getApplicationId(), message.getText().toString().trim())).subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyStartChatResponse> globalResponse) {
                        chatSessionId = globalResponse.getResult().getChatId();
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        message.setText("");
                        loadOldMessages();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed create leaves chatSessionId empty, so the next send tries to
                        // create the chat again.
                        showChatError(t);
                    }
                });
            } else {

                ServiceManager.startChat(new CompanyStartChatRequest(this.companyInboxItem.getApplicationId(), message.getText().toString().trim())).subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyStartChatResponse> globalResponse) {
                        chatSessionId = globalResponse.getResult().getChatId();
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        message.setText("");
                        loadOldMessages();
                        Log.e("ChatSockManager", "sendMessage startCompanyChatLogic onComplete");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showChatError(t);
                    }
                });
            }
        } else {
            sendMessageOverSocket();
        }
    }

    /**
     * Works out which error text to show for a failed chat start. Without a readable HTTP error
     * body, the generic unexpected-error text is used.
     */
    private void showChatError(Throwable throwable) {
        String errorMessage = getString(R.string.error_unexpected_desc);
        String errorCode ="";
        if (throwable != null) {
            if (throwable instanceof retrofit2.HttpException) {
                ResponseBody responseBody = ((retrofit2.HttpException) throwable).response().errorBody();
                Gson gson = new Gson();
                TypeAdapter<GlobalResponse> GlobalResponseTypeAdapter = gson.getAdapter(GlobalResponse.class);
                try {
                    // the body can be read only once, so both parses use the same text
                    String errorBody = responseBody.string();
                    GlobalResponse globalResponse = GlobalResponseTypeAdapter.fromJson(errorBody);

                    // If the GlobalResponse form has no message, the body is parsed again in
                    // TokenResponse form. Only the GlobalResponse form supplies an error code, so
                    // errorCode stays "" in that path.
                    if (TextUtils.isEmpty(globalResponse.getErrorMessage())) {
                        TypeAdapter<TokenResponse> tokenResponseTypeAdapter = gson.getAdapter(TokenResponse.class);
                        try {
                            TokenResponse error = tokenResponseTypeAdapter.fromJson(errorBody);
                            errorMessage = error.getError_description();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorMessage = globalResponse.getErrorMessage();
                        errorCode = globalResponse.getErrorCode();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // Code "1405" from the server shows the sleep-mode dialog instead of the error dialog.
        // errorCode starts as "" so this comparison runs even when no body was parsed.
        if(errorCode.equals("1405")){
            ViewExtensionsKt.showSleepModeDialog(this);

        }else{
            // Dismissing the error dialog clears the input box, so the unsent text is dropped.
            BaseErrorDialog.createWithMessageAndListener(errorMessage, this::clearMessageInput).show(getChildFragmentManager(), "chat_error_dialog");

        }
    }

    /**
     * Posts startChatSession to the main looper so network callbacks on other threads can trigger
     * it; the flag is set first so a second checkChatExists result sees it at once.
     */
    private void postChatStart() {
        connectRequested = true;
        new Handler(Looper.getMainLooper()).post(this::startChatSession);
    }

    /**
     * Sends one message as JSON over the app-wide WebSocket and clears the input straight away,
     * without waiting for any reply. accountId falls back to 0 when no company account id is
     * stored in Hawk.
     */
    private void sendMessageOverSocket() {
        methodType = 1;
        accountId = Hawk.get("key_company_account_id", 0);
        ChatUserMessageRequest messageRequest = new ChatUserMessageRequest(
                message.getText().toString().trim(),
                String.valueOf(accountId), chatSessionId, ChatUserType.COMPANY.getType());
        Gson gson = new Gson();
        TalreNiaApp.getInstance().getWebSocket().send(gson.toJson(messageRequest, ChatUserMessageRequest.class));
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        message.setText("");
    }

    /**
     * Looks up an existing chat with this candidate's account. An existing id replaces
     * chatSessionId, and the session start is posted only when a socket exists, it has connected,
     * no start was posted yet and the candidate is not blocked.
     */
    private void checkChatExists() {
        ServiceManager.checkCompanyHasChat(companyInboxItem.getCandidateAccountId()).subscribe(new ResponseObserver<GlobalResponse<CompanyStartChatResponse>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyStartChatResponse> companyStartChatResponse) {

                // A result with a null or empty chat id leaves the current chatSessionId as it is.
                if (companyStartChatResponse.getResult() != null && companyStartChatResponse.getResult().getChatId().length() > 0) {
                    chatSessionId = companyStartChatResponse.getResult().getChatId();
                }
                if (TalreNiaApp.getInstance().getWebSocket() != null && connected && !connectRequested && !blocked) {
                    postChatStart();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Bid-origin items still post the start on failure; all items then show the error
                // state with the candidate's name followed by the start-chat prompt, and keep the
                // input visible so a first message can be sent.
                if (companyInboxItem.isComingFromBid())
                    postChatStart();
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);
                multiStateFrameLayout.setErrorIconVisibility(View.GONE);
                multiStateFrameLayout.setErrorText(companyInboxItem.getCandidateNameSurname() + " " + getString(R.string.company_chat_start_with_chat));
                messageContainer.setVisibility(View.VISIBLE);
                supportInfoMessageContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows loading while the unblock request runs; on success it resends the chat request and
     * returns to the active state.
     */
    @Override
    protected void onUnblocked() {
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ServiceManager.unBlockCandidate(new CompanyBlockUser(companyInboxItem.getCandidateId(), false)).subscribe(
                new ResponseObserver<GlobalResponse<CompanyBlockUser>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyBlockUser> companyBlockUserGlobalResponse) {
                        sendChatRequest();
                        showActiveState();
                        // If no session start was posted before the block, the chat lookup runs
                        // now; otherwise the session already exists and only history is reloaded.
                        if (!connectRequested)
                            checkChatExists();
                        else
                            loadOldMessages();

                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.chat_unblock_user_message));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed unblock puts the blocked state back.
                        showBlockedState();
                    }
                }
        );

    }

    /**
     * Blocks the candidate behind a loading state; on failure the content view comes back and
     * nothing else changes.
     */
    @Override
    protected void onUserBlocked() {
        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        ServiceManager.blockCandidate(new CompanyBlockUser(companyInboxItem.getCandidateId(), false)).subscribe(
                new ResponseObserver<GlobalResponse<CompanyBlockUser>>() {
                    @Override
                    public void onComplete(GlobalResponse<CompanyBlockUser> companyBlockUserGlobalResponse) {
                        sendChatRequest();
                        showBlockedState();
                        SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.company_chat_block_user_msg));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    }
                }
        );
    }

    /**
     * Reads the server's blocked flag for this candidate into blocked and then recomputes the chat
     * state. On failure it shows the chat error layout and hides both the input and the support
     * info bars.
     */
    @Override
    protected void checkBlockedStatus() {
        ServiceManager.checkIsBlockedCandidate(companyInboxItem.getCandidateId()).subscribe(new ResponseObserver<GlobalResponse<CompanyBlockUser>>() {
            @Override
            public void onComplete(GlobalResponse<CompanyBlockUser> companyBlockUserGlobalResponse) {
                blocked = companyBlockUserGlobalResponse.getResult().isBlocked();
                updateChatState();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                multiStateFrameLayout.setViewForState(R.layout.layout_chat_error_view, MultiStateFrameLayout.ViewState.ERROR);
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.ERROR);

                messageContainer.setVisibility(View.GONE);
                supportInfoMessageContainer.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Deletes the chat by its current session id behind a progress dialog and closes the host
     * activity on success. On failure only the dialog is hidden.
     */
    @Override
    protected void onChatDeleted() {

        DialogUtils.showProgressDialog(requireContext());
        ServiceManager.deleteCompanyChat(new DeleteChat(this.chatSessionId)).subscribe(
                new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        requireActivity().finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.hideProgressDialog();
                    }
                }
        );
    }

    @Override
    protected void updateChatState() {
        // The base state is updated first, and then an unblocked chat is looked up and may be
        // started.
        super.updateChatState();

        if (!blocked) {
            checkChatExists();
        }

        // An unblocked candidate whose account cannot receive messages also gets a static
        // snackbar.
        if(!blocked){
            if(!canChat){
                ErrorUtils.showSnackStaticErrorDialog(getView(),"Bu aday\u0131n hesab\u0131 aktif de\u011fildir.");
            }
        }
    }

    /**
     * Handles a socket connect on the main thread, in three cases. On the first connect with a
     * session id, history is loaded. On the first connect without one, the chat is looked up. On a
     * later connect with a session id, history is reloaded. An already-connected chat with no
     * session id does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatConnectEvent(ChatConnectEvent event) {
        if (!connected && !TextUtils.isEmpty(this.chatSessionId)) {
            connected = true;
            loadOldMessages();
        } else if (!connected) {
            connected = true;
            checkChatExists();
        } else if (!TextUtils.isEmpty(this.chatSessionId)) {
            loadOldMessages();
        }
    }

    /**
     * Both fields are assigned before super.onCreate runs. A chat id on the inbox item means the
     * chat already exists and no create call is needed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        companyInboxItem = Objects.requireNonNull(requireArguments().getParcelable("key_company_inbox_item"));
        chatSessionId = companyInboxItem.getChatId();
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.user_name, R.id.user_image, R.id.call, R.id.button_open_channel_chat_send, R.id.back, R.id.menu_dots})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.button_open_channel_chat_send:
                // The check uses the untrimmed text, so whitespace-only input still reaches
                // sendMessage, which then sends the trimmed (empty) text.
                if (!TextUtils.isEmpty(message.getText())) {
                    sendMessage();
                }
                break;
            case R.id.user_name:
            case R.id.user_image:
                // The candidate profile opens only when the candidate has not blocked the company,
                // this is not a support chat and messages can be sent. When only canChat fails,
                // the static snackbar is shown instead.
                if (!companyInboxItem.isBlockedByCandidate() && !boolSupportMode &&(canChat)) {
                    CompanyApplicantUserProfileActivityNew.Companion.start(requireContext(), new CompanyApplicantItem(companyInboxItem.getCandidateId(), "", true, false,"",0,""));
                }else {
                    if(!companyInboxItem.isBlockedByCandidate() && !boolSupportMode && !canChat){
                        ErrorUtils.showSnackStaticErrorDialog(getView(),"Bu aday\u0131n hesab\u0131 aktif de\u011fildir.");
                    }
                }
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.menu_dots:
                showChatMenu();
                break;
        }
    }

    /**
     * Binds the header, then copies the support, chat-type, sendable and deleted-candidate flags
     * from the inbox item into the shared fields read by the rest of the fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindHeader(view);

        boolSupportMode = companyInboxItem.isSystemChat();
        supportState = companyInboxItem.getChatParentType();
        canChat = companyInboxItem.isMessageSendable();
        boolTextOnlyMode = companyInboxItem.isDeletedCandidate();
        // Data is refreshed only for a company login and only when the candidate is not deleted; a
        // deleted candidate leaves the chat in text-only mode with no refresh.
        if (UserHelper.getInstance().isCompanyLogin()) {
            if (!boolTextOnlyMode) {

                onRefresh();
            }

        }
        // The call button is hidden for support chats and for candidates who cannot be messaged.
        if (boolSupportMode) {
            call.setVisibility(View.GONE);
        }


          if(!canChat){ call.setVisibility(View.GONE); }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_chat;
    }
}
