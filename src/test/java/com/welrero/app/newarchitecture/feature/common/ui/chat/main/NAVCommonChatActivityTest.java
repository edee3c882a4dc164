/*
 * Drives the shared chat activity from both sides. Each test logs in, fetches an inbox item
 * through the service on another thread, and passes it under the seeker or company extra key. It
 * then reads the matching view model, either TalreNiaChatViewModel or CompanyChatViewModel, from
 * the activity. Assertions go through the view model's UI state, the drawn texts and backend
 * queries. Every block, unblock or delete action raises a Compose confirmation dialog that confirm
 * finds and answers before the state is checked.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.BuildConfig;
import com.welrero.app.TestSession;
import com.welrero.app.model.raw.CompanyInboxItem;
import com.welrero.app.model.raw.TalreNiaInboxItem;
import com.welrero.app.newarchitecture.feature.company.ui.chat.CompanyChatViewModel;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage;
import com.welrero.app.newarchitecture.feature.talrenia.ui.chat.TalreNiaChatViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.freshEventBus;
import static com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest.get;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class NAVCommonChatActivityTest {

    /**
     * Maps the current message list to its texts; it assumes the UI state value is already set, so
     * it is only read inside waits or after one has passed.
     */
    static List<String> messages(TalreNiaChatViewModel vm) {
        return vm.getUiState().getValue().getBaseState().getMessages().stream().map(ChatMessage::getMessage).collect(Collectors.toList());
    }

    /** The seeker opens a chat from the inbox: history with each message's time, a reply sent over the socket, the company's answer arriving live; blocks, unblocks and deletes it through the dialog. */
    @Test
    public void seekerChatsLive() throws Exception {
        freshEventBus();
        com.welrero.app.network.WebSocketManager.getInstance().closeConnection(1000, "logout"); // a socket another test's MainActivity left open
        // The company logs in first only so its access token can be kept. The seeker login that
        // follows becomes the session the activity runs under, so this order matters.
        TestSession.loginCompany("5332121212");
        String companyToken = Hawk.get("key_access_token", "");
        TestSession.loginSeeker("5322222221");
        Application app = RuntimeEnvironment.getApplication();
        // The blocking inbox call runs on another thread and get() waits for it; the first inbox
        // item is the chat under test.
        TalreNiaInboxItem item = java.util.concurrent.CompletableFuture.supplyAsync(() ->
                TalreNiaApp.getInstance().getTalreNiaService().getInbox(1, 20).blockingFirst().getResult().getList().get(0)).get();
        Intent intent = new Intent(app, NAVCommonChatActivity.class).putExtra(NAVCommonChatActivity.KEY_TALRENIA_INBOX_ITEM, item);
        NAVCommonChatActivity chat = Robolectric.buildActivity(NAVCommonChatActivity.class, intent).setup().get();
        TalreNiaChatViewModel vm = new ViewModelProvider(chat).get(TalreNiaChatViewModel.class);
        // Both conditions are needed, because loaded history does not mean the socket is open, and
        // the reply sent below has to come back through it.
        waitFor(() -> messages(vm).size() == 2 && vm.getUiState().getValue().getBaseState().isWebSocketConnected(), "history and socket");
        assertEquals(List.of("Merhaba Eda, fırın ilanı için yazıyorum.", "Merhaba, dinliyorum."), messages(vm));
        // each bubble shows when its message was sent: the time today, else the day
        android.view.View root = chat.getWindow().getDecorView();
        // The pattern matches either two digits, a colon and two digits for a time, or a
        // day.month.year date; at least two matches are expected, one for each history message.
        CompanyScreen.waitFor(() -> CompanyScreen.draw(root) && CompanyScreen.texts(root).stream().filter(t -> t.matches("\\d{2}:\\d{2}|\\d{2}\\.\\d{2}\\.\\d{4}")).count() >= 2, "the messages' times", () -> CompanyScreen.texts(root));

        vm.onMessageInputChanged("Yarın gelebilirim.");
        vm.onSendMessageClicked();
        // The own reply counts only once the socket has echoed it back into the view model's list.
        waitFor(() -> messages(vm).contains("Yarın gelebilirim."), "own message back from the socket");

        // Opens a second socket as the company at CHAT_URL plus account id 2021, authorized with
        // the token kept earlier; the empty listener ignores whatever it receives.
        WebSocket company = new OkHttpClient().newWebSocket(new Request.Builder().url(BuildConfig.CHAT_URL + "2021")
                .header("Authorization", "Bearer " + companyToken).build(), new WebSocketListener() { });
        // A frame with methodType 1, the chat id and the text sends a message; the seeker's view
        // model must then show it without reloading.
        company.send("{\"methodType\":1,\"data\":{\"chatId\":\"" + item.getChatId() + "\",\"message\":\"Görüşmek üzere.\"}}");
        waitFor(() -> messages(vm).contains("Görüşmek üzere."), "company message live");
        company.close(1000, "done");
        // lastChatMessageId=0 with pageSize=10 asks for the history from the start, so both new
        // messages must be stored by the backend and not only shown.
        String history = get("job-service/chats/old-messages?chatId=" + item.getChatId() + "&lastChatMessageId=0&pageSize=10");
        assertTrue(history, history.contains("Yarın gelebilirim.") && history.contains("Görüşmek üzere."));

        // Each menu click only opens a confirmation dialog; the block takes effect after confirm
        // answers it.
        vm.onBlockMenuClicked();
        confirm("İşveren engellensin mi?");
        waitFor(() -> vm.getUiState().getValue().getBaseState().isChatBlockedByMe(), "block");
        assertEquals(ChatScreenState.Blocked, vm.getUiState().getValue().getBaseState().getScreenState());
        assertTrue(get("job-service/chats/blocks?companyAccountId=2021").contains("\"isBlocked\":true"));

        // Clicking the same menu while blocked asks to unblock, so the one menu toggles the block.
        vm.onBlockMenuClicked();
        confirm("Engel kaldırılsın mı?");
        waitFor(() -> !vm.getUiState().getValue().getBaseState().isChatBlockedByMe(), "unblock");
        assertTrue(get("job-service/chats/blocks?companyAccountId=2021").contains("\"isBlocked\":false"));
        vm.onDeleteChatMenuClicked();
        confirm("İşveren ile sohbet silinsin mi?");
        // After deletion the activity must finish, and the chat id must then be gone from the chat
        // list.
        CompanyScreen.waitFor(() -> CompanyScreen.draw(chat.getWindow().getDecorView()) && chat.isFinishing(), "chat closed after its deletion", null);
        assertFalse(get("job-service/chats?pageNumber=1&pageSize=20").contains(item.getChatId()));
    }

    /** Taps "Evet" on the chat's confirm dialog (Compose, in its own window) once it shows message. */
    static void confirm(String message) throws Exception {
        // The one-element array lets the lambda keep the dialog it found, for use after the wait.
        Dialog[] d = new Dialog[1];
        // The dialog must be showing, drawn, and contain both the expected message and the second
        // button's text, so an earlier dialog still reported as the latest is not taken for this
        // one.
        CompanyScreen.waitFor(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing() && CompanyScreen.draw(d[0].getWindow().getDecorView())
                && CompanyScreen.texts(d[0].getWindow().getDecorView()).containsAll(List.of(message, "Hayır")), "dialog " + message, null);
        // The click helper's result is asserted, so a missing button fails here instead of timing
        // out later.
        assertTrue(CompanyScreen.clickCompose(d[0].getWindow().getDecorView(), "Evet"));
    }

    /** The company opens a candidate's chat from its inbox and sees the whole history; blocks and unblocks through the dialog. */
    @Test
    public void companySeesHistory() throws Exception {
        TestSession.loginCompany("5332020202");
        Application app = RuntimeEnvironment.getApplication();
        // Picks the inbox item whose candidate account id is 1021; the final get() on the Optional
        // throws if no item matches.
        CompanyInboxItem item = java.util.concurrent.CompletableFuture.supplyAsync(() ->
                TalreNiaApp.getInstance().getCompanyService().getInbox(1, 20).blockingFirst().getResult().getList().stream()
                        .filter(i -> i.getCandidateAccountId() == 1021).findFirst().get()).get();
        Intent intent = new Intent(app, NAVCommonChatActivity.class).putExtra(NAVCommonChatActivity.KEY_COMPANY_INBOX_ITEM, item);
        NAVCommonChatActivity chat = Robolectric.buildActivity(NAVCommonChatActivity.class, intent).setup().get();
        CompanyChatViewModel vm = new ViewModelProvider(chat).get(CompanyChatViewModel.class);
        // The company side checks only the history and blocking, so it does not wait for the
        // socket.
        waitFor(() -> vm.getUiState().getValue().getBaseState().getMessages().size() == 2, "history");
        assertEquals(List.of("İlanınız hâlâ açık mı?", "Evet, açık."),
                vm.getUiState().getValue().getBaseState().getMessages().stream().map(ChatMessage::getMessage).collect(Collectors.toList()));

        vm.onBlockMenuClicked();
        confirm("Aday engellensin mi?");
        waitFor(() -> vm.getUiState().getValue().getBaseState().isChatBlockedByMe(), "block");
        vm.onBlockMenuClicked();
        confirm("Engel kaldırılsın mı?");
        waitFor(() -> !vm.getUiState().getValue().getBaseState().isChatBlockedByMe(), "unblock");
    }
}
