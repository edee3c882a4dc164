/*
 * Shows one of two agreement texts for an order and reports acceptance. onCreate reads the
 * agreement type and order id from the arguments, and onViewCreated then picks which service call
 * fills the WebView. Each successful load also records the agreement id, which the accept button
 * sends with the type in a sticky AgreementEvent. The host must be a
 * CompanyPaymentAggrementActivity, because onCreate casts to it.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.AgreementEvent;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyPaymentAggrementActivity;
import com.welrero.app.model.response.CompanyAgreementResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

/**
 * Shows one agreement for an order as HTML. Accepting it posts AgreementEvent and closes
 * the host activity.
 */
public class CompanyPaymentAgreementFragment extends AppIOBaseFragment {

    @BindView(R.id.agreement_web_view)
    WebView webView;

    /**
     * All three start at 0. agreementId stays 0 until a load completes, so an accept tapped
     * earlier posts 0.
     */
    private int orderId = 0;
    private int agreementType = 0;
    private int agreementId = 0;

    @Override
    protected boolean isToolbarCustomized() {
        return true;
    }

    @Override
    protected int getToolbarTextColor() {
        return android.R.color.black;
    }

    @Override
    protected int getToolbarBackgroundColor() {
        return android.R.color.white;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_payment_agreement;
    }

    /**
     * Type 1 and any unknown type get the first title, and type 2 gets the second.
     */
    @Override
    protected String getToolbarTitle() {
        switch (agreementType) {
            case 1:
                return "Ön Bilgilendirme Formu";
            case 2:
                return "Mesafeli Satış Sözleşmesi";
        }
        return "Ön Bilgilendirme Formu";
    }

    /**
     * Reached for agreementType 2. On success the dialog is hidden, agreementId is taken from the
     * result and the HTML is rendered. On error a network snackbar is shown and the WebView stays
     * empty.
     */
    private void loadInformationAgreement() {
        DialogUtils.showProgressDialog(getContext());
        TalreNiaApp.getInstance()
                .getCompanyService()
                .getInformationAgreement(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyAgreementResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);

                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyAgreementResponse> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        agreementId = globalResponse.getResult().getAgreementId();
                        // The HTML is passed inline with no base URL and UTF-8 as the
                        // encoding argument.
                        webView.loadDataWithBaseURL(null, globalResponse.getResult().getText(), "text/html", "UTF-8", null);

                    }
                });
    }

    /**
     * Same flow as loadInformationAgreement, but against the preliminary endpoint; reached for
     * agreementType 1.
     */
    private void loadPreliminaryAgreement() {
        DialogUtils.showProgressDialog(getContext());
        TalreNiaApp.getInstance()
                .getCompanyService()
                .getPreliminaryAgreement(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CompanyAgreementResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), e);

                    }

                    @Override
                    public void onComplete(GlobalResponse<CompanyAgreementResponse> globalResponse) {
                        DialogUtils.hideProgressDialog();
                        agreementId = globalResponse.getResult().getAgreementId();
                        webView.loadDataWithBaseURL(null, globalResponse.getResult().getText(), "text/html", "UTF-8", null);

                    }
                });
    }

    /**
     * onCreate reads both values with requireArguments, so a fragment created without this factory
     * throws there.
     */
    public static CompanyPaymentAgreementFragment newInstance(int agreementType, int orderId) {
        Bundle args = new Bundle();
        args.putInt("key_aggrement", agreementType);
        args.putInt("key_order_id", orderId);
        CompanyPaymentAgreementFragment fragment = new CompanyPaymentAgreementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up indicator becomes the close icon only when the activity has an action bar.
        androidx.appcompat.app.ActionBar actionBar = ((CompanyPaymentAggrementActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_job_release);
        }

        agreementType = requireArguments().getInt("key_aggrement");
        orderId = requireArguments().getInt("key_order_id");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Any type other than 1 or 2 closes the activity without loading anything.
        webView.getSettings().setDefaultFontSize(20);
        switch (agreementType) {
            case 1:
                loadPreliminaryAgreement();
                break;
            case 2:
                loadInformationAgreement();
                break;
            default:
                requireActivity().finish();
                break;
        }
    }

    /**
     * postSticky keeps the event in EventBus, so a subscriber that registers after this activity
     * finishes still receives it.
     */
    @OnClick(R.id.common_agreement_btn_accept)
    void acceptBtnClicked() {
        EventBus.getDefault().postSticky(new AgreementEvent(true, agreementId, agreementType));
        requireActivity().finish();
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
