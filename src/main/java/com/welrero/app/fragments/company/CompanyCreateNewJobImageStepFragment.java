/*
 * Lets the user attach an optional image to a job posting as one step of a stepper. Tapping either
 * card shows an info dialog the first time; after that, or once the dialog is confirmed,
 * permissions are requested and the EasyImage picker opens. A picked jpg, jpeg or png goes to the
 * crop screen, and handleCropResult stores the cropped URI string in Hawk under
 * key_company_image_path. onSelected rebuilds the view from that Hawk entry each time the step is
 * shown. The static ImageUtils.FILE_URI is carried across instance-state saves for the picker's
 * error fallback.
 */
package com.welrero.app.fragments.company;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestListener;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateNewFullTimeJobStepActivity;
import com.welrero.app.dialog.company.CompanyAddPhotoInfoDialog;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PermissionHelper;
import com.orhanobut.hawk.Hawk;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import com.yalantis.ucrop.UCrop;

import com.bumptech.glide.request.target.Target;

import java.io.File;

import com.bumptech.glide.load.engine.GlideException;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Implements Step so the stepper drives onSelected and verifyStep, and implements OkayListener so
 * confirming the info dialog continues to the permission request.
 */
public class CompanyCreateNewJobImageStepFragment extends IOBaseFragment implements Step, CompanyAddPhotoInfoDialog.OkayListener {

    @BindView(R.id.image_card)
    CardView imageCard;
    @BindView(R.id.image_definition)
    IOTextView imageDefinition;
    @BindView(R.id.add_photo_container)
    LinearLayout addPhotoCard;
    @BindView(R.id.image)
    AppCompatImageView image;
    private String imageUriText;

    public CompanyCreateNewJobImageStepFragment() {
        // Required empty public constructor
    }

    public static CompanyCreateNewJobImageStepFragment newInstance() {
        return new CompanyCreateNewJobImageStepFragment();
    }

    @Override
    public void onOkay() {
        // Confirming the info dialog leads to the same permission request that later taps reach
        // directly.
        requestStoragePermission();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_image_step;
    }

    /**
     * RxPermissions emits one combined Boolean for the whole permission set, which
     * onPermissionResult uses to open the picker or show a toast.
     */
    protected void requestStoragePermission() {
        new com.tbruyelle.rxpermissions2.RxPermissions(requireActivity())
                .request(PermissionHelper.INSTANCE.getPERMISSIONS())
                .subscribe(this::onPermissionResult);
    }

