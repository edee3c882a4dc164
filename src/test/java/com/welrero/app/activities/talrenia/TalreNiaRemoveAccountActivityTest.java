/*
 * Robolectric tests of the remove-account flow, which swaps a selection fragment for a reason
 * fragment inside fragment_container_remove. The shown helper reads whichever fragment the
 * container holds, and the assertions check those swaps. The freeze test confirms the server side
 * with a raw HTTP call using the token saved before freezing, then reads the stub's stored reason.
 * It lets the logouts that follow finish so that the shared session is settled before the next
 * test.
 */
package com.welrero.app.activities.talrenia;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.orhanobut.hawk.Hawk;
import com.welrero.app.AppTestRunner;
import com.welrero.app.BuildConfig;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.utils.UserHelper;
import app.databinding.TalreNiaRemoveAccountSelectionBinding;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason.TalreNiaRemoveAccountReasonFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection.TalreNiaRemoveAccountSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TalreNiaRemoveAccountActivityTest {

    /**
     * Returns the fragment currently in the removal container, or null if it holds none.
     */
    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_remove);
    }

    /** Going on without a choice is refused; choosing "freeze" and a reason freezes the account on the server, which keeps the reason, and opens the success screen. */
    @Test
    public void seekerFreezesAccount() throws Exception {
        TestSession.loginSeeker("5324040405");
        // Keeps the access token from before the freeze, because the session is later wiped; the
        // default is an empty string when none is stored.
        String token = Hawk.get("key_access_token", "");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        FragmentActivity activity = Robolectric.buildActivity(TalreNiaRemoveAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalreNiaRemoveAccountActivity.class)).setup().get();
        ViewGroup choices = activity.findViewById(R.id.remove_account_selection_page_root);
        // The two choices, freeze and delete, are added once loaded.
        TestSession.waitFor(() -> choices.getChildCount() == 2, "freeze and delete choices");
        TalreNiaRemoveAccountSelectionFragment selection = (TalreNiaRemoveAccountSelectionFragment) shown(activity);
        // The binding's descriptionText is the "Devam et" button that moves to the next step.
        TextView goOn = ((TalreNiaRemoveAccountSelectionBinding) DataBindingUtil.getBinding(selection.requireView())).descriptionText;
        assertEquals("Devam et", goOn.getText().toString());
        goOn.performClick();
        // With no choice made, the click leaves the selection fragment in place.
        assertTrue(shown(activity) instanceof TalreNiaRemoveAccountSelectionFragment);

        // The first choice is freeze.
        choices.getChildAt(0).findViewById(R.id.root_card_view).performClick();
        goOn.performClick();
        TestSession.waitFor(() -> shown(activity) instanceof TalreNiaRemoveAccountReasonFragment, "reasons");
        ViewGroup reasons = shown(activity).requireView().findViewById(R.id.remove_account_selection_page_root);
        // The reasons load asynchronously; three options are expected.
        TestSession.waitFor(() -> reasons.getChildCount() == 3, "reasons listed");
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        ((TalreNiaRemoveAccountReasonFragment) shown(activity)).removeAccount();
        // Polls with peek so the intent stays queued for the pop and assertion below.
        TestSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "success screen");
        assertEquals(TalreNiaRemoveAccountSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "job-service/candidates").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // The server refuses the pre-freeze token with 401, which shows that the account was
        // frozen.
        assertEquals(401, c.getResponseCode());
        // The server keeps the chosen reason ("İş buldum").
        assertTrue(CompanyScreen.get("stub/accounts/close-reason?accountId=1045").contains("\"feedbackId\":1,"));
        // the refused session logs out first; the push token's removal follows on its own and ends in a second logout, which
        // wipes the stored session: both are let finish here, so that neither lands in the next test's login
        TestSession.waitFor(() -> !UserHelper.getInstance().isTalreNiaLogin(), "logout after freezing");
        // Idles for a further 2000 ms so the second logout described above also completes.
        CompanyScreen.idle(2000);
    }

    /** Turning the device on the reason step keeps the user on that step. */
    @Test
    public void reasonStepSurvivesRecreation() throws Exception {
        // Uses a different seeded account from the one that seekerFreezesAccount freezes.
        TestSession.loginSeeker("5324040404");
        ActivityController<TalreNiaRemoveAccountActivity> controller = Robolectric.buildActivity(TalreNiaRemoveAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalreNiaRemoveAccountActivity.class)).setup();
        ViewGroup choices = controller.get().findViewById(R.id.remove_account_selection_page_root);
        TestSession.waitFor(() -> choices.getChildCount() == 2, "freeze and delete choices");
        choices.getChildAt(0).findViewById(R.id.root_card_view).performClick();
        ((TalreNiaRemoveAccountSelectionBinding) DataBindingUtil.getBinding(shown(controller.get()).requireView())).descriptionText.performClick();
        TestSession.waitFor(() -> shown(controller.get()) instanceof TalreNiaRemoveAccountReasonFragment, "reasons");

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // container's fragment from saved state.
        controller.recreate();
        assertTrue(shown(controller.get()) instanceof TalreNiaRemoveAccountReasonFragment);
    }
}
