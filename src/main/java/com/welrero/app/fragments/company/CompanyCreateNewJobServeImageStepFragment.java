/*
 * Runs the image step of a multi-step serve-posting flow. It shows a description with a tappable
 * link, passes the user through a permission check and an image chooser, sends a picked JPG or PNG
 * to a crop screen, then compresses and rotates the crop and adds it to a three-column grid that
 * the add path grows only until it holds six entries. The entry list is shared with the hosting
 * serve activity, read from it on setup and written back after every add or delete. Setup runs
 * only when the stepper calls onSelected, which must come after onViewCreated has bound the views.
 * The picked image's URI and file are kept in fields between starting the crop and receiving its
 * result.
 */
package com.welrero.app.fragments.company;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyCreateNewJobStepsMultiImageAdapter;
import com.welrero.app.dialog.company.CompanyAddPhotoInfoDialog;
import com.welrero.app.model.response.CompanyServeMultiImageResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PermissionHelper;
import com.orhanobut.hawk.Hawk;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import com.yalantis.ucrop.UCrop;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.DefaultCallback;

public class CompanyCreateNewJobServeImageStepFragment extends IOBaseFragment implements Step, CompanyAddPhotoInfoDialog.OkayListener, CompanyCreateNewJobStepsMultiImageAdapter.CompanyCreateNewJobStepsMultiImageEventListener {
    @BindView(R.id.image_definition)
    IOTextView imageDefinition;
    @BindView(R.id.image_card)
    CardView imageCard;
    @BindView(R.id.add_photo_container)
    LinearLayout addPhotoCard;

