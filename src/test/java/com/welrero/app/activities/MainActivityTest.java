/*
 * Robolectric tests of the main screen for a job seeker and for a company: their tab bars, the
 * messages badge fed live by the chat socket, the company's create-job route and the logout that
 * follows revoked tokens. Each test logs in through TestSession against the test backend, then
 * builds MainActivity either from the intent the login started or through open(). Socket, network
 * and fragment work finish off the test thread, so every check polls with TestSession.waitFor
 * instead of asserting at once. otherSide, firstChatId and send let a test play the other chat
 * party: read a chat id, connect a second socket with the other account's token and post JSON
 * frames. The live-badge tests first reset the event bus and close any socket WebSocketManager
 * still holds, because its instance is shared across tests.
 */
package com.welrero.app.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.roughike.bottombar.BottomBar;
import com.welrero.app.AppTestRunner;
import com.welrero.app.BuildConfig;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.fragments.company.CompanyHomeFragment;
import com.welrero.app.newarchitecture.feature.company.ui.advert.create.CompanyAdvertCreateActivity;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.network.WebSocketManager;
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.utils.UserHelper;

import events.UnreadCountEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivityTest.get;
import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.freshEventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /** Opens MainActivity as the app does for a user who is already logged in (SplashActivity: MainActivity.start). */
    static MainActivity open() throws Exception {
        // Drops intents queued by earlier logins, so that a caller's later getNextStartedActivity
        // sees only what this MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setup() can return before the first tab's fragment is attached, so this waits for one to
        // be present; callers can then inspect the first tab directly.
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null, "main fragment");
        return main;
    }

    @Test
    public void seekerTabsAndMessagesBadge() throws Exception {
        // The login stores the session and starts MainActivity; that started intent is read back
        // on the next line.
        TestSession.loginSeeker("5321112233");
        // The login opens MainActivity on the stored tab, by default the profile.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        BottomBar bar = main.findViewById(R.id.top_navigation_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The seeker bar has four tabs; companies get a different bar, and companyTabs checks that
        // this one is hidden for them.
        assertEquals(4, bar.getTabCount());
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaProfileMainFragment, "profile tab");

        bar.getTabWithId(R.id.action_all_jobs).performClick();
        TestSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TalreNiaHomeFragment, "jobs tab");
        // Picking the jobs tab stores position 0 under this key, which is the stored tab a later
        // login opens on.
        assertEquals(0, (int) Hawk.get("key_blue_collar_selected_tab_position"));
        // The home page's view reaches the in-app tracker on the stand-in (at the port backend.port gives).
        CompanyScreen.awaitServer("stub/pageviews", "\"page\":\"Aday Anasayfa\"", "the home page view on the tracker");
        // The badge is found by position, as the third child of the messages tab view, so a change
        // in that tab's layout moves it.
        TextView badge = (TextView) ((ViewGroup) bar.getTabWithId(R.id.action_messages)).getChildAt(2);
        // the socket stores the count on its own thread before MainActivity shows it on the badge
        TestSession.waitFor(() -> Hawk.contains("key_chat_unread_count") && (Hawk.get("key_chat_unread_count", 0) > 0) == (badge.getVisibility() == View.VISIBLE), "unread message count");
        int unread = Hawk.get("key_chat_unread_count");
        assertEquals(unread > 0, badge.getVisibility() == View.VISIBLE);
        // The text is only compared when the badge is shown, since a hidden badge's text is not
        // meaningful.
        if (unread > 0) assertEquals(String.valueOf(unread), badge.getText().toString());
    }

    /** The other side of a chat, on the stand-in's socket as its chat screen connects; keeps what it receives. */
    static WebSocket otherSide(int accountId, String token, List<String> received) {
        // Connects to CHAT_URL followed by the account id, with that account's bearer token, so
        // the backend treats this socket as that user. OkHttp calls onMessage on its own thread,
        // so the received list passed in must tolerate concurrent adds and reads.
        return new OkHttpClient().newWebSocket(new Request.Builder().url(BuildConfig.CHAT_URL + accountId).header("Authorization", "Bearer " + token).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        received.add(text);
                    }
                });
    }

    /** The id of the logged-in user's first chat on the stand-in. */
    static String firstChatId() throws Exception {
        // (?s) lets . span line breaks so the whole JSON body is matched and replaced by the
        // captured id; if no chat-N id is present the pattern does not match and the whole body
        // comes back unchanged.
        return get("job-service/chats?pageNumber=1&pageSize=20").replaceAll("(?s).*\"chatId\":\"(chat-\\d+)\".*", "$1");
    }

    static String send(String chatId, String message) {
        // Builds a methodType 1 frame. chatId and message are spliced in without escaping, so
        // callers pass text that has no double quotes or backslashes.
        return "{\"methodType\":1,\"data\":{\"chatId\":\"" + chatId + "\",\"message\":\"" + message + "\"}}";
    }

    /** The socket MainActivity opens brings a company's message live to the messages badge (a blank one is refused); the chat clears it. */
    @Test
    public void seekerMessagesBadgeLive() throws Exception {
        freshEventBus();
        // Relies on the shared WebSocketManager; closing first means the socket this test waits
        // for is the one MainActivity opens for this seeker.
        WebSocketManager.getInstance().closeConnection(1000, "logout"); // a socket another test left open, as a logout closes it
        TestSession.loginCompany("5322120000");
        // Read right after the company login and before the seeker login, because the seeker login
        // then replaces the stored token.
        String companyToken = Hawk.get("key_access_token", "");
        TestSession.loginSeeker("5321120000");
        // Runs under the seeker's session, since it comes after loginSeeker.
        String chatId = firstChatId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BottomBar bar = main.findViewById(R.id.top_navigation_view);
        TextView badge = (TextView) ((ViewGroup) bar.getTabWithId(R.id.action_messages)).getChildAt(2);
        // The badge starts at 1 because the backend already holds one unread message for this
        // seeker. Waiting for the connection as well ensures the live message below is delivered
        // to this socket.
        TestSession.waitFor(() -> WebSocketManager.getInstance().isConnected() && "1".contentEquals(badge.getText()), "socket and badge");

        List<String> received = new CopyOnWriteArrayList<>();
        WebSocket company = otherSide(2120, companyToken, received);
        // A single space is sent first. The backend answers the sender with a refusal text, and
        // the badge later goes from 1 straight to 2.
        company.send(send(chatId, " "));
        TestSession.waitFor(() -> received.stream().anyMatch(t -> t.contains("Mesaj boş bırakılamaz.")), "blank message refused");
        company.send(send(chatId, "Yarın 10'da bekliyoruz."));
        // 2 is the unread message already present plus the one live message.
        TestSession.waitFor(() -> "2".contentEquals(badge.getText()), "badge counts the live message");
        assertEquals(View.VISIBLE, badge.getVisibility());
        company.close(1000, "done");
        // The server's count matches the badge, so the badge reflects stored state and not only
        // local counting.
        assertTrue(get("job-service/chats/exists").contains("\"unreadMessageCount\":2"));

        // Position 2 is the messages tab.
        bar.selectTabAtPosition(2);
        TestSession.waitFor(() -> main.findViewById(R.id.tabLayout) != null, "messages tab");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TestSession.waitFor(() -> main.findViewById(R.id.recycler_view) != null && ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildCount() > 0, "inbox");
        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // A one-element array lets the polling lambda store the intent it found, since lambdas can
        // capture only effectively final locals.
        Intent[] chat = new Intent[1];
        // Each poll consumes one queued intent, so unrelated starts are skipped until the chat
        // screen's intent comes up.
        TestSession.waitFor(() -> (chat[0] = shadowOf(main).getNextStartedActivity()) != null
                && chat[0].getComponent().getClassName().equals(NAVCommonChatActivity.class.getName()), "chat opened");
        // Only creating the chat screen is needed: after that the badge hides and the server
        // reports no unread messages.
        Robolectric.buildActivity(NAVCommonChatActivity.class, chat[0]).setup();
        TestSession.waitFor(() -> badge.getVisibility() == View.GONE, "badge cleared");
        assertTrue(get("job-service/chats/exists").contains("\"unreadMessageCount\":0"));
    }

    /** Keeps the unread counts posted to the app: the socket's and those the screens fetch themselves. */
    public static class UnreadCounts {
        /**
         * The main thread adds to this list while the test thread polls it, hence a copy-on-write
         * list.
         */
        final List<Integer> seen = new CopyOnWriteArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(UnreadCountEvent event) {
            seen.add(event.getCount());
        }
    }

    /** The company's messages badge follows a job seeker's live message on the socket MainActivity opens. */
    @Test
    public void companyMessagesBadgeLive() throws Exception {
        // Mirror of the seeker test: the seeker logs in first so that its token and its view of
        // the chat are captured before the company session replaces them.
        freshEventBus();
        WebSocketManager.getInstance().closeConnection(1000, "logout"); // a socket another test left open, as a logout closes it
        TestSession.loginSeeker("5321120001");
        String seekerToken = Hawk.get("key_access_token", "");
        String chatId = firstChatId();
        TestSession.loginCompany("5322120001");
        UnreadCounts counts = new UnreadCounts();
        // Registered before MainActivity opens, so counts posted while it starts are recorded too.
        EventBus.getDefault().register(counts);
        MainActivity main = open();
        TextView badge = ((AHBottomNavigation) main.findViewById(R.id.bottomNavigationCompany)).getViewAtPosition(1)
                .findViewById(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification);
        // the socket's count and the home screen's own fetch, which would overwrite a newer live count if it came later
        TestSession.waitFor(() -> WebSocketManager.getInstance().isConnected() && counts.seen.size() >= 2 && "1".contentEquals(badge.getText()), "socket, fetched count and badge");

        WebSocket seeker = otherSide(1121, seekerToken, new CopyOnWriteArrayList<>());
        seeker.send(send(chatId, "Yarın gelebilirim."));
        TestSession.waitFor(() -> "2".contentEquals(badge.getText()), "badge counts the live message");
        seeker.close(1000, "done");
        // Unregistered so that this subscriber does not stay on the default bus for later tests.
        EventBus.getDefault().unregister(counts);
        // The company side reads its count from ats-service, while the seeker side uses
        // job-service.
        assertTrue(get("ats-service/chats/exists").contains("\"unreadMessageCount\":2"));
    }

    @Test
    public void companyTabs() throws Exception {
        TestSession.loginCompany("5334445566");
        MainActivity main = open();
        AHBottomNavigation nav = main.findViewById(R.id.bottomNavigationCompany);
        assertEquals(View.VISIBLE, nav.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.top_navigation_view).getVisibility());
        // Companies get five bottom items, while the seeker's bar stays hidden.
        assertEquals(5, nav.getItemsCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CompanyHomeFragment);

        // The create-job tab checks the membership: a company with job rights goes to the job creation screen.
        nav.setCurrentItem(2);
        Intent[] next = new Intent[1];
        // Intents without a component are consumed and skipped, so the loop stops only at an
        // explicit start.
        TestSession.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent() != null, "job creation"); // past the notification permission dialog
        assertEquals(CompanyAdvertCreateActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void tokenErrorLogsOut() throws Exception {
        TestSession.loginSeeker("5324445566");
        // The account is frozen elsewhere: the server revokes its tokens and refuses new ones.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "utils-service/accounts/suspended").openConnection();
        // PUT with an empty JSON body and the seeker's own token; the 200 confirms the suspension
        // took effect before MainActivity is launched.
        c.setRequestMethod("PUT");
        c.setRequestProperty("Authorization", "Bearer " + Hawk.get("key_access_token"));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes());
        assertEquals(200, c.getResponseCode());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        // No other action is taken: once MainActivity starts with the revoked session, the next
        // start it makes is the chooser.
        TestSession.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, "logout");
        assertEquals(UserTypeChooserActivity.class.getName(), next[0].getComponent().getClassName());
        // The logout leaves the user as an anonymous seeker with no login.
        assertTrue(UserHelper.getInstance().isAnonymousTalreNia());
        assertFalse(UserHelper.getInstance().isTalreNiaLogin());
    }
}
