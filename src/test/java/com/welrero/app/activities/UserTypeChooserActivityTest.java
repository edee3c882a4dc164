/*
 * Tests the user-type chooser: the company button opens login and records account type 1, and the
 * seeker button then opens the main screen as an anonymous seeker and finishes the chooser. Both
 * starts are read with SplashActivityTest.nextStarted, which consumes each started intent in turn.
 */
package com.welrero.app.activities;

import android.app.Activity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;
import com.welrero.app.R;
import com.welrero.app.TestBackend;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class UserTypeChooserActivityTest {

    @Test
    public void seekerBrowsesAnonymouslyAndCompanyGoesToLogin() throws Exception {
        TestBackend.start();
        Activity chooser = Robolectric.buildActivity(UserTypeChooserActivity.class).setup().get();
        assertFalse(CompanyScreen.texts(chooser.getWindow().getDecorView()).contains("Güncelle")); // the maintenance box stays shut
        chooser.findViewById(R.id.company_type_button).performClick();
        assertEquals(NAVCommonLoginAndRegisterActivity.class.getName(), SplashActivityTest.nextStarted(chooser));
        // The company choice records account type 1 before login has happened.
        assertEquals(1, UserHelper.getInstance().getAccountType());

        chooser.findViewById(R.id.talrenia_type_button).performClick();
        assertEquals(MainActivity.class.getName(), SplashActivityTest.nextStarted(chooser));
        assertTrue(UserHelper.getInstance().isAnonymousTalreNia());
        // The seeker choice closes the chooser, so going back does not return to it.
        assertTrue(chooser.isFinishing());
    }
}
