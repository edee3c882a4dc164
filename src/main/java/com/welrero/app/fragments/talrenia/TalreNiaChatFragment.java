/*
 * Runs one chat session between the candidate and a company account, built from an inbox item
 * passed in as a fragment argument. onCreate reads the item and its chat id, and onViewCreated
 * uses them to set the support flags, fill the header and maybe show the company evaluation
 * banner. Messages go out as Gson JSON over the app-wide web socket. Block, unblock, block-check
 * and delete calls go through ServiceManager. Their completions and ChatConnectEvent update the
 * inherited blocked and connected flags, which decide whether the chat resumes or shows the
 * blocked state.
 */
package com.welrero.app.fragments.talrenia;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import events.ChatConnectEvent;

import com.google.gson.Gson;
import com.welrero.app.R;
import com.welrero.app.enums.ChatUserType;
import com.welrero.app.fragments.BaseChatFragment;
import com.welrero.app.model.raw.TalreNiaBlockUser;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.model.raw.DeleteChat;
import com.welrero.app.model.request.ChatUserMessageRequest;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.SnackBarUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import observers.ResponseObserver;

public class TalreNiaChatFragment extends BaseChatFragment {

    /**
     * The banner appears only when all three hold: banner info is present, the Hawk flag
     * key_is_company_evaluation_enabled is true (default false), and isShowEvaluationBanner is
     * true after orFalse. In every other case the layout's visibility is left as it was. The
     * description is the string resource formatted with the company name and then parsed as HTML.
     */
    private void showEvaluationBanner() {
        if (talreNiaInboxItem.getEvaluationBannerInfo() == null) return;

        if (Hawk.get("key_is_company_evaluation_enabled", false)) {
            if (IntExtensionsKt.orFalse(talreNiaInboxItem.getEvaluationBannerInfo().isShowEvaluationBanner())) {
                companyEvaluationLayout.setVisibility(View.VISIBLE);
                companyEvaluationDescription.setText(Html.fromHtml(String.format(requireActivity().getString(R.string.company_evaluation_description), talreNiaInboxItem.getCompanyName())));
                companyEvaluationClickText.setOnClickListener(this::onEvaluationClick);
            }
        }
    }

    /**
     * Besides filling the two header texts, this stores the company account id in the inherited
     * currentUserId field.
     */
    private void bindHeader(View view) {
        TextView userName = view.findViewById(R.id.user_name);
        TextView userCompanyName = view.findViewById(R.id.user_company_name);
        userName.setText(talreNiaInboxItem.getCompanyNameSurname());
        userCompanyName.setText(talreNiaInboxItem.getCompanyName());

        // Hides the company line when the name is null or empty, so no blank row shows under the
        // user name.
        if (TextUtils.isEmpty(talreNiaInboxItem.getCompanyName())) {
            userCompanyName.setVisibility(View.GONE);
        } else {
            userCompanyName.setVisibility(View.VISIBLE);
        }
        currentUserId = talreNiaInboxItem.getCompanyAccountId();
    }

    private void onEvaluationClick(View v) {
        // orZero turns a missing company id into 0 before starting the evaluation screen. This
        // handler is only set from showEvaluationBanner, after the banner info was checked for
        // null.
        NAVEvaluateCompanyActivity.Companion.start(requireActivity(), IntExtensionsKt.orZero(talreNiaInboxItem.getEvaluationBannerInfo().getCompanyId()));
    }

    public static TalreNiaChatFragment newInstance(TalreNiaInboxItem talreNiaInboxItem) {
        Bundle arguments = new Bundle();
        // The key must match the one onCreate reads back, or the fragment starts with no inbox
        // item.
        arguments.putParcelable("key_talrenia_inbox_item", talreNiaInboxItem);
        TalreNiaChatFragment loginFragment = new TalreNiaChatFragment();
        loginFragment.setArguments(arguments);

        return loginFragment;
    }

    private void sendMessage() {
        // methodType is set to 1 before each send. The request carries the typed text, accountId
        // as a string, chatSessionId and the candidate user type.
        methodType = 1;

        ChatUserMessageRequest chatUserMessageRequest = new ChatUserMessageRequest(
                message.getText().toString(),
                String.valueOf(accountId),
                chatSessionId,
                ChatUserType.CANDIDATE.getType()
        );

        // The send is not awaited, so the input is cleared right after the call whatever the
        // socket does with the frame.
        TalreNiaApp.getInstance().getWebSocket().send(new Gson().toJson(chatUserMessageRequest));

        message.setText("");
    }

