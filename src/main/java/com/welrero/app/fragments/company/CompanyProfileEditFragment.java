/*
 * Lets a company edit its profile. The form is filled from a profile passed in the arguments, or
 * else from one fetched from the server and cached in Hawk. The user can change the picture
 * through a crop, pick an address through a search screen or place picker, and save. Saving runs
 * as a chain of callbacks: local validation builds profileUpdateRequest, a blacklist check on name
 * and description gates the update call, and a successful update either uploads imageUri after a
 * one-second delay or finishes the activity with RESULT_OK. The multi-state layout is set to
 * LOADING when a save starts, and the failure branches of the chain put it back to CONTENT.
 */
package com.welrero.app.fragments.company;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.fragments.BaseJobCreateOrUpdateFragment;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyProfileUpdateRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.model.response.CompanyProfileUpdateResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.widget.CollapseScaleListener;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import observers.ResponseObserver;

import okhttp3.MultipartBody;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * image, companyAddress, companyAddressInputLayout, companyLocation, cropFixedAspect,
 * requestImagePermission and fetchPlaceDetails are used here but come from the
 * BaseJobCreateOrUpdateFragment superclass chain, not from this class.
 */
public class CompanyProfileEditFragment extends BaseJobCreateOrUpdateFragment implements View.OnClickListener {
    @BindView(R.id.company_name)
    TextInputEditText companyName;
    @BindView(R.id.company_name_input_layout)
    TextInputLayout companyNameInputLayout;
    @BindView(R.id.email_input_layout)
    TextInputLayout emailInputLayout;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.multi_state_layout)
    MultiStateFrameLayout multiStateFrameLayout;
    @BindView(R.id.company_phone_number)
    protected AppCompatEditText companyPhone;
    @BindView(R.id.company_username_input_layout)
    TextInputLayout companyUserNameInputLayout;
    @BindView(R.id.company_username)
    TextInputEditText companyUsername;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.change_image_container)
    View changeImageContainer;
    @BindView(R.id.company_description)
    TextView companyDescription;
    @BindView(R.id.company_description_input_layout)
    TextInputLayout descriptionInputLayout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.company_phone_number_input_layout)
    TextInputLayout phoneInputLayout;
    /**
     * Picture to upload. handleCropResult sets it, or initViews restores it from Hawk, and it is
     * turned into a multipart part only after a successful profile update.
     */
    private Uri imageUri;
    /**
     * Profile being edited. It comes from the fragment arguments in onCreate or from
     * loadCompanyProfile, and initViews fills no profile data while it is null.
     */
    private CompanyProfileResponse companyProfile;
    /**
     * Built by validateAndSaveProfile just before the blacklist check and read later by
     * updateCompanyProfile, so it must be assigned before checkContentBlacklist is called.
     */
    private CompanyProfileUpdateRequest profileUpdateRequest;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_profile_edit;
    }

    /**
     * Wraps the profile with Parceler under the "key_response" key, the same key onCreate unwraps.
     * A fragment built this way skips the server fetch in onViewCreated.
     */
    public static CompanyProfileEditFragment newInstance(CompanyProfileResponse companyProfileResponse) {
        Bundle args = new Bundle();
        args.putParcelable("key_response", Parcels.wrap(companyProfileResponse));
        CompanyProfileEditFragment fragment = new CompanyProfileEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "isveren_profil_duzenle";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments companyProfile stays null, and onViewCreated then loads it from the
        // server instead of filling the form directly.
        if (getArguments() != null) {
            companyProfile = (CompanyProfileResponse) Parcels.unwrap(getArguments().getParcelable("key_response"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initViews or applyTypefaces touch any @BindView field.
        ButterKnife.bind(this, view);
        cropFixedAspect = true;
        if (companyProfile != null) {
            initViews();
        } else {
            loadCompanyProfile();
        }
        applyTypefaces();
    }

    private void loadCompanyProfile() {
        // The progress dialog is hidden in both callbacks. On error, initViews is never called, so
        // the form stays unfilled and has no text watchers.
        DialogUtils.showProgressDialog(requireContext());
        ServiceManager.getCompanyProfile().subscribe(new ResponseObserver<GlobalResponse<CompanyProfileResponse>>() {
            @Override
            public void onError(final Throwable e) {
                DialogUtils.hideProgressDialog();
                ErrorUtils.showSnackBarNetworkError(getView(), e);
            }

            @Override
            public void onComplete(final GlobalResponse<CompanyProfileResponse> globalResponse) {
                DialogUtils.hideProgressDialog();
                companyProfile = globalResponse.getResult();
                // The fetched profile is cached under "key_company_profile" before the form is
                // filled from it.
                Hawk.put("key_company_profile", companyProfile);
                initViews();
            }
        });
    }

    private void initViews() {
        // With hint animation off, the hints sit above the prefilled text at once instead of
        // animating when the setText calls below run.
        companyNameInputLayout.setHintAnimationEnabled(false);
        emailInputLayout.setHintAnimationEnabled(false);
        companyAddressInputLayout.setHintAnimationEnabled(false);

        // The picture and the change-picture overlay each get their own listener, so both react to
        // the same app bar offsets.
        appBarLayout.addOnOffsetChangedListener(new CollapseScaleListener(image));
        appBarLayout.addOnOffsetChangedListener(new CollapseScaleListener(changeImageContainer));
        if (companyProfile != null) {
            // The picture is only requested when the profile has an image URL; otherwise the view
            // keeps what the layout shows.
            if (!TextUtils.isEmpty(companyProfile.getImageUrl())) {
                loadImage(image, companyProfile.getLargeImageUrl());
            }
            companyDescription.setText(companyProfile.getDescription());
            companyPhone.setText(PhoneUtils.getNumberWithoutCallingCode(companyProfile.getPhone()));
            companyName.setText(companyProfile.getCompanyName());
            email.setText(companyProfile.getEmail());
            companyAddress.setText(companyProfile.getAddress());
            companyUsername.setText(companyProfile.getNameSurname());

            // The stored image path may be either a Uri or its string form
            Object object = Hawk.get("key_company_image_path", null);
            // The save click stores String.valueOf(imageUri), so a value written by this screen
            // comes back through the String branch and is parsed into a Uri.
            if (object instanceof Uri) {
                imageUri = Hawk.get("key_company_image_path");
            } else if (object instanceof String) {
                imageUri = Uri.parse(Hawk.get("key_company_image_path", ""));
            }
            // The location is only rebuilt from the profile when online. Offline, companyLocation
            // keeps its earlier value, and if that is null the saved address becomes empty and no
            // location fields are set on the request.
            if (Tools.INSTANCE.isConnectingToInternet()) {
                companyLocation = AddressManager.getInstance().generateAddressFromCompanyProfile(companyProfile);
            }
        }

        // Editing the company name clears any error left by the last save attempt; the other two
        // watcher callbacks do nothing.
        companyName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (companyNameInputLayout.isErrorEnabled()) {
                    companyNameInputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same error clearing for the contact name field, whose layout validateAndSaveProfile
        // marks when it is empty.
        companyUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (companyUserNameInputLayout.isErrorEnabled()) {
                    companyUserNameInputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @OnClick({R.id.change_image_container, R.id.company_address, R.id.save_changes, R.id.image})
    @Override
    public void onClick(final View view) {
        // The picture and its overlay both lead to the same image permission request.
        switch (view.getId()) {
            case R.id.image:
            case R.id.change_image_container:
                requestImagePermission();
                break;
            case R.id.company_address:
                openAddressSearch();
                break;
            case R.id.save_changes:
                // LOADING is set before validation runs; each branch of the save chain that stops
                // without finishing the activity sets CONTENT again.
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
                validateAndSaveProfile();
                // This runs as soon as validateAndSaveProfile returns, before any network call
                // completes, so the image path is stored even if the save later fails or never
                // starts.
                Hawk.put("key_company_image_path", String.valueOf(imageUri));
                break;
        }
    }

    private void openAddressSearch() {
        CommonSearchTypeActivity.launch(requireActivity(), 133, PositionJobType.ALL.getType());
    }

    /**
     * Sends the combined text with the COMPANY profanity domain. The call is subscribed on the IO
     * scheduler and observed on the main thread, so the callbacks can touch views. Only a result
     * marked as valid content goes on to updateCompanyProfile.
     */
    private void checkContentBlacklist(String description) {
        TalreNiaApp.getInstance().getCommonService().checkBlacklist(new CommonBlacklistRequest(description, ContentProfanityDomainType.COMPANY.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
                    @Override
                    public void onError(final Throwable e) {
                        multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                        ErrorUtils.showSnackBarNetworkError(getView(), e);
                    }

                    @Override
                    public void onComplete(final GlobalResponse<CommonBlacklistResponse> globalResponse) {
                        CommonBlacklistResponse blacklistResponse = globalResponse.getResult();
                        if (blacklistResponse.isValidContent()) {
                            updateCompanyProfile();
                        } else {
                            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                            Tools.INSTANCE.showSnackBar(getView(),getString(R.string.common_blacklist_error));
                        }
                    }
                });
    }

    /**
     * Checks the email, company name and contact name in turn, marking errors on their input
     * layouts. All three checks always run, so every failing field shows its error at once. The
     * request is only built, and the blacklist check started, when the email is empty or valid and
     * both names are filled.
     */
    private void validateAndSaveProfile() {
        String address = "";
        // Example: address lines "A", "B", null and null give "A B null null". After "null" is
        // removed below, this becomes "A B" followed by two spaces.
        if (companyLocation != null) {
            address = companyLocation.getAddressLine(0) + " " + companyLocation.getAddressLine(1) + " " + companyLocation.getAddressLine(2) + " " + companyLocation.getAddressLine(3);
        }

        boolean isEmailValid;
        // The lower-cased, trimmed text is both validated and sent. The emptiness test uses the
        // raw text, so a field of only spaces counts as not empty, trims to "", fails isValidEmail
        // and shows the error. A truly empty field passes.
        String emailString = email.getText().toString().toLowerCase().trim();
        if (!TextUtils.isEmpty(email.getText()) && !isValidEmail(emailString)) {
            emailInputLayout.setErrorEnabled(true);
            emailInputLayout.setError(getString(R.string.company_profile_email_error));
            emailInputLayout.requestFocus();
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
            isEmailValid = false;
        } else {
            emailInputLayout.setErrorEnabled(false);
            emailInputLayout.setError("");
            isEmailValid = true;
        }

        if (TextUtils.isEmpty(companyName.getText())) {
            companyNameInputLayout.setErrorEnabled(true);
            companyNameInputLayout.setError(getString(R.string.register_required_filed));
            // Scrolls so the layout's top sits 50 pixels below the top of the scroll view. If the
            // contact name is also empty, its scroll and focus below run later and win.
            nestedScrollView.scrollTo(0, companyNameInputLayout.getTop() - 50);
            companyNameInputLayout.requestFocus();
            // Reusing isEmailValid here means a missing company name also blocks the request.
            isEmailValid = false;
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        } else {
            companyNameInputLayout.setErrorEnabled(false);
            companyNameInputLayout.setError("");
        }

        if (TextUtils.isEmpty(companyUsername.getText())) {
            companyUserNameInputLayout.setErrorEnabled(true);
            companyUserNameInputLayout.setError(getString(R.string.register_required_filed));
            nestedScrollView.scrollTo(0, companyUserNameInputLayout.getTop() - 50);
            companyUserNameInputLayout.requestFocus();
            multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
        } else {
            companyUserNameInputLayout.setErrorEnabled(false);
            companyUserNameInputLayout.setError("");

            // Reached only when the contact name is filled. isEmailValid is false here if either
            // the email or the company name failed its check.
            if (isEmailValid) {
                profileUpdateRequest = new CompanyProfileUpdateRequest();
                profileUpdateRequest.setEmailAddress(emailString);
                // Missing address lines are concatenated as "null"
                profileUpdateRequest.setAddress(address.replaceAll("null", ""));
                profileUpdateRequest.setNameSurname(companyUsername.getText().toString());
                profileUpdateRequest.setDescription(companyDescription.getText().toString());
                profileUpdateRequest.setCompanyName(companyName.getText().toString());
                if (companyLocation != null) {
                    profileUpdateRequest.setCountryCode(companyLocation.getCountryCode());
                    profileUpdateRequest.setPostalCode(companyLocation.getPostalCode());
                    profileUpdateRequest.setLatitude(companyLocation.getLatitude());
                    profileUpdateRequest.setLongitude(companyLocation.getLongitude());
                    profileUpdateRequest.setCountryName(companyLocation.getCountryName());
                    profileUpdateRequest.setCityName(companyLocation.getAdminArea());
                    profileUpdateRequest.setTownName(companyLocation.getSubAdminArea());
                }
                // Company name and description are joined with one space and checked as a single
                // text.
                checkContentBlacklist(companyName.getText().toString()+" "+companyDescription.getText().toString());
            }
        }
    }

    private void updateCompanyProfile() {
        // Sends the request built by validateAndSaveProfile. On an error the layout returns to
        // CONTENT with a network-error snackbar, and the screen stays open.
        ServiceManager.updateCompanyProfile(profileUpdateRequest).subscribe(new ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
            @Override
            public void onError(final Throwable e) {
                multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                ErrorUtils.showSnackBarNetworkError(getView(), e);
            }

            @Override
            public void onComplete(final GlobalResponse<CompanyProfileUpdateResponse> globalResponse) {
                // If isSuccess is false, the layout returns to CONTENT with a message and the
                // screen stays open.
                if (globalResponse.isSuccess()) {
                    // ImageUtils builds the multipart part from imageUri. When it returns null,
                    // nothing is uploaded and the activity finishes with RESULT_OK right away.
                    MultipartBody.Part image = ImageUtils.getImageWithUri(imageUri);
                    if (image != null) {
                        // The upload waits 1000 ms on a Handler, then uses the company id from
                        // this update's result.
                        new Handler().postDelayed(() -> uploadImage(globalResponse, image), 1000L);
                    } else {
                        Intent intent = new Intent();
                        requireActivity().setResult(Activity.RESULT_OK, intent);
                        requireActivity().finish();
                    }
                } else {
                    multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    Tools.INSTANCE.showSnackBar(getView(), getString(R.string.error_service_space));
                }
            }

            private void uploadImage(final GlobalResponse<CompanyProfileUpdateResponse> globalResponse, final MultipartBody.Part body) {
                uploadCompanyImage(globalResponse.getResult().getCompanyId(), body);
            }
        });
    }

    /**
     * Posts the picture for the given company id. A network error here still finishes with
     * RESULT_OK, because the profile update before it has already succeeded.
     */
    private void uploadCompanyImage(int companyId, MultipartBody.Part image) {
        ServiceManager.updateCompanyProfileImage(companyId, image).subscribe(new ResponseObserver<GlobalResponse<CompanyProfileUpdateResponse>>() {
            @Override
            public void onError(final Throwable e) {
                Intent intent = new Intent();
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }

            @Override
            public void onComplete(final GlobalResponse<CompanyProfileUpdateResponse> usersImageResponseGlobalResponse) {
                // An unsuccessful upload response leaves the screen open and returns it to CONTENT
                // with a message.
                if (usersImageResponseGlobalResponse.isSuccess()) {
                    Intent intent = new Intent();
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                } else {
                    multiStateFrameLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                    Tools.INSTANCE.showSnackBar(getView(), getString(R.string.error_service_space));
                }
            }
        });
    }

    /**
     * An empty URL loads the placeholder drawable instead; either way the picture is cropped to a
     * circle.
     */
    private void loadImage(ImageView imageView, String url) {
        GlideApp.with(this)
                .load(TextUtils.isEmpty(url) ? R.drawable.profile_placeholder : url)
                .circleCrop()
                .into(imageView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is acted on: the picked place is read from data and
        // its id passed to fetchPlaceDetails. The progress dialog is shown and hidden around that
        // within this method.
        DialogUtils.showProgressDialog(requireContext());
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlacePicker.getPlace(requireContext(), data);
                fetchPlaceDetails(place.getId());
            }
        }
        DialogUtils.hideProgressDialog();
    }

    /**
     * Returns true only when the text is non-empty and fully matches Patterns.EMAIL_ADDRESS; null
     * or empty text gives false.
     */
    public final boolean isValidEmail(CharSequence target) {
        return !(TextUtils.isEmpty(target) || !Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Sticky delivery means an event posted while this fragment was unregistered reaches it when
     * onResume registers it. Removing the sticky event afterwards stops it being delivered again
     * at the next registration. For a PlaceAutocomplete item, the first title goes into the
     * address field and the second title is passed to fetchPlaceDetails.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onclickSuggestionItem(IOFeedItemClickEvent event) {
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());
        if (event.getFeedItem() instanceof PlaceAutocomplete) {
            companyAddress.setText(((PlaceAutocomplete) event.getFeedItem()).getFirstTitle());
            fetchPlaceDetails(((PlaceAutocomplete) event.getFeedItem()).getSecondTitle());
        }
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered guard matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void handleCropResult(Intent result) {
        // Keeps the cropped Uri for the later upload and shows it. Both Glide caches are skipped
        // so that a new crop written to the same Uri is not shown from cache. If starting the load
        // throws, a short toast appears but imageUri keeps the new value.
        if (result != null) {
            imageUri = UCrop.getOutput(result);
            if (imageUri != null) {
                try {
                    GlideApp
                            .with(this)
                            .load(imageUri)
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(image);
                } catch (Exception e) {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so events reach this fragment only while it is
        // resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each input layout gets the same regular-font typeface, and the null checks skip any layout
     * that is not bound.
     */
    private void applyTypefaces() {
        if (companyUserNameInputLayout != null) {
            companyUserNameInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        }
        if (companyNameInputLayout != null) {
            companyNameInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        }
        if (companyAddressInputLayout != null) {
            companyAddressInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        }
        if (phoneInputLayout != null) {
            phoneInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        }
        if (emailInputLayout != null) {
            emailInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        }
        if (descriptionInputLayout != null) {
            descriptionInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(requireContext(), getString(R.string.regular_font)));
        }
    }
}
