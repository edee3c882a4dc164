/*
 * Shows one company promotion and takes a promotion code for it. The promotion arrives as a
 * Parceler-wrapped argument under "data", which newInstance sets and onCreate unwraps. Views are
 * bound in onViewCreated and filled in onActivityCreated. The add button or the keyboard's Done
 * action validates the code, sends it with the campaign id through the company service, and
 * disables the button until a response arrives. If the code is valid it is stored on the
 * promotion, the host activity receives the promotion with result code 12 and then finishes;
 * errors show on the input field or as a snackbar.
 */
package com.welrero.app.fragments.company;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.model.raw.CompanyPromotion;
import com.welrero.app.model.response.CompanyPromotionSendResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;

import org.parceler.Parcels;
import observers.ResponseObserver;

public class CompanyPromotionDetailFragment extends IOBaseFragment {

    @BindView(R.id.img_promotion_cover)
    AppCompatImageView imgPromotionCover;
    @BindView(R.id.txt_promotion_detail)
    IOTextView txtPromotionDetail;
    @BindView(R.id.title)
    IOTextView title;
    @BindView(R.id.edit_promotion_code)
    AppCompatEditText editPromotionCode;
    @BindView(R.id.input_promotion_code)
    TextInputLayout inputPromotionCode;
    @BindView(R.id.btn_add)
    AppCompatButton addbutton;

    /**
     * Held so onDestroyView can release the bindings made in onViewCreated.
     */
    Unbinder unbinder;

    /**
     * Unwrapped from the arguments in onCreate, then sent back to the caller with the accepted
     * code set on it.
     */
    private CompanyPromotion promotion;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_promotion;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate and onViewCreated, so both the promotion and the bound views are
        // available.
        bindViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // instances must be created through newInstance.
        promotion = Parcels.unwrap(requireArguments().getParcelable("data"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are not used after this point. unbind nulls the fields and removes the add
        // button's click listener.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment leaves the foreground.
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());
    }

    /**
     * Public, but it reads promotion and the bound views, so onCreate and onViewCreated must have
     * run first. Setting the toolbar title casts the host to IOBaseActivity, which throws
     * ClassCastException for any other activity.
     */
    public void bindViews() {
        ((IOBaseActivity) requireActivity()).getToolbar().setTitle(promotion.getTitle());
        GlideApp.with(this)
                .load(promotion.getCampaignDetailImage())
                .into(imgPromotionCover);
        Spanned transformedDescription;
        // From API 24 the description is parsed with FROM_HTML_MODE_LEGACY, which matches what the
        // single-argument fromHtml used on older versions does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transformedDescription = Html.fromHtml(promotion.getDescription(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            transformedDescription = Html.fromHtml(promotion.getDescription());
        }

        title.setText(promotion.getShortDescription());
        inputPromotionCode.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        txtPromotionDetail.setText(transformedDescription);
        editPromotionCode.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
        editPromotionCode.setOnEditorActionListener(this::handleEditorAction);
        editPromotionCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the shown error and turns the text from the error colour back to
                // black, so an error stays only until the user changes the code.
                inputPromotionCode.setError(null);
                editPromotionCode.setTextColor(getResources().getColor(android.R.color.black));
            }
        });
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the keyboard takes the same path as the add button. Returning true consumes the
        // action; other actions are left to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onViewClicked();
            return true;
        }
        return false;
    }

    public static CompanyPromotionDetailFragment newInstance(CompanyPromotion companyPromotion) {
        Bundle args = new Bundle();
        // Parcels.wrap makes the promotion storable in the Bundle, and onCreate reverses it.
        args.putParcelable("data", Parcels.wrap(companyPromotion));
        CompanyPromotionDetailFragment fragment = new CompanyPromotionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty field gives the required-field error. Fewer than 4 characters gives the length
     * error. The length is measured on the trimmed text, which is what gets sent.
     */
    private boolean validatePromotionCode(TextInputLayout inputLayout) {
        if (inputLayout.getEditText() == null || TextUtils.isEmpty(inputLayout.getEditText().getText())) {
            inputLayout.setError(getString(R.string.register_required_filed));
            editPromotionCode.setTextColor(getResources().getColor(R.color.stpi_default_primary_color));
            return false;
        } else if (inputLayout.getEditText().getText().toString().trim().length() < 4) {
            inputLayout.setError(getString(R.string.register_company_error_promotion_length));
            editPromotionCode.setTextColor(getResources().getColor(R.color.stpi_default_primary_color));
            return false;
        }
        return true;
    }

    private void submitPromotionCode(String promotionCode) {
        DialogUtils.showProgressDialog(getContext());
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());
        // The code is trimmed before sending. The request runs on the IO scheduler and the
        // callbacks run on the main thread.
        TalreNiaApp.getInstance().getCompanyService().sendPromotionCode(promotion.getCampaignId(), promotionCode.trim()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<GlobalResponse<CompanyPromotionSendResponse>>() {
            @Override
            public void onError(Throwable throwable) {
                // The progress dialog is hidden before the view check, so it closes even when the
                // fragment's view is already gone. In that case the button and the input field are
                // left alone.
                DialogUtils.hideProgressDialog();
                if (getView() == null) {
                    return;
                }
                showPromotionError(throwable);
                addbutton.setClickable(true);
            }

            @Override
            public void onComplete(GlobalResponse<CompanyPromotionSendResponse> response) {
                DialogUtils.hideProgressDialog();
                if (getView() == null) {
                    return;
                }
                // Turns the button back on after onViewClicked disabled it, whether or not the
                // code was accepted.
                addbutton.setClickable(true);
                handlePromotionResult(response.getResult());
            }
        });
    }

    private void handlePromotionResult(CompanyPromotionSendResponse response) {
        // When the code is not valid, nothing is shown and the screen stays open with the button
        // usable again.
        if (response.isValidReferenceCode()) {
            promotion.setPromotionCode(editPromotionCode.getText().toString().trim());
            Intent intent = new Intent();
            intent.putExtra("data", Parcels.wrap(promotion));
            // The caller gets result code 12 with the updated promotion under "data", wrapped the
            // same way as the arguments.
            requireActivity().setResult(12, intent);
            requireActivity().finish();
        }
    }

    private void showPromotionError(Throwable throwable) {
        String message = ErrorUtils.getThrowParseMessage(throwable);
        // A message parsed from the error is shown on the field itself. Otherwise the general
        // network-error snackbar is used.
        if (message != null) {
            inputPromotionCode.setError(message);
            editPromotionCode.setTextColor(getResources().getColor(R.color.stpi_default_primary_color));
        } else {
            ErrorUtils.showSnackBarNetworkError(getView(), throwable);
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        if (validatePromotionCode(inputPromotionCode)) {
            submitPromotionCode(editPromotionCode.getText().toString());
            // Disabled only after a request has started. Both response callbacks turn it back on
            // if the view still exists.
            addbutton.setClickable(false);
        }
    }
}