    /**
     * A null intent is ignored without feedback, while a result with no output URI shows an error
     * toast.
     */
    public void handleCropResult(Intent result) {
        if (result != null) {
            final Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                try {
                    // The bitmap is decoded first, so nothing is stored if decoding throws.
                    // restoreImagePreview reads this key when the step is shown again.
                    image.setImageBitmap(ImageUtils.prepareBitmap(resultUri));
                    Hawk.put("key_company_image_path", resultUri.toString());

                    // The preview card replaces the add-photo container, and the stepper activity
                    // is told an image is present.
                    imageCard.setVisibility(View.VISIBLE);

                    imageDefinition.setVisibility(View.VISIBLE);
                    addPhotoCard.setVisibility(View.GONE);
                    getStepperActivity().setImageUploaded(true);
                } catch (Exception e) {
                    // Any failure while decoding leaves Hawk and the views unchanged, because the
                    // put comes after the decode.
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onImageCardClicked(View view) {
        showPhotoInfoOrPick();
    }

    private void onAddPhotoClicked(View view) {
        showPhotoInfoOrPick();
    }

    /**
     * Request type 0 is passed to the chooser and comes back as the type argument of the picker
     * callbacks.
     */
    private void onPermissionResult(Boolean granted) {
        if (granted) {
            EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
        } else {
            Toast.makeText(requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    private void showPhotoInfoOrPick() {
        // The flag defaults to FALSE and is set as soon as the dialog is shown. The dialog
        // therefore appears only once, even if it is dismissed without confirming; in that case
        // nothing is requested until a later tap.
        if (!Hawk.get("key_company_add_photo_info_dialog_showed", Boolean.FALSE)) {
            CompanyAddPhotoInfoDialog dialog = CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "blue_collar_profile_info_dialog");

            Hawk.put("key_company_add_photo_info_dialog_showed", true);
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Casts the host, so it throws ClassCastException if the fragment is hosted by any other
     * activity.
     */
    private CompanyCreateNewFullTimeJobStepActivity getStepperActivity() {
        return (CompanyCreateNewFullTimeJobStepActivity) requireActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Overwrites ImageUtils.FILE_URI whenever a saved string exists. This runs before super.
        if (savedInstanceState != null
                && savedInstanceState.getString("state_file_uri") != null) {
            ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString("state_file_uri"));
        }
        super.onActivityCreated(savedInstanceState);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An error result is routed to the crop error handler before the request code check. Any
        // other request goes to the picker callback.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
            return;
        }
        // A crop result only arrives here for the request started by ImageUtils.startCropActivity.
        if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
            return;
        }

        EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new DefaultCallback() {

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {

                // Takes the text after the last dot and lowercases it, so "/x/photo.JPG" gives
                // "jpg". A path with no dot yields the whole path, which then fails the check
                // below.
                String ext = imageFile.getPath().substring(
                        imageFile.getPath().lastIndexOf(".") + 1).toLowerCase();

                if (!ext.equals("jpg") && !ext.equals("jpeg") && !ext.equals("png")) {
                    Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The crop result comes back through onActivityResult with UCrop.REQUEST_CROP.
                ImageUtils.startCropActivity(Uri.fromFile(imageFile), CompanyCreateNewJobImageStepFragment.this);
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // Falls back to the last stored file URI. With none set, an error toast is
                // shown.
                if (ImageUtils.FILE_URI != null) {
                    ImageUtils.startCropActivity(ImageUtils.FILE_URI, CompanyCreateNewJobImageStepFragment.this);
                } else {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            }

            // Cancelling the picker leaves the stored image and the views as they were.
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
            }
        });
    }

    /**
     * Saves the static FILE_URI so onActivityCreated can restore it after recreation, keeping the
     * picker-error fallback usable.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (ImageUtils.FILE_URI != null) {
            outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * When UCrop reports an error it shows a generic network snackbar; the crop error itself is
     * not passed on.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
        } else {
            Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from onSelected each time the step is shown. It relies on the views being bound in
     * onViewCreated, and it re-reads Hawk so the preview matches the stored path.
     */
    private void init() {
        setupDescription();
        restoreImagePreview();
        bindCardClicks();
    }

    private void setupDescription() {
        String description = getString(R.string.company_create_new_job_image_description_text);
        SpannableString spannableString = new SpannableString(description);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CompanyAddPhotoInfoDialog dialog = CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
                dialog.setListener(CompanyCreateNewJobImageStepFragment.this);
                dialog.show(getChildFragmentManager(), "company_add_photo_info_dialog");
            }
        };
        // The string resource must contain both "önce " and "göz"; otherwise indexOf returns -1
        // and setSpan throws. If "önce " starts at 10, both spans start at 15; the clickable span
        // stops before the space ahead of "göz", while the colour span also covers that space.
        spannableString.setSpan(clickableSpan, description.indexOf("önce ") + 5, description.indexOf(" göz"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.company_create_job_current_position_blue)), description.indexOf("önce ") + 5, description.indexOf("göz"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        imageDefinition.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        imageDefinition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void restoreImagePreview() {
        Uri uri = null;
        try {
            // The stored image path may be a Uri or its string form
            final Object imagePathObj = Hawk.get("key_company_image_path", null);
            // Accepts either a Uri or its string form. handleCropResult writes a String, and
            // removeImageClicked writes "", which parses to a Uri with no usable path and so
            // reaches the else branch.
            if (imagePathObj instanceof Uri) {
                uri = Hawk.get("key_company_image_path", null);
            } else if (imagePathObj instanceof String) {
                final String imagePathStr = Hawk.get("key_company_image_path", null);
                if (imagePathStr != null) {
                    uri = Uri.parse(imagePathStr);
                }
            }

            // The image null check guards against views that have not been bound yet.
            if (uri != null && uri.getPath() != null && !TextUtils.isEmpty(uri.getPath()) && image != null) {
                imageCard.setVisibility(View.VISIBLE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.GONE);
                getStepperActivity().setImageUploaded(true);
                // Memory and disk caching are both off, so every showing decodes the file's
                // current contents instead of a cached bitmap for the same URI.
                GlideApp.with(this)
                        .asBitmap()
                        .load(uri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .listener(new RequestListener() {

                            // Reverts to the add-photo state and clears the uploaded flag.
                            // Returning false lets Glide still run its own error handling on the
                            // target.
                            @Override
                            public boolean onLoadFailed(GlideException glideException, Object o, Target target, boolean b) {
                                // allow normal error handling to take place
                                imageCard.setVisibility(View.GONE);
                                imageDefinition.setVisibility(View.VISIBLE);
                                addPhotoCard.setVisibility(View.VISIBLE);
                                getStepperActivity().setImageUploaded(false);
                                return false;
                            }

                            public boolean onResourceReadyCheck(Bitmap resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                                return false;
                            }

                            // Delegates to onResourceReadyCheck, which returns false so that Glide
                            // sets the bitmap into the image view itself.
                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                                return this.onResourceReadyCheck((Bitmap) resource, model, target, dataSource, b);
                            }
                        })
                        .into(image);
            } else {
                imageCard.setVisibility(View.GONE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.VISIBLE);
                getStepperActivity().setImageUploaded(false);
            }
        } catch (NullPointerException e) {
            imageCard.setVisibility(View.GONE);
            imageDefinition.setVisibility(View.VISIBLE);
            addPhotoCard.setVisibility(View.VISIBLE);
            getStepperActivity().setImageUploaded(false);
        }
    }

    /**
     * Both cards lead to the same dialog-or-pick flow, and each is checked for null in case
     * binding has not happened.
     */
    private void bindCardClicks() {
        if (imageCard != null) {
            imageCard.setOnClickListener(this::onImageCardClicked);
        }

        if (addPhotoCard != null) {
            addPhotoCard.setOnClickListener(this::onAddPhotoClicked);
        }
    }

    /**
     * Bound to R.id.removeImg by the binding class. Writing "" instead of deleting the key makes
     * restoreImagePreview treat the image as absent.
     */
    @SuppressWarnings("unused")
    @OnClick
    void removeImageClicked() {
        Hawk.put("key_company_image_path", "");
        imageCard.setVisibility(View.GONE);
        imageDefinition.setVisibility(View.VISIBLE);
        addPhotoCard.setVisibility(View.VISIBLE);
        getStepperActivity().setImageUploaded(false);
    }

    /**
     * Returning null tells the stepper the step is valid, so the image never blocks progress.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Rebuilds this step's views, then configures the activity's shared continue button and step
     * indicators, which other steps may have changed.
     */
    @Override
    public void onSelected() {
        init();
        SpannableString text = new SpannableString(getString(R.string.company_create_new_job_go_on_text_via_subtitle));
        getStepperActivity().goOn.setText(text);
        getStepperActivity().goOn.setEnabled(true);
        getStepperActivity().stepTv.setVisibility(View.VISIBLE);
        getStepperActivity().stepPb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        //not used
    }

    /**
     * Binding assigns the four view fields and the removeImg click handler that init and the other
     * handlers depend on.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
    }
}
