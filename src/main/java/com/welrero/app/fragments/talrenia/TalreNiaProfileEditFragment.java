/*
 * Lets the user edit a profile that arrives as a parcelled argument, fills the form from it, and
 * on save sends the summary text to a blacklist check before validating and saving anything. A
 * save validates the name and email, copies the form values and any chosen address into the shared
 * profile object, and sends an update. When a newly cropped photo exists, the photo is uploaded
 * first and the update is chained after it. Position and place choices come back as sticky
 * EventBus events, and photos go through a permission request, the EasyImage picker and a uCrop
 * step in onActivityResult. The callbacks share the profile, address, positionId and imageChanged
 * fields, which buildProfileUpdate reads at the moment of sending. On success, the updated profile
 * goes back in the activity result, a ProfileChangedEvent is posted and the activity finishes.
 */
package com.welrero.app.fragments.talrenia;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import events.ProfileChangedEvent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.CandidateProfileImageResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.ReminderHelper;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.ref.WeakReference;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;

import org.parceler.Parcels;

import observers.ResponseObserver;

import okhttp3.MultipartBody;

import pl.aprilapps.easyphotopicker.EasyImage;

import pl.aprilapps.easyphotopicker.DefaultCallback;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.tbruyelle.rxpermissions2.RxPermissions;

import watchers.PhoneFormattingTextWatcher;

public class TalreNiaProfileEditFragment extends AppIOBaseFragment implements View.OnFocusChangeListener, AddressManager.IAddressCallback {

    /**
     * Unwrapped in onAttach and changed in place by saveProfile and the upload chain, then
     * returned to the caller. If it is null, populateViews leaves the form empty.
     */
    private TalreNiaProfileResponse profile;
    /**
     * Set by onAddressResult or by a resolved place lookup. While it is null, saveProfile leaves
     * every address and coordinate field of the profile unchanged.
     */
    private Address address;
    /**
     * Stays -1 until a position is picked in onFeedItem. buildProfileUpdate always copies it, so
     * without a pick the update carries -1.
     */
    private int positionId = -1;
    /**
     * Becomes true only after a crop result is shown. uploadProfile uploads a photo only when this
     * is true and ImageUtils also returns an image part.
     */
    private boolean imageChanged = false;

    @BindView(R.id.img_profile_image)
    ImageView imgProfileImage;
    @BindView(R.id.img_profile_image_edit)
    ImageView imgProfileImageEdit;
    @BindView(R.id.blue_collar_edt_name)
    TextInputEditText nameEdtTxt;
    @BindView(R.id.blue_collar_edt_number)
    TextInputEditText numberEdtTxt;
    @BindView(R.id.blue_collar_edt_position)
    TextInputEditText positionEdtTxt;
    @BindView(R.id.blue_collar_edt_location)
    TextInputEditText locationEdtTxt;
    @BindView(R.id.find_my_location)
    ImageView findMyLocation;
    @BindView(R.id.blue_collar_edt_age)
    TextInputEditText ageEdtTxt;
    @BindView(R.id.blue_collar_edt_male)
    TextInputEditText maleEdtTxt;
    @BindView(R.id.blue_collar_input_location)
    TextInputLayout addressInputLayout;
    @BindView(R.id.blue_collar_input_name)
    TextInputLayout nameInputLayout;
    @BindView(R.id.multi_state)
    MultiStateFrameLayout multiStateLayout;
    @BindView(R.id.blue_collar_input_summary)
    TextInputLayout summaryInputLayout;
    @BindView(R.id.blue_collar_edt_summary)
    TextInputEditText summaryEdtText;
    @BindView(R.id.blue_collar_input_email)
    TextInputLayout emailInputLayout;
    @BindView(R.id.blue_collar_edt_email)
    TextInputEditText emailEdtTxt;
    /**
     * Assigned in onViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * onAttach reads the profile back under the same "key_profile" key, so the fragment must be
     * created here to have its argument.
     */
    public static TalreNiaProfileEditFragment newInstance(TalreNiaProfileResponse profileResponse) {
        Bundle args = new Bundle();
        args.putParcelable("key_profile", Parcels.wrap(profileResponse));
        TalreNiaProfileEditFragment fragment = new TalreNiaProfileEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails when the layout has no edit text or the text is empty, and shows the given message. A
     * pass does not clear an earlier error.
     */
    private boolean validateRequiredField(TextInputLayout inputLayout, @StringRes int errorStringRes) {
        if (inputLayout.getEditText() == null || TextUtils.isEmpty(inputLayout.getEditText().getText())) {
            inputLayout.setError(getString(errorStringRes));
            return false;
        }
        return true;
    }

    /**
     * Runs on the Save tap before any validation. The summary is checked on an io thread with the
     * COMPANY domain type, and the result arrives on the main thread. saveProfile runs only when
     * the content is reported valid. A network error or rejected content shows a snackbar and
     * saves nothing.
     */
    private void checkProfanityThenSave() {
        TalreNiaApp.getInstance().getCommonService()
                .checkBlacklist(new CommonBlacklistRequest(
                        summaryEdtText.getText().toString(),
                        ContentProfanityDomainType.COMPANY.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorUtils.showSnackBarNetworkError(multiStateLayout, e);
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        // The raw GlobalResponse gives no type check, so this cast relies on the
                        // service returning a CommonBlacklistResponse payload.
                        if (((CommonBlacklistResponse) response.getResult()).isValidContent()) {
                            saveProfile();
                        } else {
                            Tools.INSTANCE.showSnackBar(multiStateLayout, getString(R.string.common_blacklist_error));
                        }
                    }
                });
    }

