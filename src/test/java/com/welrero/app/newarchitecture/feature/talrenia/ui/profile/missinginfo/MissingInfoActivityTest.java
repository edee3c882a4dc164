/*
 * Drives a Compose form through its semantics tree rather than through views. `compose` finds the
 * Compose root in the window, `nodes` lists its semantics nodes, and `texts` and `clickSave` read
 * text and invoke click actions on those nodes. The test logs in, opens a job, taps apply and
 * builds the form from the intent that tap started. It saves with the surname empty and expects an
 * error. It then fills every editable node, expects the error to clear, saves again and waits for
 * the form to finish. Last, it reads the profile back from the service to confirm the surname.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import static com.welrero.app.activities.talrenia.TalreNiaJobDetailActivityTest.await;
import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class MissingInfoActivityTest {

    /**
     * Searches depth-first and returns the first `RootForTest` found, or null when the tree has
     * none.
     */
    static RootForTest compose(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = compose(((ViewGroup) view).getChildAt(i));
                if (root != null) return root;
            }
        return null;
    }

    static List<SemanticsNode> nodes(FragmentActivity activity) {
        // With merging enabled, a clickable node's child texts are merged into it, so one node
        // carries both the click action and the button's text. `compose` must find a root here;
        // the first wait therefore checks it for null before calling `texts`.
        return SemanticsOwnerKt.getAllSemanticsNodes(compose(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true);
    }

    /**
     * A node's Text property is a list of strings; every entry of every node is added, in node
     * order.
     */
    static List<String> texts(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity))
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText()))
                for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
        return out;
    }

    /**
     * Clicks every node whose first text equals the save label and that has a click action. If no
     * node matches, it does nothing without any error.
     */
    static void clickSave(FragmentActivity activity) {
        for (SemanticsNode node : nodes(activity))
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(activity.getString(R.string.save)))
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Waits on the form, running its Compose frames: a frame left over from another test can hold them back. */
    static void awaitForm(FragmentActivity form, java.util.function.BooleanSupplier condition) throws Exception {
        // `draw` runs first on each poll and must return true before the condition is even
        // evaluated.
        await(() -> CompanyScreen.draw(form.getWindow().getDecorView()) && condition.getAsBoolean());
    }

    /** Applying with a profile that lacks the surname opens the missing-info form; saving it without one is refused, with one it updates the profile. */
    @Test
    public void fillsTheMissingSurname() throws Exception {
        TestSession.loginSeeker("5326667788");
        FragmentActivity detail = TalreNiaJobDetailActivityTest.open("d65beba70567fbd573ad930ddfee1001");
        // Waits for both the job's title and the stored profile, so the apply tap below has a
        // profile to check.
        await(() -> "Garson".equals(TalreNiaJobDetailActivityTest.text(detail, R.id.jobTitle)) && com.orhanobut.hawk.Hawk.contains("key_blue_collar_profile"));
        detail.findViewById(R.id.applyButton).performClick();
        // Takes the intent the apply tap started, so the form is built with the extras it was
        // given.
        Intent next = TalreNiaJobDetailActivityTest.started(MissingInfoActivity.class);

        // `setup()` takes the activity through create, start and resume.
        ActivityController<MissingInfoActivity> controller = Robolectric.buildActivity(MissingInfoActivity.class, next).setup();
        FragmentActivity form = controller.get();
        // the missing fields show once the form's first frame has run its start-up effect
        awaitForm(form, () -> compose(form.getWindow().getDecorView()) != null && texts(form).contains(form.getString(R.string.save))
                && nodes(form).stream().anyMatch(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())));
        // The first save has an empty surname and must be refused with the error below.
        clickSave(form);
        String error = form.getString(R.string.blue_collar_profile_complete_missing_information_error_message);
        awaitForm(form, () -> texts(form).contains(error));

        // Every node that accepts text gets "Kara", built with empty span and paragraph lists.
        for (SemanticsNode node : nodes(form))
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()))
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Kara", java.util.List.of(), java.util.List.of()));
        // The error clears on the text change alone, before any second save.
        awaitForm(form, () -> !texts(form).contains(error));
        clickSave(form);
        // A save that succeeds finishes the activity.
        await(form::isFinishing);
        controller.pause().stop().destroy();
        // The surname is read back from the service, not from the form. `blockingFirst` holds the
        // test thread until the first reply arrives.
        assertEquals("Kara", TalreNiaApp.getInstance().getTalreNiaService().getProfile().subscribeOn(Schedulers.io()).blockingFirst().getResult().getSurname());
    }
}
