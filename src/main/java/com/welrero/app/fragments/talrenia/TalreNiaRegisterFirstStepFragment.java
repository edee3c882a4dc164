/*
 * Runs the first step of candidate registration: it collects name, surname, position, address,
 * phone, an optional cropped photo and agreement consents, validates them, sends a registration
 * request, and then uploads the photo if one was picked. The position, and an address chosen from
 * the search screen, arrive as sticky EventBus events, and a place lookup turns that pick into an
 * Address; the location button fills the address through the AddressManager callback instead. The
 * agreement boxes are ticked only by approval events that come back from the agreement screen.
 * Subscriptions are live only between onResume and onPause. Stale sticky events are cleared when
 * the view is created. Results are cached in Hawk under shared keys, and the parent fragment is
 * told through Callbacks once registration finishes.
 */
package com.welrero.app.fragments.talrenia;

import android.Manifest;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import okhttp3.MultipartBody;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.utils.fromspace.IOAnalyticUtils;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.request.TalreNiaRegisterRequest;
import com.welrero.app.model.response.TalreNiaRegisterResponse;
import com.welrero.app.model.response.CompanyAgreementResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.GoogleAnalyticsUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.RelatedUtils;
import com.welrero.app.utils.ReminderHelper;
import com.yalantis.ucrop.UCrop;

import events.ServeAgreementApprovedEvent;
import events.AgreementApprovedEvent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.tbruyelle.rxpermissions2.RxPermissions;

import observers.ResponseObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import watchers.PhoneFormattingTextWatcher;

/**
 * Listens to text changes on all five form fields so it can clear their errors, and receives
 * addresses from AddressManager through IAddressCallback.
 */
public class TalreNiaRegisterFirstStepFragment extends AppIOBaseFragment implements TextWatcher, AddressManager.IAddressCallback {

    @BindView(R.id.blue_collar_register_first_step_input_name)
    TextInputLayout inputName;

    @BindView(R.id.blue_collar_register_first_step_input_surnames)
    TextInputLayout inputSurname;

    @BindView(R.id.blue_collar_register_first_step_input_position)
    TextInputLayout inputPosition;

    @BindView(R.id.blue_collar_register_first_step_input_location)
    TextInputLayout talreNiaAddressInputLayout;

    @BindView(R.id.blue_collar_register_first_step_input_number)
    TextInputLayout inputNumber;

    @BindView(R.id.blue_collar_register_first_step_btn_next)
    AppCompatButton btnRegister;

    @BindView(R.id.blue_collar_register_first_step_edt_name)
    TextInputEditText edtName;

    @BindView(R.id.blue_collar_register_first_step_edt_surname)
    TextInputEditText edtSurname;

    @BindView(R.id.blue_collar_register_first_step_edt_position)
    TextInputEditText edtPosition;

    @BindView(R.id.blue_collar_register_first_step_edt_location)
    TextInputEditText addressEditText;

    @BindView(R.id.add_photo_card)
    CardView addPhotoForRegisterCard;
    @BindView(R.id.image)
    AppCompatImageView registerImage;

    @BindView(R.id.blue_collar_register_first_step_edt_number)
    TextInputEditText edtNumber;

    @BindView(R.id.agreement_checkbox_hizmet)
    AppCompatCheckBox agreementCheckBoxHizmet;

    @BindView(R.id.agreement_checkbox_iletisim)
    AppCompatCheckBox agreementCheckBoxIletisim;

    @BindView(R.id.agreement_text_hizmet)
    TextView agreementTextHizmet;

    @BindView(R.id.agreement_text_iletisim)
    TextView agreementTextIletisim;

    @BindView(R.id.agreement_checkbox_kvkk)
    AppCompatCheckBox agreementCheckBoxKvkk;

    @BindView(R.id.agreement_text_kvkk)
    TextView agreementTextKvkk;

