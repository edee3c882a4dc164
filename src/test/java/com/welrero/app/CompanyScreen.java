package com.welrero.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What a company test sees on a screen (views and Compose text) and how it taps; opens the activity an intent names. */
public final class CompanyScreen {

    private CompanyScreen() {
    }

    /** Logs the company in through the app's login screens and drops the MainActivity intent the login left. */
    public static void login(String phone) throws Exception {
        TestSession.loginCompany(phone);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof RootForTest) for (SemanticsNode n : nodes(v)) if (text(n) != null) out.add(text(n));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static List<SemanticsNode> nodes(View v) {
        List<SemanticsNode> out = new ArrayList<>();
        walk(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    private static String text(SemanticsNode n) {
        List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t == null || t.isEmpty()) return null;
        StringBuilder b = new StringBuilder();
        for (AnnotatedString s : t) b.append(s.getText());
        return b.toString();
    }

    /** Taps the Compose node that is clickable and shows label (itself or inside). */
    public static boolean clickCompose(View root, String label) {
        List<View> roots = new ArrayList<>();
        composeRoots(root, roots);
        for (View r : roots) {
            for (SemanticsNode n : nodes(r)) {
                if (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) continue;
                List<SemanticsNode> inner = new ArrayList<>();
                walk(n, inner);
                for (SemanticsNode c : inner) {
                    if (label.equals(text(c))) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Taps the view that shows text, or its nearest parent that takes clicks (a list row, a dialog button). */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.stream().filter(f -> f instanceof TextView && ((TextView) f).getText().toString().equals(text)).findFirst().orElse(found.get(0));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the clickable node without text inside the clickable node that shows label (a row's own button, such as its star). */
    public static boolean clickComposeInside(View root, String label) {
        List<View> roots = new ArrayList<>();
        composeRoots(root, roots);
        for (View r : roots) {
            for (SemanticsNode n : nodes(r)) {
                List<SemanticsNode> inner = new ArrayList<>();
                walk(n, inner);
                if (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) || inner.stream().noneMatch(c -> label.equals(text(c)))) continue;
                for (SemanticsNode c : inner.subList(1, inner.size())) {
                    List<SemanticsNode> own = new ArrayList<>();
                    walk(c, own);
                    if (c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && own.stream().allMatch(x -> text(x) == null)) {
                        c.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void dump(View v) {
        List<View> roots = new ArrayList<>();
        composeRoots(v, roots);
        for (View r : roots) { System.out.println("[dump] root " + r.getWidth() + "x" + r.getHeight()); for (SemanticsNode n : nodes(r)) System.out.println("[dump] " + n.getBoundsInRoot() + " " + n.getConfig()); }
    }

    private static void composeRoots(View v, List<View> out) {
        if (v instanceof RootForTest) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) composeRoots(((ViewGroup) v).getChildAt(i), out);
    }

    /** Waits until the stand-in's answer to a GET with the logged-in user's token contains text. */
    public static void awaitServer(String pathAndQuery, String text, String what) throws Exception {
        TestSession.waitFor(() -> {
            try {
                return get(pathAndQuery).contains(text);
            } catch (Exception e) {
                return false;
            }
        }, what);
    }

    /** A GET on the stand-in backend with the logged-in user's token; returns the body. */
    public static String get(String pathAndQuery) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(BuildConfig.BACKEND_URL + pathAndQuery).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + com.orhanobut.hawk.Hawk.get("key_access_token", ""));
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A POST of a JSON body on the stand-in backend with the logged-in user's token (test set-up); returns the body. */
    public static String post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(BuildConfig.BACKEND_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + com.orhanobut.hawk.Hawk.get("key_access_token", ""));
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Creates a posting of the logged-in company (work type "1" full time, "4" service); returns its id. */
    public static String createJob(int positionId, String workType, String description) throws Exception {
        return post("ats-service/jobs", "{\"positionId\":" + positionId + ",\"workType\":\"" + workType + "\",\"description\":\"" + description + "\"}")
                .replaceAll("(?s).*?\"jobId\":\"(\\w+)\".*", "$1");
    }

    /** A private field of a screen (e.g. its binding), read by name. */
    public static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static void await(Activity a, String text) throws Exception {
        View root = a.getWindow().getDecorView();
        waitFor(() -> draw(root) && texts(root).contains(text), "'" + text + "' on " + a.getClass().getSimpleName() + "; screen: ", () -> texts(root));
    }

    /**
     * Runs Compose's pending frame. Its per-thread AndroidUiDispatcher outlives a test in this JVM and can stay "scheduled"
     * for a frame that Robolectric's looper reset dropped, so a later test's screens would never recompose.
     */
    public static void frame() {
        try {
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            Object d = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getCurrentThread().get(kotlin.coroutines.ContinuationInterceptor.Key);
            java.lang.reflect.Field f = d.getClass().getDeclaredField("dispatchCallback");
            f.setAccessible(true);
            ((android.view.Choreographer.FrameCallback) f.get(d)).doFrame(java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(android.os.SystemClock.uptimeMillis()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs a frame and draws the window as a device does. Robolectric never draws it, and Compose measures and places
     * content that changed after the first layout (rows that a request brought, say) only when its view is drawn.
     */
    public static boolean draw(View root) {
        frame();
        if (root.getWidth() > 0 && root.getHeight() > 0)
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Lets the main looper (and its clock) run for about ms milliseconds. */
    public static void idle(int ms) throws Exception {
        for (int i = 0; i < ms / 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    /** Waits, letting the main looper's clock move on so that Compose frames run too. */
    public static void waitFor(java.util.function.BooleanSupplier condition, String what, java.util.function.Supplier<Object> state) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting for " + what + (state == null ? "" : state.get()));
    }

    /**
     * Lays the window out as Robolectric's default one (320x470 dp) and fails unless each view has height there (a list:
     * its first row); the tests' tall windows give a list every pixel it asks for, the default one does not.
     */
    public static void roomOnDefaultWindow(Activity a, View... views) {
        View root = a.getWindow().getDecorView();
        float dp = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec((int) (320 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (470 * dp), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        for (View v : views) {
            View shown = v instanceof androidx.recyclerview.widget.RecyclerView ? ((ViewGroup) v).getChildAt(0) : v;
            if (shown == null || shown.getHeight() <= 0) throw new AssertionError("no room on the default window for " + v + " in " + texts(root));
        }
        root.requestLayout();
    }
}