    /**
     * Reads the profile when it is called, so saveProfile and uploadImageAndUpdateProfile make
     * their changes to the profile before calling this.
     */
    private TalreNiaProfileUpdate buildProfileUpdate() {
        TalreNiaProfileUpdate updatedProfile = new TalreNiaProfileUpdate(profile);
        updatedProfile.setPositionId(positionId);
        return updatedProfile;
    }

    /**
     * The id is the second title of the chosen PlaceAutocomplete. On success the details become
     * the address field, are passed to ReminderHelper and are written to the location box. On
     * failure only a snackbar appears, and address keeps its earlier value.
     */
    private void loadPlaceDetails(@NonNull String jobPlaceId) {
        TalreNiaApp.getInstance().getCommonService()
                .getPlaceDetails(jobPlaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<PlaceDetails>>() {
                    @Override
                    public void onError(Throwable e) {
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.address_not_found_error_message));
                    }

                    @Override
                    public void onComplete(GlobalResponse<PlaceDetails> response) {
                        address = AddressManager.getInstance().fillAddressWithPlaceDetails(response.getResult());
                        ReminderHelper.getInstance().setCompanyLocation(address);
                        AddressManager.getInstance().setAddress(locationEdtTxt);
                    }
                });
    }

    private void populateViews() {
        if (profile == null) {
            return;
        }

        nameEdtTxt.setText(profile.getName());
        // The formatter is attached before setText, so the stored number also goes through
        // formatting when it is first shown.
        numberEdtTxt.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<>(numberEdtTxt), requireActivity()));
        numberEdtTxt.setText(profile.getPhone().getPhoneWithoutCallingCode());
        // Focus changes go to onFocusChange, which swaps the length limit on this field.
        numberEdtTxt.setOnFocusChangeListener(this);
        positionEdtTxt.setText(profile.getCandidatePositionNamesWithComma());
        locationEdtTxt.setText(profile.getAddress());
        ageEdtTxt.setText(profile.getAge());
        summaryEdtText.setText(profile.getSummary());
        emailEdtTxt.setText(profile.getEmailAddress());
        loadProfileImage(profile.getImageUrl());
        emailEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the email removes the error set by saveProfile's email check.
                emailInputLayout.setErrorEnabled(false);
            }
        });
    }


    /**
     * RxPermissions emits one combined result for all three permissions requested in
     * getPermissionDialog. The chooser opens only when that result is true.
     */
    private void handlePermissionResult(Boolean isGranted) {
        if (isGranted) {
            EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
        } else {
            Toast.makeText(requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Serves as the flatMap step after the photo upload. The new URL is stored only when the
     * upload succeeded and returned a result. The profile update is sent in either case, and with
     * a failed upload it keeps the earlier image URL.
     */
    private ObservableSource<GlobalResponse<TalreNiaProfileUpdate>> uploadImageAndUpdateProfile(GlobalResponse<CandidateProfileImageResponse> uploadImageResponse) {
        if (uploadImageResponse.getResult() != null && uploadImageResponse.isSuccess()) {
            profile.setImageUrl(uploadImageResponse.getResult().getImageUrl());
        }
        return ServiceManager.updateProfile(buildProfileUpdate());
    }

    private void saveProfile() {
        // Stays empty when getText is null. The required-field check below then rejects it.
        String name = "";
        String position = positionEdtTxt.getText().toString().trim();

        if (nameEdtTxt.getText() != null) {
            name = nameEdtTxt.getText().toString().trim();
        }

        if (!validateRequiredField(nameInputLayout, R.string.register_required_filed)) {
            return;
        }

        // The email is optional, but any non-empty value must pass isEmailValid. It is stored
        // lowercased.
        if (!TextUtils.isEmpty(emailEdtTxt.getText().toString())) {
            if (!Tools.INSTANCE.isEmailValid(emailEdtTxt.getText().toString())) {
                emailInputLayout.setError(getString(R.string.company_profile_email_error));
                return;
            }
        }

        profile.setName(name);
        profile.setEmailAddress(emailEdtTxt.getText().toString().toLowerCase());
        profile.setSummary(summaryEdtText.getText().toString());


        if (address != null) {
            // getAddressLine returns null for a missing index. For example, "Main St", "Centre",
            // null, null joins to "Main St Centre null null", and after the replace and trim it
            // becomes "Main St Centre".
            String addressLines = address.getAddressLine(0) + " " + address.getAddressLine(1) + " " + address.getAddressLine(2) + " " + address.getAddressLine(3);
            addressLines = addressLines.replaceAll("null", "").trim();
            profile.setAddress(addressLines);

            profile.setLatitude(address.getLatitude());
            profile.setLongitude(address.getLongitude());
            profile.setCityName(address.getAdminArea());
            profile.setTownName(address.getSubAdminArea());
            profile.setCountryCode(address.getCountryCode());
            profile.setCountryName(address.getCountryName());
            profile.setHasLatitude(address.hasLatitude());
            profile.setHasLongitude(address.hasLongitude());
        }

        // An empty age is saved as 0. Text that is not a number makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(ageEdtTxt.getText().toString())) {
            profile.setAge(Integer.parseInt(ageEdtTxt.getText().toString()));
        } else {
            profile.setAge(0);
        }

        // The layout goes back to CONTENT only on error or an unsuccessful response. On success
        // the activity finishes instead.
        multiStateLayout.setViewState(MultiStateFrameLayout.ViewState.LOADING);
        uploadProfile();
    }

    /**
     * With a changed photo, the upload and the update run as one chain, so one observer handles a
     * failure in either step. Otherwise only the update is sent.
     */
    private void uploadProfile() {
        MultipartBody.Part image = ImageUtils.getImage(false);

        Observable<GlobalResponse<TalreNiaProfileUpdate>> uploadProfile;
        if (imageChanged && image != null) {
            uploadProfile = uploadProfilePhoto(image).flatMap(it -> uploadImageAndUpdateProfile(it));
        } else {
            uploadProfile = ServiceManager.updateProfile(buildProfileUpdate());
        }

        uploadProfile.subscribe(new ResponseObserver<GlobalResponse<TalreNiaProfileUpdate>>() {

            @Override
            public void onError(Throwable e) {
                // The layout is reset only while the observer is not disposed. The snackbar
                // appears in both cases.
                if (!isDisposed()) {
                    multiStateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                }
                ErrorUtils.showSnackBarNetworkError(multiStateLayout, e);
                super.onError(e);
            }

            @Override
            public void onComplete(GlobalResponse<TalreNiaProfileUpdate> response) {
                if (response.isSuccess() && response.getResult() != null) {
                    // The activity's own launching intent is reused as the result. The short
                    // address from the response is copied first, so the caller receives it under
                    // "profile_edit_result".
                    Intent intent = requireActivity().getIntent();
                    profile.setShortAddress(response.getResult().getShortAddress());
                    intent.putExtra("profile_edit_result", Parcels.wrap(profile));
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    EventBus.getDefault().post(new ProfileChangedEvent());
                    requireActivity().finish();
                } else {
                    multiStateLayout.setViewState(MultiStateFrameLayout.ViewState.CONTENT);
                }
            }
        });
    }

    /**
     * The upload runs on io and delivers on the main thread, so the flatMap step and the final
     * observer of the photo chain run on the main thread.
     */
    private Observable<GlobalResponse<CandidateProfileImageResponse>> uploadProfilePhoto(MultipartBody.Part image) {
        return TalreNiaApp.getInstance().getTalreNiaService()
                .updateCandidateProfilePhoto(image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void getPermissionDialog() {
        new RxPermissions(requireActivity())
                .request(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA)
                .subscribe(isGranted -> handlePermissionResult(isGranted));
    }

    /**
     * A real crop error shows the network-error snackbar. A RESULT_ERROR without an error inside
     * shows a toast.
     */
    private void handleCropError(Intent data) {
        final Throwable cropError = UCrop.getError(data);
        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(multiStateLayout, new Throwable());
        } else {
            Toast.makeText(requireContext(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces every input filter on the number field with a single length filter, and does
     * nothing once the views are unbound.
     */
    public void applyNumberLengthFilter(int length) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        if (numberEdtTxt != null) {
            numberEdtTxt.setFilters(filterArray);
        }
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "aday_profil_duzenle";
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.blue_collar_edit_profile_toolbar);
    }

    /**
     * A null or empty URL shows the placeholder. Disk and memory caching are both off, so an image
     * replaced at the same URL is fetched again.
     */
    public void loadProfileImage(String imageUrl) {
        GlideApp.with(requireContext())
                .load(TextUtils.isEmpty(imageUrl) ? R.drawable.profile_placeholder : imageUrl)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgProfileImage);
    }

    /**
     * A null result is ignored without a message. imageChanged is set only if storing the path and
     * starting the Glide load did not throw. A missing output URI or an exception shows a toast
     * instead.
     */
    public void handleCropResult(@Nullable Intent result) {
        if (result != null) {
            final Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                try {
                    Hawk.put("key_blue_collar_image_path", resultUri.toString());
                    GlideApp.with(this)
                            .load(resultUri)
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(imgProfileImage);

                    imageChanged = true;
                } catch (Exception e) {
                    Toast.makeText(requireContext(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireContext(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 103, RESULT_OK asks AddressManager for the address again, and
        // RESULT_CANCELED goes to onDenyAddressResult. Any other result code is dropped. None of
        // these cases reaches the image handling below.
        if (requestCode == 103) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    AddressManager.getInstance().getAddress(requireActivity(), this);
                    break;
                case Activity.RESULT_CANCELED:
                    onDenyAddressResult();
                    break;
            }
            return;
        }

        // A cancelled crop also lands here, usually with null data, which handleCropResult
        // ignores.
        if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            handleCropResult(data);
            return;
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
            return;
        }

        // Everything left, including the chooser opened with request code 0, goes to EasyImage.
        EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new DefaultCallback() {
            @Override
            public void onImagePicked(File file, EasyImage.ImageSource source, int type) {
                String path = file.getPath();
                // The text after the last dot is lowercased, so "IMG_1.JPG" gives "jpg" and is
                // accepted. A path with no dot yields the whole path and is rejected.
                String ext = path.substring(path.lastIndexOf(".") + 1).toLowerCase();

                if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png")) {
                    ImageUtils.startCropActivity(Uri.fromFile(file), true, TalreNiaProfileEditFragment.this);
                } else {
                    Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // On picker error, the crop opens from ImageUtils.FILE_URI only when one is set;
                // otherwise an error toast is shown.
                if (ImageUtils.FILE_URI != null) {
                    ImageUtils.startCropActivity(ImageUtils.FILE_URI, true, TalreNiaProfileEditFragment.this);
                } else {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
            }
        });
    }

    @Override
    public void onAddressResult(Address address) {
        ReminderHelper.getInstance().setLocationAll(address);
        AddressManager.getInstance().setAddress(locationEdtTxt);
        this.address = address;
        addressInputLayout.setError("");
        addressInputLayout.setErrorEnabled(false);
    }

    @Override
    public void onDenyAddressResult() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blue_collar_profile_edit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        profile = Parcels.unwrap(requireArguments().getParcelable("key_profile"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Because the event is sticky, a choice posted while a search screen covered this fragment is
     * delivered when onResume registers it. For a place, the first title is shown and the second
     * is looked up as the place id. For a position, the first title is shown and its id is stored.
     */
    @Subscribe(sticky = true)
    public void onFeedItem(IOFeedItemClickEvent feedItemClickEvent) {
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());
        if (feedItemClickEvent.getFeedItem() instanceof PlaceAutocomplete) {
            locationEdtTxt.setText(((PlaceAutocomplete) feedItemClickEvent.getFeedItem()).getFirstTitle());
            loadPlaceDetails(((PlaceAutocomplete) feedItemClickEvent.getFeedItem()).getSecondTitle());
        } else if (feedItemClickEvent.getFeedItem() instanceof SearchPositionResponse) {
            positionEdtTxt.setText(((SearchPositionResponse) feedItemClickEvent.getFeedItem()).getFirstTitle());
            positionId = ((SearchPositionResponse) feedItemClickEvent.getFeedItem()).getId();
        }
        // Removing the sticky event stops the same choice from being delivered again on the next
        // resume.
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent.class);
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            applyNumberLengthFilter(14);
        } else {
            applyNumberLengthFilter(17);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration follows onResume and onPause, so events arrive only while the fragment is
        // resumed. The isRegistered checks avoid EventBus's exception on registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.blue_collar_edt_location, R.id.blue_collar_edt_position, R.id.btnSave, R.id.find_my_location, R.id.rl_profile_image})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.blue_collar_edt_position: {
                CommonSearchTypeActivity.launch(requireContext(), 122, PositionJobType.NORMAL.getType());
                break;
            }
            case R.id.blue_collar_edt_location: {
                CommonSearchTypeActivity.launch(requireContext(), 133, PositionJobType.ALL.getType());
                break;
            }
            case R.id.find_my_location: {
                AddressManager.getInstance().getAddress(requireActivity(), this);
                break;
            }
            case R.id.rl_profile_image: {
                getPermissionDialog();
                break;
            }
            case R.id.btnSave: {
                checkProfanityThenSave();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before populateViews, which writes into the bound fields.
        unbinder = ButterKnife.bind(this, view);

        checkAndGetToolbar().setTitle(getToolbarTitle());

        populateViews();
    }
}