    /**
     * Id of the position picked on the search screen. It is set only by onFeedItem and keeps its
     * default 0 until a SearchPositionResponse arrives.
     */
    private int positionId;
    /**
     * Address used both by validation and by the request builder. It is filled either by
     * onAddressResult or by the place-details lookup. While it stays null, checkAddress fails, so
     * createRegisterRequest never runs with a null address.
     */
    private Address address;
    /**
     * Parent fragment set in onAttach and cleared in onDetach. It stays null when there is no
     * parent fragment, which is why every call site checks for null first.
     */
    Callbacks callbacks;
    /**
     * Created in onCreate from the host activity and used only to ask for the storage and camera
     * permissions before picking a photo.
     */
    private RxPermissions rxPermissions;
    /**
     * Set only by a KVKK AgreementApprovedEvent. It is passed unchanged into the request.
     */
    private Integer personalDataAgreementId = null;

    public static TalreNiaRegisterFirstStepFragment newInstance() {
        return new TalreNiaRegisterFirstStepFragment();
    }

    // region Lifecycle
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_talrenia_register_first_step;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Without a parent fragment no check is made, and callbacks stays null.
        if (getParentFragment() == null) return;

        // A parent that does not implement Callbacks makes attachment fail immediately rather than
        // at the end of registration.
        if (getParentFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getParentFragment();
        } else {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implement " + "TalreNiaRegisterFirstStepFragment.Callbacks");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAgreementEvent(AgreementApprovedEvent agreementEvent) {
        // Only the KVKK event carries an agreement id that is kept. The register-info event just
        // mirrors its approved flag onto the Hizmet box. Any other type changes nothing, but its
        // sticky copy is still removed.
        if (agreementEvent.getAgreementType() == CommonAgreementActivity.AgreementType.BLUE_COLLAR_KVKK) {
            personalDataAgreementId = agreementEvent.getAgreementId();
            agreementCheckBoxKvkk.setChecked(agreementEvent.isApproved());
        } else if(agreementEvent.getAgreementType() == CommonAgreementActivity.AgreementType.BLUE_COLLAR_REGISTER_INFO) {
            agreementCheckBoxHizmet.setChecked(agreementEvent.isApproved());
        }
        // Removing the sticky event keeps it from being delivered again when the fragment
        // re-registers in the next onResume.
        EventBus.getDefault().removeStickyEvent(AgreementApprovedEvent.class);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAgreementApproveEvent(ServeAgreementApprovedEvent agreementApproveEvent) {
        // This event always ticks the Hizmet box and has no way to untick it.
        agreementCheckBoxHizmet.setChecked(true);
        EventBus.getDefault().removeStickyEvent(ServeAgreementApprovedEvent.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the parent reference means late network callbacks skip onRegistrationDone
        // instead of calling a detached parent.
        callbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate because it is bound to the activity and needed before any photo tap.
        rxPermissions = new RxPermissions(requireActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        GoogleAnalyticsUtils.sendTalreNiaRegisterEvent();

        // Clears sticky events left over from earlier screens. Otherwise the onResume registration
        // would replay an old agreement, position or address into this fresh form.
        EventBus.getDefault().removeAllStickyEvents();

        setupTextWatchers();
        // Starts fetching the current agreement id early so it is cached in Hawk before the user
        // submits.
        getTalreNiaAgreement();
        setupAgreementTexts();

        Bundle bundle = new Bundle();
        bundle.putString("content_group", "uye-ol");
        bundle.putString("screen_name", "uye-ol");
        bundle.putString("site_type", "aday");
        FirebaseAnalytics.sendScreenViewEvents(bundle);
    }

    private void getTalreNiaAgreement() {
        TalreNiaApp.getInstance().getCommonService().getCandidateLatestAgreement()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        // The result is cast straight to CompanyAgreementResponse. Its id is
                        // stored under the key that createRegisterRequest later reads with a
                        // default of 0.
                        CompanyAgreementResponse agreement = (CompanyAgreementResponse) globalResponse.getResult();
                        com.orhanobut.hawk.Hawk.put("key_agreement_id", agreement.getAgreementId());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here also delivers any sticky events posted while the agreement or search
        // screen covered this fragment, so ticks and picks made there show up on return.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregistering while paused means events posted while another screen is on top wait as
        // sticky events until the next onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // endregion
    @OnClick({R.id.add_photo_card, R.id.blue_collar_register_first_step_btn_next,
            R.id.blue_collar_register_first_step_edt_location, R.id.blue_collar_register_first_step_edt_position,
            R.id.find_my_location, R.id.image})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.blue_collar_register_first_step_btn_next:
                IOAnalyticUtils.sendEvent("aday_kayit_ol");
                // The agreement check runs only after validation passes, so field errors show
                // before the agreement snackbar.
                if (validateForm()) {
                    if (agreementCheckBoxHizmet.isChecked()) {
                        // Blocks repeated taps on the register button for one second
                        btnRegister.setClickable(false);
                        // A one-second timer with a one-second interval, so onTick does nothing
                        // useful and onFinish simply makes the button clickable again.
                        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                btnRegister.setClickable(true);
                            }
                        };
                        countDownTimer.start();

                        // Called right after the timer starts. The button stays unclickable during
                        // the first second of the request, and after a success with no photo it is
                        // also disabled.
                        submitRegistration();
                    } else {
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.register_agreement_error));
                    }
                }
                break;
            case R.id.find_my_location:
                // The location button looks up the address directly; the result comes back through
                // onAddressResult.
                AddressManager.getInstance().getAddress(requireActivity(), this);
                break;
            case R.id.blue_collar_register_first_step_edt_position:
                // Opens the search screen for positions. The pick comes back as a sticky
                // IOFeedItemClickEvent carrying a SearchPositionResponse and is handled in
                // onFeedItem.
                CommonSearchTypeActivity.launch(requireActivity(), 122,
                        PositionJobType.NORMAL.getType()
                );
                break;
            case R.id.blue_collar_register_first_step_edt_location:
                // Opens the same search screen for places. The pick comes back as a
                // PlaceAutocomplete event, which onFeedItem turns into a place-details lookup.
                CommonSearchTypeActivity.launch(requireActivity(), 133,
                        PositionJobType.ALL.getType()
                );
                break;
            case R.id.add_photo_card:
            case R.id.image:
                getPermissionDialog();
                break;
        }
    }

    // region Crop Image
    @SuppressLint("CheckResult")
    private void getPermissionDialog() {
        // RxPermissions emits a single true only when all three permissions are granted; one
        // denial yields false, and the picker shows a toast.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(this::openImagePicker);
    }

    /**
     * The 0 passed to EasyImage comes back as the type argument in the picker callbacks below,
     * where it is not read.
     */
    private void openImagePicker(Boolean granted) {
        if (granted) {
            pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(
                    TalreNiaRegisterFirstStepFragment.this,
                    getString(R.string.register_select_image),
                    0
            );
        } else {
            Toast.makeText(requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     *  Handle activity results
     *     - on address request result - load the address or handle the denial
     *     - on asset/image selected by the user - crop it
     *     - on asset/image is cropped - show the cropped image on UI
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 103 is checked first: an OK result runs the address lookup again, and a
        // cancel goes to onDenyAddressResult, which does nothing.
        if (requestCode == 103) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    AddressManager.getInstance().getAddress(requireActivity(), this);
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    onDenyAddressResult();
                    break;
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            // The crop branch runs only for the UCrop request code and only when the result is not
            // an error.
            handleCropResult(data);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Any remaining RESULT_ERROR, whatever the request code, is treated as a crop error.
            // This branch must stay ahead of the EasyImage fallback.
            handleCropError(data);
        } else {
            // Every other result is handed to EasyImage, which calls back only for requests it
            // started itself.
            pl.aprilapps.easyphotopicker.EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new pl.aprilapps.easyphotopicker.DefaultCallback() {
                /**
                 * Called when an image is picked; only jpg, jpeg and png files are sent to cropping.
                 *
                 * @param imageFile the picked image file
                 */
                @Override
                public void onImagePicked(@NonNull File imageFile, @NonNull pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {
                    // Takes everything after the last dot, in lower case. "/x/IMG.JPG" gives
                    // "jpg". A path with no dot gives lastIndexOf -1, so the whole path is
                    // compared and rejected.
                    String extensionFile = imageFile.getPath()
                            .substring(imageFile.getPath()
                                    .lastIndexOf(".") + 1)
                            .toLowerCase();

                    if (!extensionFile.equals("jpg") && !extensionFile.equals("jpeg") && !extensionFile.equals("png")) {
                        Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT).show();
                    } else {
                        ImageUtils.startCropActivity(Uri.fromFile(imageFile), true,
                                TalreNiaRegisterFirstStepFragment.this);
                    }
                }

                /**
                 * Called when an error occurs while picking the image.
                 *
                 * @param error the error that occurred
                 */
                @Override
                public void onImagePickerError(@NonNull Exception error, @NonNull pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {
                    // If the picker fails but ImageUtils already holds a file URI, that file is
                    // cropped instead. Only without one is a toast shown.
                    if (ImageUtils.FILE_URI != null) {
                        ImageUtils.startCropActivity(ImageUtils.FILE_URI, true, TalreNiaRegisterFirstStepFragment.this);
                    } else {
                        Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                    }
                }

                /**
                 * Called when the user chose to cancel the image picking.
                 *
                 * @param source source of the picked image
                 */
                @Override
                public void onCanceled(@NonNull pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {

                }
            });
        }
    }

    /**
     * A null intent is ignored silently. A missing output URI, or an exception while storing or
     * showing the image, shows the same generic toast.
     */
    private void handleCropResult(Intent result) {
        if(result != null) {
            final Uri resultUri = UCrop.getOutput(result);

            if (resultUri != null) {
                try {
                    // The cropped image's URI is stored under this key; it is not uploaded here,
                    // but after registration succeeds.
                    com.orhanobut.hawk.Hawk.put("key_blue_collar_image_path", resultUri.toString());

                    registerImage.setVisibility(View.VISIBLE);
                    // Disk and memory caching are off, so a newly cropped image at the same URI is
                    // loaded from the file again rather than shown from cache.
                    GlideApp.with(this)
                            .load(resultUri)
                            .circleCrop()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(registerImage);

                    // The add-photo card is hidden once the image shows. Both views are click
                    // targets in onViewClick, so tapping the image picks a new photo.
                    addPhotoForRegisterCard.setVisibility(View.GONE);
                } catch (Exception ex) {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A non-null crop error shows the network-error snackbar, passing a fresh Throwable rather
     * than cropError. A null error shows the generic toast.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);

        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
        } else {
            Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }
    // endregion
    @Override
    public void onAddressResult(Address value) {
        // Storing the address here is what lets checkAddress and createRegisterRequest pass.
        address = value;

        // The same address is also handed to ReminderHelper, whenever this callback runs.
        ReminderHelper.getInstance().setLocationAll(address);

        // AddressManager writes the address text into the field itself, and the error is then
        // cleared and its space removed.
        AddressManager.getInstance().setAddress(addressEditText);
        talreNiaAddressInputLayout.setError("");
        talreNiaAddressInputLayout.setErrorEnabled(false);
    }

    @Override
    public void onDenyAddressResult() {

    }

    /**
     * Returns true only when name, surname, position, address and phone are all valid.
     */
    private boolean validateForm() {
        // First pass marks every invalid field, the second computes the result
        checkRequiredField(inputName, R.string.register_required_filed);
        checkRequiredField(inputSurname, R.string.register_required_filed);
        checkRequiredField(inputPosition, R.string.register_required_filed_list);
        checkAddress();
        checkPhone();
        // The && chain stops at the first failure, but by then the first pass has already put
        // errors on every bad field.
        return checkRequiredField(inputName, R.string.register_required_filed) &&
                checkRequiredField(inputSurname, R.string.register_required_filed) &&
                checkRequiredField(inputPosition, R.string.register_required_filed_list) &&
                checkAddress() && checkPhone();
    }

    /**
     * Treats a layout with no EditText the same as an empty one. The error message is set on the
     * layout, and a valid field is left as it is.
     */
    private boolean checkRequiredField(@NonNull TextInputLayout textInputLayout, int error) {
        if (textInputLayout.getEditText() == null || TextUtils.isEmpty(textInputLayout.getEditText().getText())) {
            textInputLayout.setError(getString(error));
            return false;
        }
        return true;
    }

    private boolean checkAddress() {
        if (address == null) {
            talreNiaAddressInputLayout.setError(getString(R.string.register_required_filed_list));
            return false;
        }

        return true;
    }

    private boolean checkPhone() {
        // With a formatted length from 1 to 13 characters, the error is set on the EditText rather
        // than the layout. For example, 10 typed characters fail here, and 14 or more pass.
        if (1 <= edtNumber.getText().length() && edtNumber.getText().length() < 14) {
            this.edtNumber.setError(this.getString(R.string.activation_wrong_phone_number));
            return false;
        }
        // An empty phone field falls through to the required check, so it gets the required-field
        // error on the layout instead.
        return checkRequiredField(inputNumber, R.string.register_required_filed);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any keystroke in any of the five fields clears the errors of every field that already
        // has text. It reads the text before the change, so a field that was empty keeps its error
        // until its next edit.
        clearLayoutError(inputName);
        clearLayoutError(inputSurname);
        clearLayoutError(inputPosition);
        clearLayoutError(talreNiaAddressInputLayout);
        clearLayoutError(inputNumber);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * A field that is still empty keeps its error, so required-field messages stay up until the
     * user types something.
     */
    void clearLayoutError(TextInputLayout textInputLayout) {
        if (textInputLayout.getEditText() != null &&
                textInputLayout.getEditText().getText().length() > 0) {
            textInputLayout.setError(null);
        }
    }

    @Subscribe(sticky = true)
    public void onFeedItem(IOFeedItemClickEvent itemClickEvent) {
        // Hides the keyboard and drops focus from the name fields, so that returning from the
        // search screen does not reopen typing.
        Tools.INSTANCE.hideSoftKeyboard(requireActivity());
        inputName.clearFocus();
        inputSurname.clearFocus();
        // For a place pick, the first title is shown as text, but the Address is set only when the
        // place-details call with the second title succeeds. Until then checkAddress still fails
        // unless an earlier address exists.
        if (itemClickEvent.getFeedItem() instanceof PlaceAutocomplete) {
            addressEditText.setText(((PlaceAutocomplete) itemClickEvent.getFeedItem()).getFirstTitle());
            fetchPlaceDetails(((PlaceAutocomplete) itemClickEvent.getFeedItem()).getSecondTitle());
            talreNiaAddressInputLayout.setError("");
            talreNiaAddressInputLayout.setErrorEnabled(false);
        } else if (itemClickEvent.getFeedItem() instanceof SearchPositionResponse) {
            // For a position pick, the visible text and positionId are set together; the id is
            // what goes into positionIdList.
            edtPosition.setText(((SearchPositionResponse) itemClickEvent.getFeedItem()).getFirstTitle());
            positionId = ((SearchPositionResponse) itemClickEvent.getFeedItem()).getId();
            inputPosition.setError("");
            inputPosition.setErrorEnabled(false);
        }
        // Without this removal, the same sticky pick would be replayed on every onResume
        // registration.
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent.class);
    }

    /**
     * Asynchronous: it replaces address on the main thread when it completes, so a fast submit
     * right after a pick may still see the previous address.
     */
    private void fetchPlaceDetails(String placeId) {
        TalreNiaApp.getInstance().getCommonService().getPlaceDetails(placeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        PlaceDetails placeDetails = (PlaceDetails) globalResponse.getResult();

                        // AddressManager builds the Address from the place details. A failed call
                        // leaves the earlier address unchanged and only shows a snackbar.
                        address = AddressManager.getInstance().fillAddressWithPlaceDetails(placeDetails);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Tools.INSTANCE.showSnackBar(getView(), getString(R.string.address_not_found_error_message));
                    }
                });
    }

    /**
     * The progress dialog shown here is hidden on every outcome: request error, unsuccessful
     * response, success without a photo, and both results of the photo upload.
     */
    private void submitRegistration() {
        DialogUtils.showProgressDialog(requireActivity());
        // Splits the formatted number into a Phone object. It is used in the request and also
        // cached under key_phone by createRegisterRequest.
        Phone phone = PhoneUtils.smashPhone(edtNumber);

        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("job", edtPosition.getText().toString());
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("location", addressEditText.getText().toString());
        ServiceManager.registerTalreNia(createRegisterRequest(phone))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgressDialog();
                        ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                    }

                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        // An unsuccessful response is only reported with a snackbar. Nothing is
                        // cached and the parent is not told.
                        if (globalResponse.isSuccess()) {

                            // On success the cached key_new_phone is dropped, and the response,
                            // with the position name added, is cached under key_blue_collar_info.
                            com.orhanobut.hawk.Hawk.delete("key_new_phone");

                            TalreNiaRegisterResponse talreNiaRegisterResponse = (TalreNiaRegisterResponse) globalResponse.getResult();
                            talreNiaRegisterResponse.setPositionName(edtPosition.getText().toString());
                            com.orhanobut.hawk.Hawk.put("key_blue_collar_info", talreNiaRegisterResponse);

                            // Only a NullPointerException from setting the related user is
                            // swallowed. Registration goes on to set attributes, analytics and the
                            // photo upload.
                            try {
                                RelatedUtils.getInstance().setUser(String.valueOf(talreNiaRegisterResponse.getAccountId()));
                            } catch (NullPointerException npx) {
                                // ignore
                            }

                            setRelatedAttributeUserLogin();

                            // A null part means there is no photo to send, so registration
                            // finishes at once. Otherwise finishing waits for uploadImage.
                            MultipartBody.Part parameters = ImageUtils.getImage(false);

                            FirebaseAnalytics.sendFirebaseUserID(String.valueOf(talreNiaRegisterResponse.getAccountId()));
                            if (parameters != null) {
                                uploadImage(talreNiaRegisterResponse.getCandidateId(), parameters);
                            } else {
                                DialogUtils.hideProgressDialog();
                                if (callbacks != null) {
                                    callbacks.onRegistrationDone();
                                }
                                // After a success with no photo, the button is disabled for good.
                                // The one-second timer only restores clickability, not enabled
                                // state.
                                btnRegister.setEnabled(false);
                            }
                        } else {
                            DialogUtils.hideProgressDialog();
                            Tools.INSTANCE.showSnackBar(getView(), getString(R.string.error_service_space));
                        }
                    }
                });
    }

    /**
     * Must run only after validateForm passes, because it reads address without a null check and
     * reads all the text fields directly.
     */
    private TalreNiaRegisterRequest createRegisterRequest(Phone phone) {

        TalreNiaRegisterRequest talreNiaRegisterRequest = new TalreNiaRegisterRequest();
        talreNiaRegisterRequest.setLatitude(address.getLatitude());
        talreNiaRegisterRequest.setLongitude(address.getLongitude());

        if (!TextUtils.isEmpty(address.getAddressLine(10))) {
            talreNiaRegisterRequest.setAddress(address.getAddressLine(10));
        } else {
            // For example, the lines "A", "B", null, null give "A B null null", which becomes "A
            // B" followed by two spaces. Any "null" inside real text is removed as well.
            talreNiaRegisterRequest.setAddress((address.getAddressLine(0) + " " + address.getAddressLine(1) + " " + address.getAddressLine(2) + " " + address.getAddressLine(3)).replaceAll("null", ""));
        }

        talreNiaRegisterRequest.setCityName(address.getAdminArea());
        talreNiaRegisterRequest.setTownName(address.getSubAdminArea());
        talreNiaRegisterRequest.setCountryCode(address.getCountryCode());
        talreNiaRegisterRequest.setCountryName(address.getCountryName());
        // Always sends a list with exactly one position id; it is 0 if no position pick was ever
        // received.
        talreNiaRegisterRequest.setPositionIdList(java.util.Collections.singletonList(positionId));
        talreNiaRegisterRequest.setName(edtName.getText().toString());
        talreNiaRegisterRequest.setSurname(edtSurname.getText().toString());
        // The combined name is built from the same two fields with one space between them.
        talreNiaRegisterRequest.setNameSurname(edtName.getText().toString() + " " + edtSurname.getText().toString());
        talreNiaRegisterRequest.setHasLatitude(address.hasLatitude());
        talreNiaRegisterRequest.setHasLongitude(address.hasLongitude());
        talreNiaRegisterRequest.setAnonymousId(Tools.INSTANCE.getDeviceId());
        talreNiaRegisterRequest.setPhone(phone);
        talreNiaRegisterRequest.setAgreementApproved(agreementCheckBoxHizmet.isChecked());

        Date current = Calendar.getInstance().getTime();
        // The approval time is the device's current time, formatted with the default locale in the
        // year-month-day hours:minutes:seconds pattern.
        talreNiaRegisterRequest.setAgreementApprovedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(current));
        talreNiaRegisterRequest.setSourceType("Android");

        // Same key that getTalreNiaAgreement writes; that request may not have finished by
        // submit time.
        talreNiaRegisterRequest.setAgreementId(com.orhanobut.hawk.Hawk.get("key_agreement_id", 0));
        // Caching the Phone here happens whenever a request is built, before the server has
        // answered.
        com.orhanobut.hawk.Hawk.put("key_phone", phone);

        // The Iletisim box has no click interception, so its state is whatever the user toggled
        // directly.
        talreNiaRegisterRequest.setHasCommunicationPermission(agreementCheckBoxIletisim.isChecked());

        // Null unless a KVKK AgreementApprovedEvent has arrived; it is sent as is.
        talreNiaRegisterRequest.setPersonalDataAgreementId(personalDataAgreementId);

        // Integer.valueOf drops leading zeros, so "06100" is sent as 6100. A code that is not all
        // digits is not sent.
        if (!TextUtils.isEmpty(address.getPostalCode())) {
            try {
                talreNiaRegisterRequest.setPostalCode(Integer.valueOf(address.getPostalCode()));
            } catch (NumberFormatException ignored) {
            }
        }

        return talreNiaRegisterRequest;
    }

    /**
     * Each field's focus-down target is set to the next field's input layout, not to its edit
     * text.
     */
    private void setupTextWatchers() {
        edtName.setNextFocusDownId(R.id.blue_collar_register_first_step_input_surnames);
        edtSurname.setNextFocusDownId(R.id.blue_collar_register_first_step_input_position);
        // The formatter holds the field only through a WeakReference; its output length is what
        // checkPhone measures.
        edtNumber.addTextChangedListener(new PhoneFormattingTextWatcher(new WeakReference<>(edtNumber), requireActivity()));
        // The fragment itself listens to all five fields, so editing any of them runs the
        // error-clearing in beforeTextChanged.
        edtName.addTextChangedListener(this);
        edtSurname.addTextChangedListener(this);
        edtPosition.addTextChangedListener(this);
        addressEditText.addTextChangedListener(this);
        edtNumber.addTextChangedListener(this);
    }

    /**
     * Whatever the upload result, the dialog is hidden and the parent is told registration is
     * done. A failed photo upload does not undo a registration that already succeeded.
     */
    private void uploadImage(int candidateId, final MultipartBody.Part parameters) {
        ServiceManager.uploadTalreNiaImage(candidateId, parameters)
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        DialogUtils.hideProgressDialog();
                        if (callbacks != null) {
                            callbacks.onRegistrationDone();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base observer's error handling runs first, and after that the flow
                        // finishes exactly as it does on success.
                        super.onError(throwable);
                        DialogUtils.hideProgressDialog();
                        if (callbacks != null) {
                            callbacks.onRegistrationDone();
                        }
                    }
                });
    }

    /**
     * Links the agreement phrases inside the string resources, and attaches the click and check
     * listeners that keep the Hizmet and KVKK boxes from being ticked by hand.
     */
    private void setupAgreementTexts() {
        // LinkBuilder styles and links this exact phrase only where it appears inside the
        // agreement_hizmet text. If that resource changes its wording, the link disappears.
        Link hizmetAgreementLink = new Link("Platform Üyelik Sözleşmesini")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener((Link.OnClickListener) text -> openRegisterInfoAgreement(text));
        CharSequence hizmetAgreementText = LinkBuilder.from(requireContext(), getString(R.string.agreement_hizmet))
                .addLink(hizmetAgreementLink)
                .build();
        agreementTextHizmet.setText(hizmetAgreementText);
        agreementTextHizmet.setMovementMethod(LinkMovementMethod.getInstance());

        // The click listener is what undoes a manual tick and opens the agreement screen instead.
        agreementCheckBoxHizmet.setOnClickListener( checkbox -> onHizmetCheckBoxClick(checkbox));
        // The checked-change listeners on all three boxes only jump the drawable to its final
        // state, so changes from events or from the undo show without an animation.
        agreementCheckBoxHizmet.setOnCheckedChangeListener((compoundButton, isChecked) -> onHizmetCheckedChanged(compoundButton, isChecked));

        // Iletisim gets only the animation skip and no click listener, so it is the one box the
        // user can freely tick.
        agreementCheckBoxIletisim.setOnCheckedChangeListener((compoundButton, isChecked) -> onIletisimCheckedChanged(compoundButton, isChecked));
        agreementCheckBoxKvkk.setOnCheckedChangeListener((compoundButton, isChecked) -> onKvkkCheckedChanged(compoundButton, isChecked));


        Link kvkkAgreementLink = new Link("Açık Rıza Metni'nde")
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener((Link.OnClickListener) text -> openKvkkAgreement(text));
        CharSequence kvkkAgreementText = LinkBuilder.from(requireContext(), getString(R.string.blue_collar_agreement_kvkk))
                .addLink(kvkkAgreementLink)
                .build();

        // The KVKK phrase is set on the checkbox's own text, unlike Hizmet, which uses a separate
        // TextView. LinkMovementMethod is set on the checkbox so the link inside it can be tapped.
        agreementCheckBoxKvkk.setText(kvkkAgreementText);
        agreementCheckBoxKvkk.setMovementMethod(LinkMovementMethod.getInstance());

        agreementCheckBoxKvkk.setOnClickListener((checkbox -> onKvkkCheckBoxClick(checkbox)));
    }

    /**
     * The click listener runs after CompoundButton has already toggled the box, so isChecked()
     * being true means the user has just ticked it. The tick is undone and the agreement screen
     * opens instead. The box becomes checked only through an AgreementApprovedEvent or
     * ServeAgreementApprovedEvent. Unticking goes through unchanged.
     */
    private void onHizmetCheckBoxClick(View checkbox) {
        if(agreementCheckBoxHizmet.isChecked()) {
            agreementCheckBoxHizmet.setChecked(false);
            agreementCheckBoxHizmet.jumpDrawablesToCurrentState();
            CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.BLUE_COLLAR_REGISTER_INFO);
        }
    }

    /**
     * Works like onHizmetCheckBoxClick: a manual tick is undone and the KVKK agreement screen
     * opens. The box becomes checked only through an AgreementApprovedEvent, which also brings the
     * id.
     */
    private void onKvkkCheckBoxClick(View checkbox) {
        if(agreementCheckBoxKvkk.isChecked()) {
            agreementCheckBoxKvkk.setChecked(false);
            agreementCheckBoxKvkk.jumpDrawablesToCurrentState();
            CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.BLUE_COLLAR_KVKK);
        }
    }

    /**
     * The compoundButton and isChecked arguments are ignored.
     */
    private void onHizmetCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        agreementCheckBoxHizmet.jumpDrawablesToCurrentState();
    }

    private void onIletisimCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        agreementCheckBoxIletisim.jumpDrawablesToCurrentState();
    }

    private void onKvkkCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        agreementCheckBoxKvkk.jumpDrawablesToCurrentState();
    }

    /**
     * The tapped link text is ignored. The Hizmet link opens the same register-info screen as
     * ticking the box.
     */
    private void openRegisterInfoAgreement(String value) {
        CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.BLUE_COLLAR_REGISTER_INFO);
    }

    private void openKvkkAgreement(String value) {
        CommonAgreementActivity.start(requireContext(), CommonAgreementActivity.AgreementType.BLUE_COLLAR_KVKK);
    }

    /**
     * Sends one attribute marking the user as logged in, right after a successful registration.
     */
    private void setRelatedAttributeUserLogin() {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("OM.login_olan_kullanici", "true");
        RelatedUtils.getInstance().setAttributes("login_olan_kullanici", attributes);
    }

    /**
     * Implemented by the parent fragment. onRegistrationDone is called once for each successful
     * registration: right away when there is no photo, or after the photo upload ends either way.
     */
    interface Callbacks {
        void onRegistrationDone();
    }

    /**
     * Returns a fixed identifier for this screen.
     */
    @Override
    public String getScreenName() {
        return "aday_uyelik_ilk_ekran";
    }
}