    @Override
    protected void onUnblocked() {
        // After the server confirms the unblock, this reloads the chat, switches to the active
        // state, resumes the connection if possible, shows a snackbar and sets the layout back to
        // CONTENT.
        ServiceManager.unblockCompany(new TalreNiaBlockUser(talreNiaInboxItem.getCompanyAccountId(), false)).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse o) {
                sendChatRequest();

                showActiveState();

                resumeIfConnected();

                SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.chat_unblock_user_message));

                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            }
        });
    }

    @Override
    protected void onUserBlocked() {
        // On success this reloads the chat and switches to the blocked state. On error only the
        // observer's default handling runs.
        ServiceManager.blockCompany(new TalreNiaBlockUser(talreNiaInboxItem.getCompanyAccountId(), false)).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse o) {
                sendChatRequest();

                showBlockedState();

                SnackBarUtils.showSnackBar(multiStateFrameLayout, getString(R.string.talrenia_chat_block_user_msg));
            }
        });
    }

    @Override
    protected void checkBlockedStatus() {
        ServiceManager.checkIsBlockedCompany(talreNiaInboxItem.getCompanyAccountId()).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse o) {
                // The result is cast to TalreNiaBlockUser. updateChatState then applies the new
                // flag.
                blocked = ((TalreNiaBlockUser) o.getResult()).isBlocked();

                // Here blocked has just been set from the server, so the override below can resume
                // the chat right away.
                updateChatState();
            }
        });
    }

    @Override
    protected void onChatDeleted() {
        // The progress dialog is hidden on success, which also closes the screen, and on failure.
        DialogUtils.showProgressDialog(getContext());
        ServiceManager.deleteTalreNiaChat(new DeleteChat(chatSessionId)).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onComplete(GlobalResponse result) {
                DialogUtils.hideProgressDialog();
                requireActivity().finish();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                DialogUtils.hideProgressDialog();
            }
        });
    }

    @Override
    protected void updateChatState() {
        // The base state update runs first. The chat then resumes only when the company is not
        // blocked and the socket has already connected.
        super.updateChatState();

        if (!blocked && connected) {
            resumeIfConnected();
        }
    }

    /**
     * EventBus delivers this on the main thread. Only the first event while key_chat_is_enabled is
     * true changes anything, because connected is then set to true. If blocked is true at that
     * moment, connected is still set but nothing resumes. A later updateChatState with blocked
     * false then resumes the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatConnectEvent(ChatConnectEvent chatConnectEvent) {
        boolean chatIsEnabled = Hawk.get("key_chat_is_enabled", false);

        if (chatIsEnabled && !connected) {
            connected = true;

            if (!blocked) {
                resumeIfConnected();

                showActiveState();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both talreNiaInboxItem and chatSessionId stay unset.
        if (getArguments() != null) {
            // The key matches the one newInstance writes.
            talreNiaInboxItem = getArguments().getParcelable("key_talrenia_inbox_item");
        }

        if (talreNiaInboxItem != null) {
            chatSessionId = talreNiaInboxItem.getChatId();
        }
    }

    @OnClick({R.id.button_open_channel_chat_send, R.id.back, R.id.menu_dots, R.id.imageViewClose})
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.button_open_channel_chat_send) {
            if (!TextUtils.isEmpty(message.getText())) {
                sendMessage();
            }

        } else if (i == R.id.back) {
            requireActivity().finish();

        } else if (i == R.id.menu_dots) {
            showChatMenu();

        } else if (i == R.id.imageViewClose) {
            // Hides the banner for this view only. showEvaluationBanner runs again when the view
            // is recreated.
            companyEvaluationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on talreNiaInboxItem having been read in onCreate, which runs before this method.
        boolSupportMode = talreNiaInboxItem.isSystemChat();
        supportState = talreNiaInboxItem.getChatParentType();

        bindHeader(view);

        showEvaluationBanner();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_chat;
    }
}