    @BindView(R.id.image)
    AppCompatImageView image;
    private String imageFileUri;
    /**
     * Set in onImagePicked just after the crop screen is started, and read when the crop result
     * arrives and when a six-entry list loses an entry.
     */
    private Uri pickedImageUri;
    /**
     * File of the picked image, passed with pickedImageUri to handleCropResult and reused for the
     * re-added entry in onDeleteImageClicked.
     */
    private File pickedImageFile;
    /**
     * Created anew on every init, so each onSelected call replaces the grid's adapter.
     */
    private CompanyCreateNewJobStepsMultiImageAdapter adapter;
    @BindView(R.id.holder)
    FrameLayout holder;
    @BindView(R.id.recyclerViewMultiImage)
    RecyclerView recyclerViewMultiImage;
    /**
     * Replaced by the activity's list in setupImageList; every add and delete changes it and then
     * hands it back to the activity.
     */
    List<CompanyServeMultiImageResponse> companyServeMultiImageResponseList = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_create_new_job_serve_image_step;
    }

    /**
     * Returning null tells the stepper this step is valid, so the user can move on even with no
     * image.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    /**
     * Nothing to show, since verifyStep never reports an error.
     */
    @Override
    public void onError(@NonNull VerificationError verificationError) {
    }

    /**
     * Turns the words between the two marker texts into a link that opens the photo-info dialog;
     * unlike the card path, this link neither checks nor sets the dialog-shown flag in Hawk.
     */
    private void setupDescription() {
        String clickText = getString(R.string.company_create_new_job_image_description_text);
        SpannableString spannableString = new SpannableString(clickText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CompanyAddPhotoInfoDialog fragment = CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
                fragment.setListener(CompanyCreateNewJobServeImageStepFragment.this);
                fragment.show(getChildFragmentManager(), "company_add_photo_info_dialog");
            }
        };
        // Adding 5 skips the five characters of the start marker, its space included, so the span
        // starts at the next word; both markers must occur in the string resource, since a missing
        // one makes indexOf return -1 and the span range invalid.
        spannableString.setSpan(clickableSpan, clickText.indexOf("önce ") + 5, clickText.indexOf(" göz"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.company_create_job_current_position_blue)), clickText.indexOf("önce ") + 5, clickText.indexOf("göz"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        imageDefinition.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        imageDefinition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Null checks cover views that ButterKnife has not bound yet; both cards lead to the same
     * info-or-permission path.
     */
    private void setupClickListeners() {
        if (imageCard != null)
            imageCard.setOnClickListener(this::onImageCardClicked);

        if (addPhotoCard != null) {
            addPhotoCard.setOnClickListener(this::onAddPhotoClicked);
        }
    }

    /**
     * Picks which view is shown: the grid appears when the activity's list has more than one entry
     * or a single holder entry, and the empty-state frame otherwise, so an empty list or one
     * non-holder entry keeps the grid hidden.
     */
    private void setupImageList() {
        adapter = new CompanyCreateNewJobStepsMultiImageAdapter(this);

        recyclerViewMultiImage.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerViewMultiImage.setAdapter(adapter);
        companyServeMultiImageResponseList = getServeActivity().getServeImagesList();

        // Shows the host's step counter and progress bar and enables its continue button; these
        // lookups assume the host is the serve step activity and that its layout has these ids.
        getServeActivity().findViewById(R.id.stepTv).setVisibility(View.VISIBLE);
        getServeActivity().findViewById(R.id.stepPb).setVisibility(View.VISIBLE);
        Button goOnButton = getServeActivity().findViewById(R.id.goOn);
        goOnButton.setEnabled(true);
        // The continue button gets the save label once the activity reports that job images were
        // already selected.
        if (getServeActivity().isJobImagesSelected) {
            goOnButton.setText(getString(R.string.company_create_new_job_go_on_text_save));
        } else {
            goOnButton.setText(getString(R.string.company_create_new_job_go_on_text));
        }

        if (companyServeMultiImageResponseList.size() > 1) {
            recyclerViewMultiImage.setVisibility(View.VISIBLE);
            holder.setVisibility(View.GONE);
            adapter.setItems(companyServeMultiImageResponseList);
        } else if (companyServeMultiImageResponseList.size() == 1) {
            if (companyServeMultiImageResponseList.get(0).isHolder()) {
                recyclerViewMultiImage.setVisibility(View.VISIBLE);
                holder.setVisibility(View.GONE);
                adapter.setItems(companyServeMultiImageResponseList);
            } else {
                recyclerViewMultiImage.setVisibility(View.GONE);
                holder.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerViewMultiImage.setVisibility(View.GONE);
            holder.setVisibility(View.VISIBLE);
        }

        getServeActivity().setServeImagesList(companyServeMultiImageResponseList);
    }

    /**
     * RxPermissions emits true only when every requested permission was granted; the chooser then
     * opens with type 0 and its result comes back through onActivityResult.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
        } else {
            Toast.makeText(requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The disposable returned by subscribe is not kept, hence the CheckResult suppression; the
     * callback fires after the user answers the system prompt.
     */
    @SuppressLint("CheckResult")
    protected void requestStoragePermission() {
        new RxPermissions(requireActivity())
                .request(PermissionHelper.INSTANCE.getPERMISSIONS())
                .subscribe(this::onPermissionResult);
    }

    private void onImageCardClicked(View ignored) {
        showPhotoInfoOrRequestPermission();
    }

    private void onAddPhotoClicked(View ignored) {
        showPhotoInfoOrRequestPermission();
    }

    /**
     * Stores the flag under the serve_param key in the arguments bundle before the fragment is
     * attached.
     */
    public static CompanyCreateNewJobServeImageStepFragment newInstance(boolean isServe) {
        final CompanyCreateNewJobServeImageStepFragment fragment = new CompanyCreateNewJobServeImageStepFragment();
        final Bundle args = new Bundle();
        args.putBoolean("serve_param", isServe);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new bitmap rotated by angle degrees with filtering on; for 90 or 270 the sides
     * swap, so 400 by 300 becomes 300 by 400.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Acts only when the crop returned data. imageUrl is the picked image's URI, and without it an
     * error toast is shown; otherwise the current list size decides where the cropped image goes.
     */
    public void handleCropResult(Uri imageUrl, File imageFile, Intent imageReturnedIntent) {
        if (imageReturnedIntent != null) {
            final Uri resultUri = UCrop.getOutput(imageReturnedIntent);
            // The crop output is copied to a temporary file, which compressAndRotateImage then
            // overwrites in place.
            File resultUriFile = ImageUtils.createTmpFileFromUri(resultUri, requireContext());

            if (imageUrl != null) {
                try {
                    File compressedImage = compressAndRotateImage(resultUriFile);
                    // Remembers the picked image's URI; removeImageClicked clears this key again.
                    Hawk.put("key_company_image_path", imageUrl.toString());
                    // For 1 to 5 entries the last one is dropped and two are appended, the cropped
                    // image with flag true and the picked image with flag false, so the list grows
                    // by one: 3 entries become 4.
                    if (companyServeMultiImageResponseList.size() < 6 && companyServeMultiImageResponseList.size() > 0){
                        companyServeMultiImageResponseList.remove(companyServeMultiImageResponseList.size() - 1);

                        companyServeMultiImageResponseList.add(new CompanyServeMultiImageResponse(resultUri,
                                ImageUtils.getImageWithUri(resultUri),
                                true,
                                compressedImage,
                                true,
                                ""));

                        companyServeMultiImageResponseList.add(new CompanyServeMultiImageResponse(imageUrl,
                                ImageUtils.getImageWithUri(imageUrl),
                                false,
                                compressedImage,
                                true,
                                ""));

                        adapter.setItems(companyServeMultiImageResponseList);

                    }else if (companyServeMultiImageResponseList.size() == 6){
                        companyServeMultiImageResponseList.remove(companyServeMultiImageResponseList.size() - 1);
                        companyServeMultiImageResponseList.add(new CompanyServeMultiImageResponse(resultUri,
                                ImageUtils.getImageWithUri(resultUri),
                                true,
                                compressedImage,
                                true,
                                ""));
                        adapter.setItems(companyServeMultiImageResponseList);

                    }else {
                        // An empty list gets both entries and ends at 2; a list above 6 is left
                        // unchanged, but the grid below is still shown.
                        if (companyServeMultiImageResponseList.size() == 0){
                            companyServeMultiImageResponseList.add(new CompanyServeMultiImageResponse(resultUri,
                                    ImageUtils.getImageWithUri(resultUri),
                                    true,
                                    compressedImage,
                                    true,
                                    ""));
                            companyServeMultiImageResponseList.add(new CompanyServeMultiImageResponse(imageUrl,
                                    ImageUtils.getImageWithUri(imageUrl),
                                    false,
                                    compressedImage,
                                    true,
                                    ""));
                            adapter.setItems(companyServeMultiImageResponseList);
                        }
                    }

                    getServeActivity().setServeImagesList(companyServeMultiImageResponseList);

                    holder.setVisibility(View.GONE);
                    recyclerViewMultiImage.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rewrites the given file as a downscaled, upright JPEG at quality 80 and returns that same
     * file, or null when any step throws.
     */
    @Nullable
    public File compressAndRotateImage(File file) {
        try {
            int quality = 80;

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the dimensions into opts, without allocating pixels.
            opts.inJustDecodeBounds = true;
            opts.inSampleSize = 4;

            ExifInterface exif = null;
            try {
                // An unreadable EXIF block is only logged; orientation then stays 0 and no
                // rotation happens.
                exif = new ExifInterface(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            int orientation = 0;
            if (exif != null)
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            final int MAX_SIZE = 75;
            FileInputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, opts);
            in.close();

            int scale = 1;

            // Doubles the sample size while both sides would still be at least 75 after another
            // halving: bounds of 1000 by 600 give 500/300, 250/150, 125/75, then 62 stops it, so
            // scale ends at 8.
            while (opts.outWidth / scale / 2 >= MAX_SIZE
                    && opts.outHeight / scale / 2 >= MAX_SIZE) {
                scale *= 2;
            }

            // A second options object without inJustDecodeBounds decodes real pixels at the
            // computed sample size, from a fresh stream because the first was read and closed.
            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            opts2.inSampleSize = scale;
            in = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts2);
            in.close();

            // Only the three plain rotations are corrected; other EXIF values, mirrored ones and
            // the undefined default included, keep the bitmap as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateBitmap(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateBitmap(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateBitmap(bitmap, 270);
                    break;
            }

            // The input file is overwritten, so the temporary crop file ends up holding the
            // compressed JPEG.
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            fileOutputStream.close();
            return file;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Required by the adapter's listener interface; nothing is measured here.
     */
    @Override
    public void calculateImageDisplayMetrics(ImageView imageView) {
    }

    /**
     * The stepper calls this each time the step becomes current, so the views are rebuilt from the
     * activity's list on every visit and both screen-view events are sent again.
     */
    @Override
    public void onSelected() {
        init();

        // Firebase analytics event
        final Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("content_group", "ilan-ver");
        firebaseBundle.putString("screen_name", "ilan-ver/hizmet/gorsel-secim");
        firebaseBundle.putString("site_type", "isveren");
        FirebaseAnalytics.sendScreenViewEvents(firebaseBundle);

        // Dengage analytics event
        final HashMap<String, Object> dengageParams = new HashMap<>();
        dengageParams.put("page_type", "isveren-hizmet-yayinlama-gorsel");

        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", dengageParams);

    }

    /**
     * Confirming the info dialog leads straight to the storage permission request.
     */
    @Override
    public void onOkay() {
        requestStoragePermission();
    }

    /**
     * Shows the info dialog the first time and records that in Hawk at once, so later taps on
     * either card or the grid's add cell go straight to the permission request.
     */
    private void showPhotoInfoOrRequestPermission() {
        if (!Hawk.get("key_company_add_photo_info_dialog_showed", false)) {
            CompanyAddPhotoInfoDialog fragment =
                    CompanyAddPhotoInfoDialog.newInstance("Anladım, Devam Et");
            fragment.setListener(this);
            fragment.show(getChildFragmentManager(), "blue_collar_profile_info_dialog");
            Hawk.put("key_company_add_photo_info_dialog_showed", true);
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Keeps the shared crop fallback URI across recreation; onActivityCreated reads it back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (ImageUtils.FILE_URI != null) {
            outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * A known crop error shows a network-style snackbar built from a new empty Throwable, not from
     * the crop error itself; without one the generic toast appears.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
        } else {
            Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, so init, run from onSelected, needs the view to exist first.
        ButterKnife.bind(this, view);
    }

    private void init() {
        setupDescription();
        setupClickListeners();
        setupImageList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Restores the shared URI before super, whenever saved state holds a stored URI.
        if (savedInstanceState != null && savedInstanceState.getString("state_file_uri") != null) {
            ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString("state_file_uri"));
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results other than errors are handled here. A cancelled crop has null data and
        // is ignored in handleCropResult.
        if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
            handleCropResult(pickedImageUri, pickedImageFile, data);
            return;
        }
        // Checked without the request code, so a RESULT_ERROR from any request goes to the crop
        // error handler.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
            return;
        }
        // Any other result is treated as a chooser result and handed to EasyImage.
        EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // On picker error, cropping falls back to the shared ImageUtils.FILE_URI, if one
                // exists. With none set, an error toast is shown.
                if (ImageUtils.FILE_URI != null) {
                    ImageUtils.startCropActivity(ImageUtils.FILE_URI, CompanyCreateNewJobServeImageStepFragment.this);
                } else {
                    Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // Takes the text after the last dot in lower case, so IMG_1.JPG gives jpg; a path
                // without a dot yields the whole path and fails the check.
                final String fileExtension = imageFile.getPath().substring(imageFile.getPath().lastIndexOf(".") + 1).toLowerCase();
                if (fileExtension.equals("jpg") || fileExtension.equals("jpeg") || fileExtension.equals("png")) {
                    // The URI and file are stored after the crop screen starts; they are read only
                    // when its result returns later.
                    ImageUtils.startCropActivityWithFileName(Uri.fromFile(imageFile), CompanyCreateNewJobServeImageStepFragment.this, imageFile.getPath());
                    pickedImageUri = Uri.fromFile(imageFile);
                    pickedImageFile = imageFile;
                } else {
                    Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                //Cancel handling, you might wanna remove taken photo if it was canceled
            }
        });
    }

    /**
     * Throws ClassCastException under another host activity, and IllegalStateException when the
     * fragment is detached.
     */
    private CompanyCreateNewServeStepActivity getServeActivity(){
        return (CompanyCreateNewServeStepActivity) requireActivity();
    }

    /**
     * Resets the single-image card layout and clears the stored path; the multi-image list stays
     * as it is.
     */
    @OnClick(R.id.removeImg)
    void removeImageClicked(){
        Hawk.put("key_company_image_path", "");
        imageCard.setVisibility(View.GONE);
        imageDefinition.setVisibility(View.VISIBLE);
        addPhotoCard.setVisibility(View.VISIBLE);
    }

    /**
     * With 2 entries only the tapped one is removed. With 6, the list drops to 5, and if its last
     * entry is then a holder, an entry for the picked image or else for the activity's job image
     * URL is appended, bringing it back to 6. Other sizes just lose the tapped entry, and the
     * result always goes back to the activity.
     */
    @Override
    public void onDeleteImageClicked(int pos) {
        if (companyServeMultiImageResponseList.size() == 2) {
            companyServeMultiImageResponseList.remove(pos);
            adapter.setItems(companyServeMultiImageResponseList);
        } else if (companyServeMultiImageResponseList.size() == 6){
            companyServeMultiImageResponseList.remove(pos);

            String jobImageUrl = getServeActivity().getServeJobImageUrl();

            if (companyServeMultiImageResponseList.get(companyServeMultiImageResponseList.size() - 1).isHolder()){
                if (pickedImageUri != null){
                    companyServeMultiImageResponseList.add(new CompanyServeMultiImageResponse(pickedImageUri, ImageUtils.getImageWithUri(pickedImageUri), false, pickedImageFile, true, ""));
                }else {
                    // Without a picked image, the activity's job image URL serves as URI, file
                    // path and last field, with the flag before it set to false.
                    companyServeMultiImageResponseList.add(new CompanyServeMultiImageResponse(Uri.parse(jobImageUrl), ImageUtils.getImageWithUri(Uri.parse(jobImageUrl)), false, new File(jobImageUrl), false, jobImageUrl));
                }
            }

            adapter.setItems(companyServeMultiImageResponseList);
        } else {
            companyServeMultiImageResponseList.remove(pos);
            adapter.setItems(companyServeMultiImageResponseList);
        }
        getServeActivity().setServeImagesList(companyServeMultiImageResponseList);
    }

    /**
     * Tapping the grid's add cell follows the same info-or-permission path as the cards.
     */
    @Override
    public void onNewImageClicked() {
        showPhotoInfoOrRequestPermission();
    }
}
