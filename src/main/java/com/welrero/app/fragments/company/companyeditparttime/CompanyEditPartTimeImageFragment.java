/*
 * Lets the user add, replace or remove a photo for a job being edited, and stores the chosen image
 * path with Hawk. On view creation, init either restores a locally saved image or shows the job's
 * existing photo URL, then sets up the clickable info text and tap handlers. The first tap on the
 * photo area shows an info dialog; later taps, or confirming that dialog, request media
 * permissions. After a grant, EasyImage opens a chooser. A picked jpg, jpeg or png goes to uCrop,
 * and the cropped result is decoded, shown and recorded in imagePath. Continue stores imagePath,
 * or an empty string, under the image-path key and returns whether a photo was picked. The static
 * ImageUtils.FILE_URI is carried across saved instance state.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.app.Activity;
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
import com.welrero.app.dialog.company.CompanyAddPhotoInfoDialog;
import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PermissionHelper;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.DefaultCallback;

import java.io.File;

import com.bumptech.glide.load.DataSource;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bumptech.glide.request.target.Target;

public class CompanyEditPartTimeImageFragment extends IOBaseFragment implements CompanyAddPhotoInfoDialog.OkayListener {

    @BindView(R.id.imageCard)
    CardView imageCard;

    @BindView(R.id.image)
    AppCompatImageView image;

    /**
     * Shown only when restoring a locally saved image, and hidden when the job already has a
     * remote photo.
     */
    @BindView(R.id.removeImg)
    AppCompatImageView removeImg;


    @BindView(R.id.imageDefinition)
    IOTextView imageDefinition;


    @BindView(R.id.addPhotoCard)
    LinearLayout addPhotoCard;

    /**
     * An empty value means no photo is chosen. It is set by a successful crop or by restoring a
     * saved String path, and cleared by removeImageClicked.
     */
    private String imagePath = "";
    private String savedFileUri;
    /**
     * Read from the "editableJob" argument in onCreate. Its flags decide which image source init
     * uses.
     */
    private EditCompanyJob editCompanyJob;

    /**
     * Span bounds come from searching the resource text for two fixed markers, and the +5 skips
     * past the five-character start marker. The text must contain both markers; if either is
     * missing, indexOf returns -1 and setSpan throws.
     */
    private void setupInfoText() {
        String infoHtml = getString(R.string.company_create_new_job_image_description_text);
        // A transparent highlight hides the tap flash on the clickable span.
        imageDefinition.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString finalDescription = new SpannableString(infoHtml);
        finalDescription.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The dialog reports back through onOkay, which requests media permissions.
                CompanyAddPhotoInfoDialog dialog = CompanyAddPhotoInfoDialog.newInstance("Anlad\u0131m, Devam Et");
                dialog.setListener(CompanyEditPartTimeImageFragment.this);
                dialog.show(getChildFragmentManager(), "company_add_photo_info_dialog");
            }
        }, infoHtml.indexOf("\u00f6nce ") + 5, infoHtml.indexOf(" g\u00f6z"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        finalDescription.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.company_create_job_current_position_blue)), infoHtml.indexOf("\u00f6nce ") + 5, infoHtml.indexOf("g\u00f6z"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        imageDefinition.setText(finalDescription, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        imageDefinition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The stored value can be a Uri or a String, so its type is checked before reading. Only the
     * String form also updates imagePath.
     */
    private void loadSavedImage() {
        Uri savedImageUri = null;
        try {
            // the stored image path may be either a Uri or a String
            Object isUri = Hawk.get("key_company_image_path", null);
            if (isUri instanceof Uri) {
                savedImageUri = Hawk.get("key_company_image_path", null);
            } else if (isUri instanceof String) {
                String oldSaved = Hawk.get("key_company_image_path", null);
                imagePath = Hawk.get("key_company_image_path", "");
                if (oldSaved != null)
                    savedImageUri = Uri.parse(oldSaved);
            }
            // The saved image is shown only when its path is non-empty and the views are bound.
            if (savedImageUri != null && savedImageUri.getPath() != null && !TextUtils.isEmpty(savedImageUri.getPath()) && image != null) {
                imageCard.setVisibility(View.VISIBLE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.GONE);
                // Memory and disk caching are skipped so the current contents at the URI are
                // always loaded.
                GlideApp.with(this).asBitmap().load(savedImageUri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide go on to set the bitmap on the target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed load falls back to the add-photo state. Returning false keeps
                        // Glide's default failure handling.
                        imageCard.setVisibility(View.GONE);
                        imageDefinition.setVisibility(View.VISIBLE);
                        addPhotoCard.setVisibility(View.VISIBLE);

                        return false;
                    }
                }).into(image);
            }
        } catch (NullPointerException e) {
            // A null hit anywhere while restoring also falls back to the add-photo state.
            imageCard.setVisibility(View.GONE);
            imageDefinition.setVisibility(View.VISIBLE);
            addPhotoCard.setVisibility(View.VISIBLE);
        }
    }

    private void setClickListeners() {
        // The null checks guard against views that ButterKnife did not bind.
        if (imageCard != null) imageCard.setOnClickListener(this::onImageCardClicked);
        if (addPhotoCard != null) addPhotoCard.setOnClickListener(this::onAddPhotoClicked);
    }

    private void onPermissionResult(Boolean aBoolean) {
        // When permission is granted, the chooser opens with gallery included and type 0. When
        // denied, a toast is shown and nothing is opened.
        if (aBoolean) {
            EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
        } else {
            Toast.makeText(requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }


    private void onImageCardClicked(View view) {
        showPhotoInfoOrPickImage();
    }

    private void onAddPhotoClicked(View view) {
        showPhotoInfoOrPickImage();
    }

    public static CompanyEditPartTimeImageFragment newInstance(EditCompanyJob editCompanyJob) {
        Bundle bundle = new Bundle();
        // The "editableJob" key must match the one onCreate reads.
        bundle.putParcelable("editableJob", editCompanyJob);
        CompanyEditPartTimeImageFragment fragment = new CompanyEditPartTimeImageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void showPhotoInfoOrPickImage() {
        // The info dialog appears only once. The flag is saved as soon as the dialog is shown, so
        // every later tap goes straight to the permission request.
        if (!Hawk.get("key_company_add_photo_info_dialog_showed", false)) {
            CompanyAddPhotoInfoDialog dialog = CompanyAddPhotoInfoDialog.newInstance("Anlad\u0131m, Devam Et");
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "blue_collar_profile_info_dialog");
            Hawk.put("key_company_add_photo_info_dialog_showed", true);
        } else {
            requestMediaPermissions();
        }
    }

    private void handleCropError(Intent data) {
        Throwable cropError = UCrop.getError(data);
        // A uCrop error shows a snackbar; without one, a generic toast is shown instead.
        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
        } else {
            Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }

    private void init() {
        // For a job not coming from the created-job edit flow, the locally saved image is restored
        // with the remove button. For an edited created job with a photo URL, the remote photo is
        // shown and cannot be removed. Otherwise the layout's default state stays.
        if (!editCompanyJob.isFromEditCreatedJob()) {
            loadSavedImage();
            removeImg.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(editCompanyJob.getPhotoUrl())) {
            removeImg.setVisibility(View.GONE);
            imageCard.setVisibility(View.VISIBLE);
            imageDefinition.setVisibility(View.VISIBLE);
            addPhotoCard.setVisibility(View.GONE);
            GlideApp.with(this).load(editCompanyJob.getPhotoUrl()).into(image);
        }
        setupInfoText();
        setClickListeners();
    }

    protected void requestMediaPermissions() {
        (new RxPermissions(requireActivity()))
                .request(PermissionHelper.INSTANCE.getPERMISSIONS())
                .subscribe(this::onPermissionResult);
    }

    @OnClick(R.id.goOn)
    void continueClicked() {
        // The Hawk key is always overwritten, with an empty string when no photo is chosen. A
        // removed photo is therefore cleared from storage only here.
        boolean hasPhotoChosen = false;
        if (imagePath != null && imagePath.length() > 0) {
            Hawk.put("key_company_image_path", imagePath);
            hasPhotoChosen = true;
        } else {
            Hawk.put("key_company_image_path", "");
        }
        // The result extras ride on the activity's own launching intent.
        Intent result = requireActivity().getIntent();
        result.putExtra("key_is_photo_picked", hasPhotoChosen);

        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }

    @OnClick(R.id.removeImg)
    void removeImageClicked() {
        // This only clears the in-memory state. Closing with the toolbar afterwards leaves the
        // stored path in Hawk unchanged.
        imagePath = "";
        imageCard.setVisibility(View.GONE);
        imageDefinition.setVisibility(View.VISIBLE);
        addPhotoCard.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        // Closing finishes the activity without setting a result or touching Hawk.
        requireActivity().finish();
    }

    public void handleCropResult(Intent data) {
        // A null intent is ignored silently. A null crop output shows a toast.
        if (data != null) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                Bitmap bitmap;
                try {
                    // The path is recorded only after decoding, so it stays unset if prepareBitmap
                    // throws.
                    bitmap = ImageUtils.prepareBitmap(resultUri);
                    imagePath = resultUri.toString();
                    imageCard.setVisibility(View.VISIBLE);
                    image.setImageBitmap(bitmap);
                    imageDefinition.setVisibility(View.VISIBLE);
                    addPhotoCard.setVisibility(View.GONE);
                } catch (Exception e) {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_image;
    }

    @Override
    public void onOkay() {
        requestMediaPermissions();
    }

    /**
     * FILE_URI is restored before super.onActivityCreated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // ImageUtils.FILE_URI is static and shared. It is restored from saved state only when the
        // saved state holds it.
        if (savedInstanceState != null && savedInstanceState.getString("state_file_uri") != null) {
            ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString("state_file_uri"));
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop request code is handled first. A RESULT_ERROR from any other request goes to
        // handleCropError, and every remaining result goes to EasyImage.
        if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        } else {
            EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new DefaultCallback() {
                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    // If the picker reports an error, the crop still starts on FILE_URI when one
                    // is set.
                    if (ImageUtils.FILE_URI != null) {
                        ImageUtils.startCropActivity(ImageUtils.FILE_URI, CompanyEditPartTimeImageFragment.this);
                    }
                }

                @Override
                public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                    String imageFilePath = imageFile.getPath();
                    // The extension is the text after the last dot, lowercased. "photo.JPG" gives
                    // "jpg" and is accepted. A path with no dot yields the whole path, which is
                    // rejected.
                    String extension = imageFilePath.substring(imageFilePath.lastIndexOf(".") + 1).toLowerCase();
                    if (extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png")) {
                        ImageUtils.startCropActivity(Uri.fromFile(imageFile), CompanyEditPartTimeImageFragment.this);
                    } else
                        Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {

                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        editCompanyJob =  (EditCompanyJob) requireArguments().getParcelable("editableJob");
        super.onCreate(savedInstanceState);
    }

    /**
     * The static FILE_URI is saved as a string so onActivityCreated can restore it after process
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (ImageUtils.FILE_URI != null) {
            outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before init, because init reads editCompanyJob's flags and updates
        // these views.
        ButterKnife.bind(this, view);
        init();
    }
}
