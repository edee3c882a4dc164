/*
 * Runs the image step of the part-time job wizard, where the user may attach one photo, kept as a
 * path in Hawk under key_company_image_path. Each time the stepper selects the step, onSelected
 * calls init, which builds the linked description, redraws the photo from the stored path and
 * attaches listeners. A tap shows an info dialog the first time, then asks for permissions and
 * opens the EasyImage chooser; onActivityResult sends the picked file to cropping and the crop
 * result to handleCropResult. Every state change toggles the same three views and reports
 * setImageUploaded to the host activity.
 */
package com.welrero.app.fragments.company.createparttimejob;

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
import com.welrero.app.activities.company.CompanyCreateNewPartTimeJobStepActivity;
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

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class CompanyCreateNewPartTimeJobImageStepFragment extends IOBaseFragment implements Step,
    CompanyAddPhotoInfoDialog.OkayListener {

  @BindView(R.id.image_definition)
  IOTextView imageDefinition;

  @BindView(R.id.image_card)
  CardView imageCard;

  @BindView(R.id.add_photo_container)
  LinearLayout addPhotoCard;

  @BindView(R.id.image)
  AppCompatImageView image;


  private String filePath;

  public static CompanyCreateNewPartTimeJobImageStepFragment newInstance() {
    return new CompanyCreateNewPartTimeJobImageStepFragment();
  }

  @Override
  public VerificationError verifyStep() {
    // Null means no error to the stepper library, so verification here always passes whether or
    // not a photo exists.
    return null;
  }

  @Override
  public void onSelected() {
    // Runs on every selection, so the description, the restored photo and the listeners are
    // rebuilt each time the user returns to this step.
    init();
    final SpannableString spannableText = new SpannableString(
        getString(R.string.company_create_new_job_go_on_text_via_subtitle));
    // The forward button is enabled without waiting for a photo, and the step label and progress
    // bar are made visible.
    getStepActivity().goOn.setText(spannableText);
    getStepActivity().goOn.setEnabled(true);
    getStepActivity().stepTv.setVisibility(View.VISIBLE);
    getStepActivity().stepPb.setVisibility(View.VISIBLE);
  }

  private CompanyCreateNewPartTimeJobStepActivity getStepActivity() {
    // Throws ClassCastException if the fragment is hosted by any other activity.
    return (CompanyCreateNewPartTimeJobStepActivity) requireActivity();
  }

  @Override
  public void onError(VerificationError error) {

  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_company_create_new_job_image_step;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fills the @BindView fields and the removeImg click through the matching _ViewBinding class;
    // init relies on these fields being set.
    ButterKnife.bind(this, view);
  }

  private void init() {
    setupDescriptionText();
    restoreImage();
    setClickListeners();
  }

  private void setClickListeners() {
    // Listeners are skipped for views that are not bound; both views lead to the same
    // dialog-or-pick flow.
    if (imageCard != null) imageCard.setOnClickListener(this::onImageCardClick);

    if (addPhotoCard != null) addPhotoCard.setOnClickListener(this::onAddPhotoClick);
  }

  private void onImageCardClick(View view) {
    showPhotoInfoOrPick();
  }

  private void onAddPhotoClick(View view) {
    showPhotoInfoOrPick();
  }

  private void setupDescriptionText() {
    String fullText = getString(R.string.company_create_new_job_image_description_text);
    SpannableString spannableString = new SpannableString(fullText);

    // Tapping the linked words opens the same info dialog, but unlike showPhotoInfoOrPick it does
    // not set the shown flag.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        CompanyAddPhotoInfoDialog companyAddPhotoInfoDialog = CompanyAddPhotoInfoDialog.newInstance(
            "Anladım, Devam Et");
        companyAddPhotoInfoDialog.setListener(CompanyCreateNewPartTimeJobImageStepFragment.this);
        companyAddPhotoInfoDialog.show(getChildFragmentManager(), "company_add_photo_info_dialog");
      }
    };

    // Both spans start right after "önce "; if that text is absent, indexOf gives -1 and the start
    // becomes 4, and a missing end marker gives -1 and makes setSpan throw. The click span ends
    // before the space ahead of "göz", while the colour span ends at "göz" and so also covers that
    // space.
    spannableString.setSpan(clickableSpan,
            fullText.indexOf("önce ") + "önce ".length(), fullText.indexOf(" göz"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableString.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(requireContext(),
            R.color.company_create_job_current_position_blue)), fullText.indexOf("önce ") + "önce ".length(),
            fullText.indexOf("göz"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


    imageDefinition.setText(spannableString, TextView.BufferType.SPANNABLE);
    // LinkMovementMethod makes the ClickableSpan respond to taps; without it the text would only
    // be coloured.
    imageDefinition.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void restoreImage() {
    try {
      Uri imageUrl = null;
      // The stored image path may be either a Uri or its string form
      Object imageUrlObj = Hawk.get("key_company_image_path", null);
      // Any other stored type, or no value at all, leaves imageUrl null and leads to the no-photo
      // layout.
      if (imageUrlObj instanceof Uri) imageUrl = Hawk.get("key_company_image_path",
          null);
      else if (imageUrlObj instanceof String) {
        String imageUrlStr = Hawk.get("key_company_image_path",
            null);
        if (imageUrlStr != null) imageUrl = Uri.parse(imageUrlStr);
      }
      // After removeImageClicked stores an empty string, Uri.parse gives an empty or null path, so
      // this check fails and the add-photo card is shown.
      if (imageUrl != null && imageUrl.getPath() != null && !TextUtils.isEmpty(
          imageUrl.getPath()) && image != null) {
        // The card is shown and the upload reported before Glide finishes; onLoadFailed below
        // reverts both if the file cannot be loaded.
        imageCard.setVisibility(View.VISIBLE);
        imageDefinition.setVisibility(View.VISIBLE);
        addPhotoCard.setVisibility(View.GONE);
        getStepActivity().setImageUploaded(true);
        // With memory and disk caching both off, every call reads the file again, so a new image
        // at the same URI is not replaced by an older cached bitmap.
        GlideApp.with(this)
            .asBitmap()
            .load(imageUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(new RequestListener<Bitmap>() {
              @Override
              public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                          boolean isFirstResource) {
                imageCard.setVisibility(View.GONE);
                imageDefinition.setVisibility(View.VISIBLE);
                addPhotoCard.setVisibility(View.VISIBLE);
                getStepActivity().setImageUploaded(false);
                // Returning false lets Glide still run its normal failure handling on the target.
                return false;
              }

              @Override
              public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                  DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the bitmap on the image view as usual.
                return false;
              }
            })
            .into(image);
      } else {
        imageCard.setVisibility(View.GONE);
        imageDefinition.setVisibility(View.VISIBLE);
        addPhotoCard.setVisibility(View.VISIBLE);
        getStepActivity().setImageUploaded(false);
      }
    } catch (NullPointerException exception) {
      // A NullPointerException anywhere in the try block falls back to the no-photo layout.
      imageCard.setVisibility(View.GONE);
      imageDefinition.setVisibility(View.VISIBLE);
      addPhotoCard.setVisibility(View.VISIBLE);
      getStepActivity().setImageUploaded(false);
    }
  }

  private void showPhotoInfoOrPick() {
    // Hawk returns false while the flag is unset; the flag is written as soon as the dialog is
    // shown, so only the first tap sees the dialog and later taps go straight to the permission
    // request.
    Boolean dontShowPhotoInfo = Hawk.get("key_company_add_photo_info_dialog_showed", false);

    if (!dontShowPhotoInfo) {
      CompanyAddPhotoInfoDialog companyAddPhotoInfoDialog = CompanyAddPhotoInfoDialog.newInstance(
          "Anladım, Devam Et");
      // The dialog's onOkay callback continues with requestPhotoPermission.
      companyAddPhotoInfoDialog.setListener(this);
      companyAddPhotoInfoDialog.show(getChildFragmentManager(),
          "blue_collar_profile_info_dialog");

      Hawk.put("key_company_add_photo_info_dialog_showed", true);
    } else {
      requestPhotoPermission();
    }
  }

  protected void requestPhotoPermission() {
    // RxPermissions emits one Boolean that is true only if every permission in the list was
    // granted.
    new RxPermissions(requireActivity())
        .request(PermissionHelper.INSTANCE.getPERMISSIONS())
        .subscribe(this::handlePermissionResult);
  }

  private void handlePermissionResult(Object o) {
    // The value is the Boolean emitted by RxPermissions; the Object parameter only fits the
    // subscribe callback.
    Boolean isPermissionGranted = (Boolean) o;

    // The chooser's result comes back through onActivityResult.
    if (isPermissionGranted) EasyImage.openChooserWithGallery(this,
        getString(R.string.register_select_image), 0);
    else {
      Toast.makeText(requireContext(),
          getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT)
          .show();
    }
  }

  public void handleCropResult(Intent data) {
    // A null Intent is ignored. On success the cropped URI is stored as a string, which
    // restoreImage's String branch later parses; if preparing the bitmap throws, nothing is stored
    // and an error toast appears.
    if (data != null) {
      Uri resultUri = UCrop.getOutput(data);
      if (resultUri != null) {
        try {
          image.setImageBitmap(ImageUtils.prepareBitmap(resultUri));
          Hawk.put("key_company_image_path", resultUri.toString());
          imageCard.setVisibility(View.VISIBLE);
          imageDefinition.setVisibility(View.VISIBLE);
          addPhotoCard.setVisibility(View.GONE);
          getStepActivity().setImageUploaded(true);
        } catch (Exception e) {
          Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT)
              .show();
        }
      } else {
        Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void handleCropError(Intent data) {
    final Throwable cropError = UCrop.getError(data);
    // Shows a snackbar when UCrop reports a cause, otherwise a toast.
    if (cropError != null) {
      ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
    } else {
      Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onOkay() {
    // Reached when the user confirms the info dialog, whether it came from the first tap or from
    // the description link.
    requestPhotoPermission();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Restores the static capture URI before super runs, so onImagePickerError can still fall back
    // to it after the fragment is recreated.
    if (savedInstanceState != null && savedInstanceState.getString("state_file_uri") != null) {
      ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString("state_file_uri"));
    }

    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A failed crop goes on to the error check below; any other crop result goes to
    // handleCropResult.
    if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
      handleCropResult(data);
      return;
    }

    // Any RESULT_ERROR, whatever the request code, is handled as a crop error.
    if (resultCode == UCrop.RESULT_ERROR) {
      handleCropError(data);
      return;
    }

    // Everything else is handed to EasyImage as a possible picker result.
    EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
        new DefaultCallback() {
          @Override
          public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
            // Takes the text after the last dot, lowercased: "/x/photo.JPG" gives "jpg". A path
            // with no dot gives lastIndexOf -1, so the whole path is compared and rejected.
            String extension = imageFile.getPath().substring(imageFile.getPath().lastIndexOf(".") + 1)
                    .toLowerCase();
                if (extension.equals("jpg") || extension.equals("jpeg")
                    || extension.equals("png")) {
                  // Only JPEG and PNG files go on to cropping; the crop result returns here with
                  // UCrop.REQUEST_CROP.
                  ImageUtils.startCropActivity(Uri.fromFile(imageFile), CompanyCreateNewPartTimeJobImageStepFragment.this);
                } else {
                  Toast.makeText(requireActivity(),
                      R.string.error_photo_extension, Toast.LENGTH_SHORT)
                      .show();
                }
          }

          @Override
          public void onImagePickerError(Exception error, EasyImage.ImageSource source, int type) {
            // On a picker error the last known capture URI is cropped instead, if one exists.
            Uri lastImageUri = ImageUtils.FILE_URI;
            if (lastImageUri != null) {
              ImageUtils.startCropActivity(lastImageUri, CompanyCreateNewPartTimeJobImageStepFragment.this);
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
  public void onSaveInstanceState(Bundle outState) {
    // Saves the static URI into the state bundle; onActivityCreated reads it back after
    // recreation.
    if (ImageUtils.FILE_URI != null) {
      outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());
    }

    super.onSaveInstanceState(outState);
  }

  @OnClick(R.id.removeImg)
  void removeImageClicked() {
    // An empty string, rather than removing the key, marks the photo as gone; restoreImage reads
    // it as no photo.
    Hawk.put("key_company_image_path", "");
    imageCard.setVisibility(View.GONE);
    imageDefinition.setVisibility(View.VISIBLE);
    addPhotoCard.setVisibility(View.VISIBLE);
    getStepActivity().setImageUploaded(false);
  }
}
