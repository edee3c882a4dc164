package com.welrero.app.newarchitecture.feature.company.ui.serve.step;

import android.app.Activity;

import com.welrero.app.AppTestRunner;
import com.welrero.app.CompanyScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h8000dp")
public class CompanyCreateNewServeStepActivityTest {

    /** The company starts a service request: the first step leads to the address step, which refuses to go on without an address. */
    @Test
    public void companyCreatesServiceRequest() throws Exception {
        CompanyScreen.login("5334445566");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompanyCreateNewServeStepActivity.Companion.start(host);
        Activity wizard = CompanyScreen.open(shadowOf(host).getNextStartedActivity());
        CompanyScreen.await(wizard, "Hizmet ilanı oluştur");
        android.view.View next = (android.view.View) CompanyScreen.field(CompanyScreen.field(wizard, "binding"), "actionButton");
        next.performClick();
        CompanyScreen.await(wizard, "Hizmetin Alınacağı Adres");
        CompanyScreen.await(wizard, "2 / 4");
        next.performClick();
        CompanyScreen.idle(1000);
        assertTrue(CompanyScreen.texts(wizard.getWindow().getDecorView()).contains("2 / 4"));
    }
}
