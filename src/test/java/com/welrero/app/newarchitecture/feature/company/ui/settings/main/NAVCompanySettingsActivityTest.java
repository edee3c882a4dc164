package com.welrero.app.newarchitecture.feature.company.ui.settings.main;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess.CompanyRemoveAccountSuccessFragment;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import static com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragmentTest.freshEventBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 46: company settings, and removing the account with a reason. */
@RunWith(AppTestRunner.class)
public class NAVCompanySettingsActivityTest {

    @Test
    public void removesAccountWithReason() throws Exception {
        // the removed account's token refresh fails: the FailedRefreshTokenEvent must not reach an earlier test's MainActivity
        freshEventBus();
        TestSession.loginCompany("5331818180");
        NAVCompanySettingsActivity activity = Robolectric.buildActivity(NAVCompanySettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NAVCompanySettingsActivity.class)).setup().get();
        CompanyScreen.tap(activity.getWindow().getDecorView(), "Hesabımı sil");
        TestSession.waitFor(() -> {
            RadioGroup g = activity.findViewById(R.id.remove_account_selection_page_root);
            return g != null && g.getChildCount() == 2;
        }, "removal reasons");
        assertEquals("Neden ayrılıyorsunuz?", ((TextView) activity.findViewById(R.id.remove_account_selection_header)).getText().toString());

        activity.findViewById(R.id.goOn).performClick();
        TextView error = activity.findViewById(R.id.errorTv);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString().startsWith("Lütfen bir seçim yap"));
        assertTrue(UserHelper.getInstance().isCompanyLogin());

        ((RadioGroup) activity.findViewById(R.id.remove_account_selection_page_root)).check(0);
        activity.findViewById(R.id.goOn).performClick();
        TestSession.waitFor(() -> current(activity) instanceof CompanyRemoveAccountSuccessFragment, "removal success screen");
        assertEquals("Hesabınız silindi", ((TextView) activity.findViewById(R.id.headerText)).getText().toString());
        assertEquals("İşleminiz tamamlandı.", ((TextView) activity.findViewById(R.id.bodyText)).getText().toString());
        // the refused session logs out first; the push token's removal follows on its own and ends in a second logout, which
        // wipes the stored session: both are let finish here, so that neither lands in the next test's login
        TestSession.waitFor(() -> !UserHelper.getInstance().isCompanyLogin(), "logout after removal");
        CompanyScreen.idle(2000);
        shadowOf(activity).clearNextStartedActivities();
        activity.getOnBackPressedDispatcher().onBackPressed(); // back on the success screen leads to the landing screen
        assertEquals(UserTypeChooserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static Fragment current(NAVCompanySettingsActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
