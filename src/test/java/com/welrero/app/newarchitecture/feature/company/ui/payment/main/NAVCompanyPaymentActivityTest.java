/*
 * Walks the package purchase in NAVCompanyPaymentActivity through its navigation graph: package
 * list, bill form, card step with agreement boxes, 3-D Secure sheet, then the success page. The
 * helpers read state for the test. nav and current read the NavHostFragment and its primary
 * fragment, sheet3d finds the web sheet, and settle pumps the main looper. jobCount asks the
 * company service for the membership's job count and blocks until it arrives. The test expects the
 * card step to stay with a job count of 0 while the server declines the order. It then POSTs the
 * order as paid and expects the success page and a count above 0.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.AppTestRunner;
import com.welrero.app.BuildConfig;
import com.welrero.app.R;
import com.welrero.app.TestSession;
import com.welrero.app.activities.company.CompanyPaymentAggrementActivity;
import com.welrero.app.enums.IncreseQualityFlag;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.NAVCompanyPaymentLastStepFragment;
import com.welrero.app.newarchitecture.feature.company.ui.payment.laststep.WebViewBottomSheetFragment;
import com.welrero.app.newarchitecture.feature.company.ui.payment.successscreen.NAVCompanyPaymentSuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 45: buying a job package: package, bill, agreements, card or 3-D Secure; declined until the stand-in marks the order paid. */
@RunWith(AppTestRunner.class)
public class NAVCompanyPaymentActivityTest {

    @Test
    public void cardPaymentDeclinedThenPaid() throws Exception {
        TestSession.loginCompany("5331919190");
        CompanyJob job = new CompanyJob();
        job.setJobId("519001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NAVCompanyPaymentActivity.class)
                .putExtra("key_job", job).putExtra("from_page", IncreseQualityFlag.FROM_JOB_DETAIL.getType());
        NAVCompanyPaymentActivity activity = Robolectric.buildActivity(NAVCompanyPaymentActivity.class, intent).setup().get();

        RecyclerView packages = activity.findViewById(R.id.recyclerViewPayment);
        TestSession.waitFor(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2, "two packages");
        // A short idle lets the bound list settle before buy is pressed.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.buttonBuy).performClick();
        // The bill step is recognised by its name field appearing anywhere in the activity.
        TestSession.waitFor(() -> view(activity, R.id.privateTypeNameEditText) != null, "bill step");

        View bill = current(activity).getView();
        ((TextView) bill.findViewById(R.id.privateTypeNameEditText)).setText("Ayla");
        ((TextView) bill.findViewById(R.id.privateTypeSurnameEditText)).setText("Yıldız");
        ((TextView) bill.findViewById(R.id.privateTypeEmailEditText)).setText("ayla@yildiz.example");
        ((TextView) bill.findViewById(R.id.phoneEditText)).setText("5331919190");
        ((TextView) bill.findViewById(R.id.privateTypeBillAddressEditText)).setText("Muratpaşa, Antalya");
        bill.findViewById(R.id.goPaymentButton).performClick();
        TestSession.waitFor(() -> current(activity) instanceof NAVCompanyPaymentLastStepFragment, "card step");
        // The order id comes from the card destination's arguments. A value above 0 shows that the
        // bill step created an order.
        int orderId = nav(activity).getCurrentBackStackEntry().getArguments().getInt("orderId");
        assertTrue(orderId > 0);

        View card = current(activity).getView();
        // Both agreement boxes must be ticked through their agreement screens before paying.
        accept(activity, card, R.id.preliminaryFormCb);
        accept(activity, card, R.id.userAgreementCb);
        ((TextView) card.findViewById(R.id.cardNameEditText)).setText("AYLA YILDIZ");
        ((TextView) card.findViewById(R.id.cardExpirationDateMonth)).setText("09");
        ((TextView) card.findViewById(R.id.cardExpirationDateYear)).setText("2030");
        ((TextView) card.findViewById(R.id.cardCVCTV)).setText("123");
        TextView number = card.findViewById(R.id.cardNumberEditText);
        number.setText("4111111111111112");
        card.findViewById(R.id.goPaymentButton).performClick();
        // The first card number is rejected on the card step itself, which shows the invalid-card
        // error text under the field.
        assertEquals(View.VISIBLE, card.findViewById(R.id.cardNumberError).getVisibility());
        assertEquals(activity.getString(R.string.company_credit_card_invalid_error_text), ((TextView) card.findViewById(R.id.cardNumberError)).getText().toString());
        number.setText("4111111111111111");

        card.findViewById(R.id.goPaymentButton).performClick();
        // Without settle, the io-thread result would not reach the main thread before the asserts.
        settle();
        assertTrue(current(activity) instanceof NAVCompanyPaymentLastStepFragment);
        // The server declined because the order is unpaid, so the step stays and no job right is
        // credited.
        assertEquals(0, jobCount());

        CompoundButton threeD = card.findViewById(R.id.threeDSecure);
        // With 3-D Secure checked, pay opens the bank page sheet instead of charging directly.
        threeD.setChecked(true);
        card.findViewById(R.id.goPaymentButton).performClick();
        TestSession.waitFor(() -> sheet3d(activity) != null && sheet3d(activity).getView() != null, "3-D Secure page");
        WebView bank = sheet3d(activity).requireView().findViewById(R.id.payment3dWebView);
        // The HTML loaded into the WebView must point to the confirmation URL for this order id.
        assertTrue(shadowOf(bank).getLastLoadData().data.contains("stub/3d/confirmations?companyOrderId=" + orderId));
        WebViewBottomSheetFragment sheet = sheet3d(activity);
        sheet.new WebAppInterface().showHtmlContent("<html><body><h1>Hata</h1></body></html>"); // an error page is reported, not a crash
        sheet.dismiss();
        // The sheet is dismissed and 3-D Secure unchecked so the last attempt goes the direct card
        // path.
        threeD.setChecked(false);

        HttpURLConnection paid = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "stub/orders/paid?companyOrderId=" + orderId).openConnection();
        paid.setRequestMethod("POST");
        // The POST marks the order paid on the backend, so the same card attempt now succeeds.
        assertEquals(200, paid.getResponseCode());
        card.findViewById(R.id.goPaymentButton).performClick();
        TestSession.waitFor(() -> current(activity) instanceof NAVCompanyPaymentSuccessFragment, "success page");
        assertTrue(jobCount() > 0);
    }

