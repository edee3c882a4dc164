/*
 * Notice screen that shows a clarification agreement as HTML and records that the user has read
 * it. init picks the candidate-side or company endpoint from the login state, shows a progress
 * dialog, and on success stores the agreement id and renders the text in the WebView. Both the
 * close control and the accept button send that id back; only a successful send sets RESULT_OK and
 * finishes, and back press is ignored, so that send is the only way this screen finishes itself. A
 * network error hides the dialog and shows a snackbar, leaving the screen open for another try.
 */
package com.welrero.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.model.request.SendClarificationAgreementRequest;
import com.welrero.app.model.response.GeneralClarificationAgreementResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.UserHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

public class GeneralClarificationAgreementActivity extends AppCompatActivity {

    @BindView(R.id.agreementView)
    WebView agreementView;
    @BindView(R.id.accept)
    AppCompatButton accept;

    /**
     * Set from the load response; it stays 0 if a send happens before loading succeeds, or when
     * neither login state holds and init loads nothing.
     */
    private int agreementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_general_clarification_agreement);
        // Binding must come after setContentView so the annotated views can be found.
        ButterKnife.bind(this);

        init();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }

    @OnClick(R.id.closeAggrement)
    void closeAggrementClicked() {
        sendAgreementClarification();
    }

    @OnClick(R.id.accept)
    void acceptClicked() {
        sendAgreementClarification();
    }

    private void init() {

        // Fixed button label, set in code rather than taken from the layout.
        accept.setText("OKUDUM");
        setStatusBarColor();

        if (UserHelper.getInstance().isTalreNiaLogin()) {
            loadTalreNiaAgreement();
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            loadCompanyAgreement();
        }
    }

    private void loadTalreNiaAgreement() {
        DialogUtils.showProgressDialog(this);
        // Network work runs on the io scheduler and callbacks run on the main thread, so the
        // WebView and the dialog are touched only from the UI thread.
        TalreNiaApp.getInstance().getCommonService().getCandidateAgreementClarification().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<GeneralClarificationAgreementResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<GeneralClarificationAgreementResponse> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        // Expects getResult() to be non-null on completion; the HTML is loaded
                        // with no base URL, so relative links in it have nothing to resolve
                        // against.
                        agreementId = globalResponse.getResult().getAgreementId();
                        agreementView.loadDataWithBaseURL(null, globalResponse.getResult().getText(), "text/html", "UTF-8", null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getCurrentFocus(), e);
                    }
                });
    }

    /**
     * Same flow as loadTalreNiaAgreement against the company endpoint; both write the same
     * agreementId field.
     */
    private void loadCompanyAgreement() {
        DialogUtils.showProgressDialog(this);
        TalreNiaApp.getInstance().getCommonService().getCompanyAgreementClarification().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<GeneralClarificationAgreementResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<GeneralClarificationAgreementResponse> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        agreementId = globalResponse.getResult().getAgreementId();
                        agreementView.loadDataWithBaseURL(null, globalResponse.getResult().getText(), "text/html", "UTF-8", null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getCurrentFocus(), e);
                    }
                });
    }

    /**
     * Sends whatever agreementId holds at the moment of the tap; called the same way from both
     * click handlers.
     */
    private void sendAgreementClarification() {
        DialogUtils.showProgressDialog(this);
        SendClarificationAgreementRequest request = new SendClarificationAgreementRequest();
        request.setAgreementClarificationId(agreementId);

        TalreNiaApp.getInstance().getCommonService().sendAggrementClarification(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<?>>() {
                    @Override
                    public void onComplete(GlobalResponse<?> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        // RESULT_OK tells the caller the agreement was acknowledged before this
                        // screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getCurrentFocus(), e);
                    }
                });
    }

    protected void setStatusBarColor() {
        // The status bar is recoloured white only when the 6x check passes.
        IOApiUtils.Instance.is5x();
        if (IOApiUtils.Instance.is6x()) {
            changeStatusBarColor(android.R.color.white);
        }
    }

    private void changeStatusBarColor(int colorResourceId) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorResourceId));
        // With a white bar, the light-status-bar flag switches the status icons to dark so they
        // stay visible; any other colour resets all system UI flags to 0.
        if (IOApiUtils.Instance.is6x() && colorResourceId == android.R.color.white) {
            View decorView = window.getDecorView();
            // Light background uses visible
            // status bar with dark foreground
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0);
        }
    }

}
