/*
 * Lets the user add, replace or remove a company image and reports the choice back to the host
 * activity. Tapping the image or the add card goes through pickPhoto, which shows an info dialog
 * the first time and otherwise asks for permissions; a grant opens the gallery chooser, a picked
 * jpg, jpeg or png goes to the cropper, and the crop result becomes the preview and the value of
 * imagePath. Continue stores imagePath in Hawk under the company image key and returns whether a
 * photo was picked. ImageUtils.FILE_URI is static state shared with ImageUtils and is kept across
 * recreation through the saved instance state.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

import java.io.File;

import com.tbruyelle.rxpermissions2.RxPermissions;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class CompanyEditImageFragment extends IOBaseFragment implements CompanyAddPhotoInfoDialog.OkayListener {

    @BindView(R.id.image)
    AppCompatImageView image;

    @BindView(R.id.removeImg)
    androidx.appcompat.widget.AppCompatImageView removeImg;

    @BindView(R.id.addPhotoCard)
    LinearLayout addPhotoCard;

    @BindView(R.id.imageCard)
    CardView imageCard;

    @BindView(R.id.imageDefinition)
    IOTextView imageDefinition;

    /**
     * Location of the chosen image as a string; empty means no photo, and continueClicked stores
     * it as is.
     */
    private String imagePath = "";
    private String pendingImagePath;

    private EditCompanyJob job;

    /**
     * Sets the field directly and also stores the job in the arguments; after the fragment is
     * recreated the field is null again and onViewCreated falls back to the arguments.
     */
    public static CompanyEditImageFragment newInstance(EditCompanyJob editCompanyJob) {
        CompanyEditImageFragment fragment = new CompanyEditImageFragment();
        fragment.job = editCompanyJob;
        Bundle args = new Bundle();
        args.putParcelable("key_edited_job", editCompanyJob);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.removeImg)
    void removeImageClicked() {
        // Clearing imagePath makes the next continue store an empty path and report no photo.
        imagePath = "";
        imageCard.setVisibility(View.GONE);
        imageDefinition.setVisibility(View.VISIBLE);
        addPhotoCard.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbarClose)
    void toolbarCloseClicked() {
        requireActivity().finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_edit_image;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        if (job == null && getArguments() != null) {
            job = getArguments().getParcelable("key_edited_job");
        }

        init();
    }

    private void init() {
        // When isFromEditCreatedJob is false the image comes from the path saved in Hawk and can
        // be removed; otherwise the remove button is hidden and only the job's photo URL, if set,
        // is shown.
        if (!job.isFromEditCreatedJob()) {
            loadSavedImage();
            removeImg.setVisibility(View.VISIBLE);
        } else {
            removeImg.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(job.getPhotoUrl())) {
                imageCard.setVisibility(View.VISIBLE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.GONE);

                GlideApp.with(this)
                        .load(job.getPhotoUrl())
                        .into(image);
            }
        }

        setupDefinitionText();
        setupClickListeners();
    }

    /**
     * A null intent is ignored; a missing output Uri or a failure while preparing the bitmap shows
     * a toast and leaves the previous preview and imagePath as they were.
     */
    public void handleCropResult(Intent intent) {
        if (intent != null) {
            Uri uri = UCrop.getOutput(intent);
            if (uri != null) {
                try {
                    image.setImageBitmap(ImageUtils.prepareBitmap(uri));
                    // imagePath changes only after the bitmap is set, so a preparation failure
                    // never records a path that is not shown.
                    imagePath = uri.toString();
                    imageCard.setVisibility(View.VISIBLE);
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

    protected void requestPermissionsAndPick() {
        new RxPermissions(requireActivity())
                .request(PermissionHelper.INSTANCE.getPERMISSIONS())
                .subscribe(this::handlePermissionResult);
    }

    private void pickPhoto() {
        // The flag is written as soon as the dialog is shown, so it appears once even if dismissed
        // without pressing its button; later taps go straight to the permission request.
        if (!(boolean) Hawk.get("key_company_add_photo_info_dialog_showed", false)) {
            CompanyAddPhotoInfoDialog companyAddPhotoInfoDialog = CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
            companyAddPhotoInfoDialog.setListener(CompanyEditImageFragment.this);
            companyAddPhotoInfoDialog.show(getChildFragmentManager(), "blue_collar_profile_info_dialog");

            Hawk.put("key_company_add_photo_info_dialog_showed", true);
        } else {
            requestPermissionsAndPick();
        }
    }

    private void handlePermissionResult(Boolean isGranted) {
        if (isGranted) {
            // The last argument is the type value EasyImage passes back to the callbacks in
            // onActivityResult.
            EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
        } else {
            Toast.makeText(requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOkay() {
        requestPermissionsAndPick();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // FILE_URI is restored before super so it is set again before any result reaches
        // onActivityResult after recreation.
        if (savedInstanceState != null && savedInstanceState.getString("state_file_uri") != null) {
            ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString("state_file_uri"));
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Crop results are handled first and return early, so EasyImage only receives the
        // remaining results.
        if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
            return;
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
            return;
        }

        EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new DefaultCallback() {
            @Override
            public void onImagePicked(@NonNull File imageFile, @NonNull EasyImage.ImageSource source, int type) {
                // The extension is the text after the last dot, lowercased: "/x/IMG.JPG" gives
                // "jpg" and is cropped, while "/x/pic.webp" gives "webp" and shows the extension
                // toast.
                String imageExtension = imageFile.getPath().substring(imageFile.getPath().lastIndexOf(".") + 1).toLowerCase();
                if (imageExtension.equals("jpg") || imageExtension.equals("jpeg") || imageExtension.equals("png")) {
                    ImageUtils.startCropActivity(Uri.fromFile(imageFile), CompanyEditImageFragment.this);
                } else {
                    Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onImagePickerError(@NonNull Exception e, @NonNull EasyImage.ImageSource source, int type) {
                // On a picker error a FILE_URI left from an earlier step is still sent to the
                // cropper when present.
                if (ImageUtils.FILE_URI != null) {
                    ImageUtils.startCropActivity(ImageUtils.FILE_URI, CompanyEditImageFragment.this);
                }
            }

            @Override
            public void onCanceled(@NonNull EasyImage.ImageSource source, int type) {
            }
        });
    }

    private void setupDefinitionText() {
        String fullText = getString(R.string.company_create_new_job_image_description_text);

        // A transparent highlight hides the colored box drawn behind the link while it is pressed.
        imageDefinition.setHighlightColor(getResources().getColor(android.R.color.transparent));

        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CompanyAddPhotoInfoDialog companyAddPhotoInfoDialog = CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
                companyAddPhotoInfoDialog.setListener(CompanyEditImageFragment.this);
                companyAddPhotoInfoDialog.show(getChildFragmentManager(), "company_add_photo_info_dialog");
            }
        };

        // The words between "önce " and " göz" become a link that opens the photo info dialog
        int startIndex = fullText.indexOf("önce ") + 5;
        // Example: with "önce " at index 10 and " göz" at index 30, startIndex is 15 and the link
        // covers indices 15 to 29.
        int endIndex = fullText.indexOf(" göz");

        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.company_create_job_current_position_blue));
        // This span ends at "göz" instead of " göz", so it also colors the space before that word:
        // indices 15 to 30 in the same example.
        spannableString.setSpan(foregroundColorSpan, startIndex, fullText.indexOf("göz"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        imageDefinition.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what delivers taps on the text to the ClickableSpan.
        imageDefinition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (ImageUtils.FILE_URI != null) {
            outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());
        }
        super.onSaveInstanceState(outState);
    }

    private void loadSavedImage() {
        try {
            Uri uri = null;
            // The saved path may be stored either as a Uri or as its string form
            Object savedImagePath = Hawk.get("key_company_image_path", null);
            // Reading the same key again returns the value typed as the branch expects.
            if (savedImagePath instanceof Uri) {
                uri = Hawk.get("key_company_image_path", null);
            } else if (savedImagePath instanceof String) {
                String imagePathString = Hawk.get("key_company_image_path", null);
                // Only the string form also fills imagePath, so continuing without changes stores
                // the same path again.
                imagePath = Hawk.get("key_company_image_path", "");
                if (imagePathString != null) {
                    uri = Uri.parse(imagePathString);
                }
            }

            // An empty stored string, as written by continueClicked when no photo is picked,
            // parses to a Uri with an empty path and leaves the add-photo state shown.
            if (uri != null && uri.getPath() != null && !TextUtils.isEmpty(uri.getPath()) && image != null) {
                imageCard.setVisibility(View.VISIBLE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.GONE);

                // Memory and disk caches are skipped so the file at the stored Uri is read each
                // time instead of being served from an earlier load.
                GlideApp.with(this)
                        .asBitmap()
                        .load(uri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                imageCard.setVisibility(View.GONE);
                                imageDefinition.setVisibility(View.VISIBLE);
                                addPhotoCard.setVisibility(View.VISIBLE);
                                // Returning false lets Glide go on with its normal failure
                                // handling for the target after the cards are switched back to the
                                // add-photo state.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(image);
            }
        } catch (NullPointerException e) {
            // A null met while reading or loading the saved image falls back to the empty
            // add-photo state.
            imageCard.setVisibility(View.GONE);
            imageDefinition.setVisibility(View.VISIBLE);
            addPhotoCard.setVisibility(View.VISIBLE);
        }
    }

    private void setupClickListeners() {
        // Both cards lead to pickPhoto, so tapping a shown image replaces it.
        if (imageCard != null) {
            imageCard.setOnClickListener(this::onImageCardClick);
        }

        if (addPhotoCard != null) {
            addPhotoCard.setOnClickListener(this::onAddPhotoClick);
        }
    }

    private void onImageCardClick(View v) {
        pickPhoto();
    }

    private void onAddPhotoClick(View v) {
        pickPhoto();
    }

    @OnClick(R.id.goOn)
    void continueClicked() {
        boolean isPhotoPicked;

        // The stored path is overwritten on every continue, with an empty string when no photo is
        // picked, which loadSavedImage then treats as no image.
        if (imagePath != null && imagePath.length() > 0) {
            Hawk.put("key_company_image_path", imagePath);
            isPhotoPicked = true;
        } else {
            Hawk.put("key_company_image_path", "");
            isPhotoPicked = false;
        }

        // The flag travels in the activity's own launching intent, which is passed to setResult
        // before the activity finishes.
        Intent intent = requireActivity().getIntent();
        intent.putExtra("key_is_photo_picked", isPhotoPicked);

        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    private void handleCropError(Intent data) {
        // An error carried in the intent shows a snack bar; a result without one shows a toast.
        if (UCrop.getError(data) != null) {
            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
        } else {
            Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }
}
