/*
 * Drives the company image step of the registration stepper. It shows either the saved image or an
 * add-photo card, and walks the user through picking, cropping and storing a picture. The first
 * tap on either card shows an info dialog, remembered by a Hawk flag. The dialog's onOkay, and
 * every later tap, requests storage permission, which opens the EasyImage chooser.
 * onActivityResult sends a picked jpg, jpeg or png file to UCrop, then passes the crop result to
 * handleCropResult, which stores the output Uri string under key_company_image_path and displays
 * the image. loadSavedImage reads that key back each time the step is selected, and
 * removeImageClicked resets it to an empty string.
 */
package com.welrero.app.fragments.company.companyregisterpage;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyCreateEnterpriseAccountStepperActivity;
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

import java.io.File;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class CompanyRegisterImageStep extends IOBaseFragment implements Step, CompanyAddPhotoInfoDialog.OkayListener {

    /**
     * Passed to ImageUtils.startCropActivity for both picked files and FILE_URI. It stays false
     * unless something outside this class sets it.
     */
    protected boolean cropSquare;
    private String imagePath = null;

    @BindView(R.id.image_definition)
    IOTextView imageDefinition;

    @BindView(R.id.image_card)
    CardView imageCard;

    @BindView(R.id.add_photo_container)
    LinearLayout addPhotoCard;

    @BindView(R.id.image)
    AppCompatImageView image;

    private void setupDescriptionText() {
        String candidateMessage = getString(R.string
                .company_onboarding_page_register_personal_image_description);
        SpannableString ss = new SpannableString(candidateMessage);
        // The span opens the same info dialog as a first photo tap, with this fragment as its
        // listener, but it does not touch the shown-once flag.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                final CompanyAddPhotoInfoDialog infoDialog = CompanyAddPhotoInfoDialog.newInstance(
                        "Anladım, Devam Et");
                infoDialog.setListener(CompanyRegisterImageStep.this);
                infoDialog.show(getChildFragmentManager(), "company_add_photo_info_dialog");
            }
        };
        // The clickable range starts right after the 7-character marker "lütfen " and ends before
        // " göz". Both markers must appear in the string resource, otherwise indexOf returns -1
        // and the offsets are invalid for setSpan.
        int length = candidateMessage.indexOf("lütfen ") + 7;
        int lengthGoz = candidateMessage.indexOf(" göz");

        ss.setSpan(clickableSpan, length, lengthGoz, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the linked text blue from the same start offset. Its end is searched as "göz"
        // without the leading space.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color
                .company_create_job_current_position_blue)), candidateMessage.indexOf("lütfen ") +
                7, candidateMessage.indexOf("göz"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        imageDefinition.setText(ss, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        imageDefinition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadSavedImage() {
        Uri uri = null;
        try {
            final Object imageValue = Hawk.get("key_company_image_path", null);

            // The saved path may be stored either as a Uri or as its string form
            if (imageValue instanceof Uri) {
                uri = Hawk.get("key_company_image_path", null);
            } else if (imageValue instanceof String) {
                final String imagePath = Hawk.get("key_company_image_path", null);
                uri = imagePath != null ? Uri.parse(imagePath) : null;
            }

            // The image card is shown before the load finishes, and onLoadFailed switches back to
            // the add-photo card. With memory and disk caching turned off, each load reads the Uri
            // again, so a cropped file that replaces an older one at the same Uri shows its new
            // content.
            if (uri != null && uri.getPath() != null && !TextUtils.isEmpty(uri.getPath()) && image
                    != null) {
                imageCard.setVisibility(View.VISIBLE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.GONE);
                GlideApp.with(this).asBitmap().load(uri).skipMemoryCache(true).diskCacheStrategy
                        (DiskCacheStrategy.NONE).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageCard.setVisibility(View.GONE);
                        imageDefinition.setVisibility(View.VISIBLE);
                        addPhotoCard.setVisibility(View.VISIBLE);
                        // Returning false from either callback lets Glide carry on with its
                        // default handling, which puts the bitmap into image on success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(image);
            } else {
                // Reached when nothing is stored, when the stored value has no path (as left by
                // removeImageClicked), or when image is not bound.
                imageCard.setVisibility(View.GONE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            // A NullPointerException raised above also falls back to the add-photo card.
            imageCard.setVisibility(View.GONE);
            imageDefinition.setVisibility(View.VISIBLE);
            addPhotoCard.setVisibility(View.VISIBLE);
        }
    }

    private CompanyCreateEnterpriseAccountStepperActivity getStepperActivity() {
        return (CompanyCreateEnterpriseAccountStepperActivity) requireActivity();
    }

    private void setupClickListeners() {
        // The null checks skip wiring when the views are not bound.
        if (imageCard != null) imageCard.setOnClickListener(this::onImageCardClicked);
        if (addPhotoCard != null) addPhotoCard.setOnClickListener(this::onAddPhotoClicked);
    }

    private void onStoragePermissionResult(Boolean granted){
        if (granted){
            // The chooser's result comes back through onActivityResult and is handled by
            // EasyImage.handleActivityResult there.
            EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
        } else {
            Toast.makeText(requireContext(),getString(R.string.register_file_permission_denied),Toast.LENGTH_SHORT).show();
        }
    }

    private void onImageCardClicked(View view) {
        onPhotoRequested();
    }

    private void onAddPhotoClicked(View view) {
        onPhotoRequested();
    }

    public static CompanyRegisterImageStep newInstance() {
        return new CompanyRegisterImageStep();
    }

    private void onPhotoRequested() {
        // The info dialog appears only on the very first request, because the flag defaults to
        // false and is set as soon as the dialog is shown. The dialog's onOkay then continues to
        // the permission request.
        if (!Hawk.get("key_company_add_photo_info_dialog_showed",false)){
            final CompanyAddPhotoInfoDialog infoDialog = CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
            infoDialog.setListener(this);
            infoDialog.show(getChildFragmentManager(),"blue_collar_profile_info_dialog");
            Hawk.put("key_company_add_photo_info_dialog_showed",true);
        } else {
            requestStoragePermission();
        }
    }

    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        // A crop error carried in the result shows the network snackbar. A RESULT_ERROR without an
        // attached throwable shows a toast instead.
        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
        } else {
            Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }

    private void init() {
        setupDescriptionText();
        loadSavedImage();
        setupClickListeners();
    }

    protected void requestStoragePermission() {
        // RxPermissions emits a single Boolean, which is true only when every requested permission
        // is granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(requireActivity())
                .request(PermissionHelper.INSTANCE.getPERMISSIONS())
                .subscribe(v -> onStoragePermissionResult(v));
    }

    public void handleCropResult(Intent result) {

        // A null Intent is ignored without any message.
        if (result != null) {
            final Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                try {
                    // Stored as a string, which the String branch of loadSavedImage parses back
                    // into a Uri.
                    Hawk.put("key_company_image_path", resultUri.toString());

                    imageCard.setVisibility(View.VISIBLE);

                    // Any exception from preparing the bitmap lands in the catch and shows a
                    // toast. The Uri saved above stays stored.
                    image.setImageBitmap(ImageUtils.prepareBitmap(resultUri));
                    imageDefinition.setVisibility(View.VISIBLE);
                    addPhotoCard.setVisibility(View.GONE);
                } catch (Exception e) {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast
                            .LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_service_space, Toast
                        .LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onOkay() {
        // Confirming the info dialog goes straight on to the permission request.
        requestStoragePermission();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // FILE_URI is restored whenever the saved state holds it. This runs before super.
        if (savedInstanceState != null && savedInstanceState.getString("state_file_uri") != null) {
            ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString("state_file_uri"));
        }

        // Runs after the restore above, so FILE_URI is already set by the time super runs.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A crop result other than an error goes to handleCropResult, RESULT_ERROR to
        // handleCropError, and everything else goes to EasyImage.
        if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            handleCropResult(data);
            return;
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
            return;
        }

        // Anything that is not a crop result, such as the chooser's result, is decoded by
        // EasyImage, which then calls one of the callbacks below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new
                DefaultCallback() {
                    @Override
                    public void onImagePicked(File imageFile, EasyImage.ImageSource source,
                                              int type) {
                        final String path = imageFile.getPath();
                        // The extension is the text after the last dot, lowercased, so
                        // "/x/Photo.JPG" gives "jpg" and goes to cropping. A name with no dot
                        // yields the whole lowercased path, which fails the check.
                        String extension = path.substring(path.lastIndexOf(".") + 1)
                                .toLowerCase();
                        if (extension.equals("jpg") ||
                                extension.equals("jpeg") ||
                                extension.equals("png")) {
                            ImageUtils.startCropActivity(Uri.fromFile(imageFile), cropSquare,
                                    CompanyRegisterImageStep.this);
                        } else {
                            Toast.makeText(requireActivity(), R.string.error_photo_extension,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source,
                                                   int type) {
                        // When the picker reports an error, cropping falls back to
                        // ImageUtils.FILE_URI if it is set. Otherwise an error toast is shown.
                        if (ImageUtils.FILE_URI != null) {
                            ImageUtils.startCropActivity(ImageUtils.FILE_URI, cropSquare,
                                    CompanyRegisterImageStep.this);
                        } else {
                            Toast.makeText(requireActivity(), R.string.error_service_space,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        /* no-op */
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // FILE_URI is written whenever it is set.
        if (ImageUtils.FILE_URI != null) {
            outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());
        }

        super.onSaveInstanceState(outState);
    }

    @OnClick void removeImageClicked() {
        // Writes an empty string rather than deleting the key. loadSavedImage parses it into a Uri
        // with an empty path and shows the add-photo card.
        Hawk.put("key_company_image_path", "");
        imageCard.setVisibility(View.GONE);
        imageDefinition.setVisibility(View.VISIBLE);
        addPhotoCard.setVisibility(View.VISIBLE);
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null means the step passes with or without a photo.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_register_image_step;
    }

    @Override
    public void onSelected() {
        init();
        // Selecting this step also enables the continue button and shows the host's step label and
        // progress bar.
        getStepperActivity().goOn.setEnabled(true);
        getStepperActivity().stepTv.setVisibility(View.VISIBLE);
        getStepperActivity().stepPb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Besides filling the view fields, the binding wires the remove button's click to
        // removeImageClicked.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onError(VerificationError error) {
        /* no-op */
    }
}