    /** Ticks an agreement box as the user does: the tap opens the agreement, accepting it ticks the box. */
    static void accept(Activity host, View card, int box) throws Exception {
        // Tapping the box does not tick it; it starts the agreement activity instead.
        card.findViewById(box).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CompanyPaymentAggrementActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the agreement activity is built from it
        // by hand.
        Activity agreement = Robolectric.buildActivity(CompanyPaymentAggrementActivity.class, next).setup().get();
        // Accept is pressed only once the agreement's text has been loaded into its WebView.
        TestSession.waitFor(() -> agreement.findViewById(R.id.agreement_web_view) != null && shadowOf((WebView) agreement.findViewById(R.id.agreement_web_view)).getLastLoadDataWithBaseURL() != null, "the agreement's text");
        agreement.findViewById(R.id.common_agreement_btn_accept).performClick();
        // The box is ticked only after the acceptance reaches the card step.
        TestSession.waitFor(() -> ((CompoundButton) card.findViewById(box)).isChecked(), "agreement ticked");
    }

    static WebViewBottomSheetFragment sheet3d(NAVCompanyPaymentActivity activity) {
        // Returns the first web sheet among the activity's fragments, or null while none is added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof WebViewBottomSheetFragment) return (WebViewBottomSheetFragment) f;
        return null;
    }

    static void settle() throws InterruptedException {
        // Thirty rounds of idle plus 50 ms sleep give background results about 1.5 s to post back
        // and be handled.
        for (int i = 0; i < 30; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
    }

    static int jobCount() {
        // blockingFirst blocks the calling thread, so this runs on the test thread with the
        // request on the io scheduler.
        return TalreNiaApp.getInstance().getCompanyService().memberShipInformation().subscribeOn(Schedulers.io()).blockingFirst().getResult().getJobCount();
    }

    static NavController nav(NAVCompanyPaymentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostContainer)).getNavController();
    }

    static Fragment current(NAVCompanyPaymentActivity activity) {
        // The primary navigation fragment is the destination currently shown in the graph.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostContainer)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static View view(NAVCompanyPaymentActivity activity, int id) {
        // The lookup is activity-wide and returns null until the bill step's views are inflated.
        return activity.findViewById(id);
    }
}
