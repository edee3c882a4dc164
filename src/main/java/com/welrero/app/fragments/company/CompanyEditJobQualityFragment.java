/*
 * Lets a company user improve a posted job by editing its description, choosing fringe benefits
 * and attaching a cropped photo, showing only the sections whose quality details are not yet
 * valid. The job and a source flag arrive in the arguments; once the view exists, the sections are
 * numbered, the description is prefilled and the benefit catalogue is loaded into a grid with the
 * job's current benefits ticked. Saving runs as a chain: local validation, a server blacklist
 * check of the text, the job update, then an optional image upload, each step started from the
 * previous step's success callback. A progress dialog and disabled buttons cover the chain, and
 * failure paths hide the dialog and re-enable the buttons. When the chain finishes, the source
 * flag decides whether only the hosting activity closes or the task restarts at MainActivity.
 */
package com.welrero.app.fragments.company;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.adapters.CompanyBenefitsGridAdapter;
import com.welrero.app.dialog.company.CompanyAddPhotoInfoDialog;
import com.welrero.app.enums.ContentProfanityDomainType;
import com.welrero.app.enums.IncreseQualityFlag;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PermissionHelper;
import com.welrero.app.utils.SnackBarUtils;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import observers.ResponseObserver;

import okhttp3.MultipartBody;

/**
 * Implements the info dialog's OkayListener so that confirming the one-time photo info dialog
 * continues straight to the permission request.
 */
public class CompanyEditJobQualityFragment extends AppIOBaseFragment
    implements CompanyAddPhotoInfoDialog.OkayListener {

  @BindView(R.id.benefitsCvHeader)
  IOTextView benefitsCvHeader;

  @BindView(R.id.benefitsCv)
  CardView benefitsCv;

  @BindView(R.id.benefits)
  GridView gridView;

  @BindView(R.id.moreExplanationCv)
  CardView moreExplanationCv;

  @BindView(R.id.moreExplanationCvHeader)
  IOTextView moreExplanationCvHeader;

  @BindView(R.id.photoCvHeader)
  IOTextView photoCvHeader;

  @BindView(R.id.photoCv)
  CardView photoCv;

  @BindView(R.id.add_photo_card)
  CardView addPhotoCard;

  @BindView(R.id.image_card)
  CardView imageCard;

  @BindView(R.id.image)
  AppCompatImageView image;

  @BindView(R.id.image_definition)
  IOTextView imageDefinition;

  @BindView(R.id.job_definition)
  AppCompatEditText jobDefinition;

  @BindView(R.id.job_definition_input_layout)
  TextInputLayout jobDefinitionInputLayout;

  @BindView(R.id.createOrUpdateJob)
  IOTextView createOrUpdateJob;

  /**
   * Defaults to the job-detail flow, which is kept when the arguments carry no flag; the success
   * callbacks compare it to pick the exit navigation.
   */
  private String sourceFlag = IncreseQualityFlag.FROM_JOB_DETAIL.getType();
  private String pendingFileUri;
  private boolean cropSquare;
  /**
   * Stays null until the benefit catalogue loads; updateJobClicked checks it because
   * buildUpdateRequest reads the selection from it.
   */
  private CompanyBenefitsGridAdapter benefitsAdapter;
  private CompanyJob job;
  /**
   * Set only when a cropped image was decoded and shown, and cleared again if decoding throws;
   * together with a non-null image part it decides whether updateJob goes on to uploadImage.
   */
  private boolean imageSelected = false;

  /**
   * Puts the job under key_job and the flag under key_source_flag, the same keys onCreate reads
   * back.
   */
  public static CompanyEditJobQualityFragment newInstance(CompanyJob job, String sourceFlag) {
    Bundle extras = new Bundle();
    extras.putParcelable("key_job", job);
    extras.putString("key_source_flag", sourceFlag);
    CompanyEditJobQualityFragment fragment = new CompanyEditJobQualityFragment();
    // The flag is also kept in the arguments bundle, so a fragment recreated by the system
    // reads it back in onCreate.
    fragment.sourceFlag = sourceFlag;
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public String getScreenName() {
    return "company_edit_job_quality";
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_company_increase_job_quality;
  }

  @Override
  protected boolean isToolbarCustomized() {
    return true;
  }

  @Override
  protected String getToolbarTitle() {
    return getString(R.string.company_job_calculator_quality_increase_quality_toolbar);
  }

  /**
   * Called by CompanyAddPhotoInfoDialog once the user accepts it, which resumes the photo flow
   * that openPhotoPicker paused for the dialog.
   */
  @Override
  public void onOkay() {
    requestGalleryPermission();
  }

  /**
   * Listeners are attached before the description is prefilled, so setting the text runs the
   * watcher and clears any shown error when the text is non-blank.
   */
  private void initViews() {
    updateSectionVisibility();
    bindListeners();
    fillJobDescription();
  }

  @OnClick(R.id.createOrUpdateJob)
  void updateJobClicked() {
    // If the benefit list has not loaded, for example because the earlier request failed, the tap
    // only retries the load and the user must tap again; without the adapter, buildUpdateRequest
    // could not read the selections.
    if (benefitsAdapter == null) {
      loadBenefits();
      return;
    }
    // The dialog and disabled buttons are set before validation, so the invalid branch below must
    // undo both.
    DialogUtils.showProgressDialog(requireActivity());
    disableActionButtons();
    if (validateJobDefinition()) {
      checkJobBlacklist();
    } else {
      DialogUtils.hideProgressDialog();
      enableActionButtons();
    }
  }

  private void checkJobBlacklist() {
    // Sends the raw, untrimmed description with the JOB domain type; the request runs on the io
    // scheduler and its result returns on the main thread, where the views can be touched.
    TalreNiaApp.getInstance()
        .getCommonService()
        .checkBlacklist(
            new CommonBlacklistRequest(
                jobDefinition.getText().toString(), ContentProfanityDomainType.JOB.getType()))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new ResponseObserver<GlobalResponse<CommonBlacklistResponse>>() {
              @Override
              public void onComplete(
                  GlobalResponse<CommonBlacklistResponse> commonBlackListFilteredJobWords) {
                // Rejected text stops here. Accepted text carries its grey-list flag on, and
                // updateJob uses it only to pick the success message.
                if (!commonBlackListFilteredJobWords.getResult().isValidContent()) {
                  Tools.INSTANCE.showSnackBar(getView(), R.string.common_blacklist_error);
                  DialogUtils.hideProgressDialog();
                  enableActionButtons();
                } else {
                  updateJob(commonBlackListFilteredJobWords.getResult().isGreyList());
                }
              }

              @Override
              public void onError(Throwable e) {
                ErrorUtils.showSnackBarNetworkError(getView(), e);
                DialogUtils.hideProgressDialog();
                enableActionButtons();
              }
            });
  }

  private void bindListeners() {
    if (jobDefinition != null) {
      jobDefinition.addTextChangedListener(
          new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
              // Only clears the error once the text is non-blank; the length and word rules are
              // checked again only on save.
              if (!TextUtils.isEmpty(jobDefinition.getText().toString().trim())) {
                jobDefinitionInputLayout.setError("");
                jobDefinitionInputLayout.setErrorEnabled(false);
              }
            }
          });
    }

    if (addPhotoCard != null) {
      // The photo card is the only entry to the picker, so disabling it in disableActionButtons
      // also blocks new picks during a save.
      addPhotoCard.setOnClickListener(this::onAddPhotoClicked);
    }
  }

  private void onAddPhotoClicked(View view) {
    openPhotoPicker();
  }

  /**
   * The info dialog is shown only while the Hawk flag is unset; the flag is written as soon as the
   * dialog is shown, so even dismissing it without confirming skips it next time and goes straight
   * to the permission request.
   */
  private void openPhotoPicker() {
    if (!Hawk.get("key_company_add_photo_info_dialog_showed", false)) {
      CompanyAddPhotoInfoDialog dialog =
          CompanyAddPhotoInfoDialog.newInstance("Anlad\u0131m, Devam Et");
      dialog.setListener(this);
      dialog.show(getChildFragmentManager(), "blue_collar_profile_info_dialog");
      Hawk.put("key_company_add_photo_info_dialog_showed", true);
    } else {
      requestGalleryPermission();
    }
  }

  private void requestGalleryPermission() {
    // RxPermissions requests every permission in the helper's list and emits a single Boolean that
    // is true only when all of them were granted.
    new RxPermissions(requireActivity())
        .request(PermissionHelper.INSTANCE.getPERMISSIONS())
        .subscribe(granted -> onPermissionResult(granted));
  }

  private void onPermissionResult(Boolean allowed) {
    if (allowed) {
      // The chooser's pick comes back through onActivityResult, where EasyImage turns it into a
      // File.
      pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
    } else {
      Toast.makeText(
              requireContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Works on the static ImageUtils.FILE_URI, which is shared beyond this fragment; it is replaced
   * by the saved string only when both a current value and a saved one exist, and this happens
   * before super runs.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    if (ImageUtils.FILE_URI != null && savedInstanceState != null
        && savedInstanceState.getString("state_file_uri") != null) {
      ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString("state_file_uri"));
    }

    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The crop request is routed here unless it failed, so a cancelled crop also lands in
    // handleCropResult, usually with null data.
    if (requestCode == UCrop.REQUEST_CROP && resultCode != UCrop.RESULT_ERROR) {
      handleCropResult(data);
      return;
    }

    // This error check applies to any request code, the failed crop included.
    if (resultCode == UCrop.RESULT_ERROR) {
      handleCropError(data);
      return;
    }

    pl.aprilapps.easyphotopicker.EasyImage.handleActivityResult(
        requestCode,
        resultCode,
        data,
        requireActivity(),
        new pl.aprilapps.easyphotopicker.DefaultCallback() {
          @Override
          public void onCanceled(pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {}

          @Override
          public void onImagePickerError(Exception e, pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {

            // Falls back to cropping whatever URI ImageUtils.FILE_URI still holds. With none set,
            // an error toast is shown.
            if (ImageUtils.FILE_URI != null) {
              ImageUtils.startCropActivity(ImageUtils.FILE_URI, cropSquare, CompanyEditJobQualityFragment.this);
            } else {
              Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
          }

          @Override
          public void onImagePicked(File imageFile, pl.aprilapps.easyphotopicker.EasyImage.ImageSource source, int type) {
            // Takes the text after the last dot, lowercased: "/pics/IMG_1.JPG" gives "jpg" and
            // goes to cropping; a path without a dot gives lastIndexOf -1, so the whole lowercased
            // path is compared and rejected.
            String fileExt =
                imageFile
                    .getPath()
                    .substring(imageFile.getPath().lastIndexOf(".") + 1)
                    .toLowerCase();
            if (fileExt.equals("jpg") || fileExt.equals("jpeg") || fileExt.equals("png")) {

              ImageUtils.startCropActivity(Uri.fromFile(imageFile), cropSquare, CompanyEditJobQualityFragment.this);
            } else {
              Toast.makeText(requireActivity(), R.string.error_photo_extension, Toast.LENGTH_SHORT)
                  .show();
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null && getArguments().containsKey("key_job")) {
      this.job = getArguments().getParcelable("key_job");
    }
    if (getArguments() != null && getArguments().containsKey("key_source_flag")) {
      this.sourceFlag = getArguments().getString("key_source_flag");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (ImageUtils.FILE_URI != null) {
      outState.putString("state_file_uri", ImageUtils.FILE_URI.toString());
    }

    super.onSaveInstanceState(outState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    initViews();
    if (gridView != null) {
      loadBenefits();
    }
  }

  /**
   * Called only after the blacklist check accepts the text. On a successful update with a selected
   * image, it hands the returned job id to uploadImage and leaves the progress dialog up;
   * otherwise it shows a message and navigates only after the snackbar is dismissed.
   */
  private void updateJob(boolean isGreyList) {
    Tools.INSTANCE.hideSoftKeyboard(requireActivity());
    TalreNiaApp.getInstance()
        .getCompanyService()
        .updateJob(buildUpdateRequest())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
              @Override
              public void onComplete(
                  GlobalResponse<CompanyCreateOrUpdateJobResponse> companyCreateOrUpdateJobResponseGlobalResponse) {
                if (companyCreateOrUpdateJobResponseGlobalResponse.isSuccess()) {
                  MultipartBody.Part part = ImageUtils.getImage(true);
                  // Both a non-null part and imageSelected are needed, so a photo is uploaded only
                  // if this screen completed a crop.
                  if (part != null && imageSelected) {
                    uploadImage(
                        companyCreateOrUpdateJobResponseGlobalResponse.getResult().getJobId(),
                        part);
                  } else {
                    String msg =
                        !isGreyList
                            ? getString(R.string.job_updated_text)
                            : getString(R.string.job_update_done);

                    SnackBarUtils.showSnackBar(getView(), msg)
                        .addCallback(
                            new Snackbar.Callback() {
                              @Override
                              public void onDismissed(Snackbar transientBottomBar, int event) {
                                // Only the two known flags navigate: FROM_ANIMATION clears the
                                // activity task with finishAffinity and starts MainActivity, while
                                // FROM_JOB_DETAIL just finishes the host activity.
                                if (sourceFlag.equals(IncreseQualityFlag.FROM_ANIMATION.getType())) {
                                  requireActivity().finishAffinity();
                                  MainActivity.start(requireActivity());
                                  enableActionButtons();
                                } else if (sourceFlag.equals(
                                    IncreseQualityFlag.FROM_JOB_DETAIL.getType())) {
                                  requireActivity().finish();
                                  enableActionButtons();
                                }
                              }
                            });
                    // Hidden right away, while navigation waits for the snackbar to be dismissed.
                    DialogUtils.hideProgressDialog();
                  }
                } else {
                  Tools.INSTANCE.showSnackBar(getView(), R.string.error_service_space);
                  DialogUtils.hideProgressDialog();
                  enableActionButtons();
                }
              }

              @Override
              public void onError(Throwable throwable) {
                ErrorUtils.showSnackBarNetworkError(getView(), throwable);
                DialogUtils.hideProgressDialog();
                enableActionButtons();
              }
            });
  }

  /**
   * On success it runs the same flag-based exit as updateJob, but immediately rather than after a
   * snackbar is dismissed.
   */
  private void uploadImage(String jobId, MultipartBody.Part part) {
    TalreNiaApp.getInstance()
        .getCompanyService()
        .updateJobImage(jobId, part)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new ResponseObserver<GlobalResponse<CompanyCreateOrUpdateJobResponse>>() {
              @Override
              public void onComplete(GlobalResponse<CompanyCreateOrUpdateJobResponse> objectGlobalResponse) {
                Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                DialogUtils.hideProgressDialog();
                if (sourceFlag.equals(IncreseQualityFlag.FROM_ANIMATION.getType())) {
                  requireActivity().finishAffinity();
                  MainActivity.start(requireActivity());
                  enableActionButtons();
                } else if (sourceFlag.equals(IncreseQualityFlag.FROM_JOB_DETAIL.getType())) {
                  requireActivity().finish();
                  enableActionButtons();
                }
              }

              // The job text and benefits were already saved by updateJob. An upload failure
              // therefore still reports the update as done and closes the screen.
              @Override
              public void onError(Throwable throwable) {
                Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_done));
                DialogUtils.hideProgressDialog();
                enableActionButtons();
                requireActivity().finish();
              }
            });
  }

  /**
   * Shows its own progress dialog and disables the buttons; both are released on success and on
   * error, so a failed load leaves benefitsAdapter null and the save button falls back to retrying
   * the load.
   */
  private void loadBenefits() {
    DialogUtils.showProgressDialog(requireContext());
    disableActionButtons();
    ServiceManager.getBenefits()
        .subscribe(
            new ResponseObserver<GlobalResponse<ArrayList<CommonBenefits>>>() {
              @Override
              public void onComplete(
                  GlobalResponse<ArrayList<CommonBenefits>> commonBenefitsOfCompanyGlobalResponse) {

                if (gridView != null) {
                  // The adapter is created only while the grid is bound; otherwise benefitsAdapter
                  // stays null and a save tap reloads.
                  benefitsAdapter =
                      new CompanyBenefitsGridAdapter(
                          markSelectedBenefits(commonBenefitsOfCompanyGlobalResponse.getResult()),
                          true,
                          false);
                  gridView.setAdapter(benefitsAdapter);
                }
                DialogUtils.hideProgressDialog();
                enableActionButtons();
              }

              @Override
              public void onError(Throwable throwable) {
                // Passes the error to ResponseObserver's own handling before the local cleanup.
                super.onError(throwable);
                DialogUtils.hideProgressDialog();
                enableActionButtons();
              }
            });
  }

  /**
   * Marks in place each catalogue entry whose id appears in the job's current fringe benefit list,
   * and returns the same list. Example: catalogue ids 1, 2 and 3 with job benefits 2 and 3 leave
   * entries 2 and 3 selected. With a null job nothing is marked.
   */
  private List markSelectedBenefits(List<CommonBenefits> result) {
    if (job != null) {
      for (CommonBenefits benefit : result) {
        for (CommonBenefits currentJobBenefit : job.getFringeBenefitList()) {
          if (currentJobBenefit.getFringeBenefitId() == benefit.getFringeBenefitId()) {
            benefit.setSelected(true);
          }
        }
      }
    }
    return result;
  }

  /**
   * Null data, as after a cancelled crop, is ignored without a message. A usable output URI is
   * stored under key_company_image_path in Hawk, then the preview replaces the add-photo card; if
   * decoding the bitmap throws, imageSelected is reset so no upload is attempted.
   */
  private void handleCropResult(Intent result) {
    if (result != null) {
      final Uri resultUri = UCrop.getOutput(result);
      if (resultUri != null) {
        try {
          Hawk.put("key_company_image_path", resultUri.toString());
          imageSelected = true;
          imageCard.setVisibility(View.VISIBLE);
          image.setImageBitmap(ImageUtils.prepareBitmap(resultUri));
          imageDefinition.setVisibility(View.GONE);
          addPhotoCard.setVisibility(View.GONE);
        } catch (Exception e) {
          imageSelected = false;
          Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(requireActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * With a crop error present, a generic network-error snackbar is shown; without one, a toast.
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
   * Paired with disableActionButtons around the save chain and the benefit load so a second tap
   * cannot start a parallel save or photo pick; for the save button only clickability is toggled.
   */
  private void enableActionButtons() {
    addPhotoCard.setClickable(true);
    addPhotoCard.setEnabled(true);
    createOrUpdateJob.setClickable(true);
  }

  private void disableActionButtons() {
    addPhotoCard.setClickable(false);
    addPhotoCard.setEnabled(false);
    createOrUpdateJob.setClickable(false);
  }

  /**
   * Hides the keyboard, then applies two checks to the trimmed text; each failing check sets its
   * error on the input layout, and the method returns false if either failed.
   */
  private boolean validateJobDefinition() {
    Tools.INSTANCE.hideSoftKeyboard(requireActivity());
    boolean isValid = true;

    if (TextUtils.isEmpty(jobDefinition.getText().toString().trim())) {
      jobDefinitionInputLayout.setError(getString(R.string.register_required_filed));
      jobDefinitionInputLayout.setErrorEnabled(true);
      isValid = false;
    }

    // An empty text also ends up here, so its error becomes the description-length one
    if (TextUtils.isEmpty(jobDefinition.getText().toString().trim())
        || !isValidExplanation(jobDefinition.getText().toString().trim())) {
      jobDefinitionInputLayout.setError(
          getString(R.string.company_job_not_enough_description_text));
      jobDefinitionInputLayout.setErrorEnabled(true);
      isValid = false;
    }

    return isValid;
  }

  /**
   * The text without spaces must be at least 20 characters long, and splitting on single
   * whitespace characters must give at least three pieces. "Friendly team and good pay" has 22
   * non-space characters and 5 pieces, so it passes; "Great salary bonus" has only 16 and fails.
   * Only spaces are removed before counting, so tabs and newlines count as characters, and two
   * spaces in a row give an empty piece that still counts.
   */
  private boolean isValidExplanation(String text) {
    return text != null
        && text.length() > 0
        && text.replaceAll(" ", "").length() >= 20
        && text.split("\\s").length >= 3;
  }

  /**
   * Starts from the loaded job and replaces only the description and the benefit ids with the
   * user's input; every other field, location and contact phone included, is copied from the job
   * as received. It reads benefitsAdapter, which updateJobClicked ensures is non-null before the
   * chain starts.
   */
  private CompanyCreateOrUpdateJobRequest buildUpdateRequest() {
    CompanyCreateOrUpdateJobRequest updatedJobRequest = new CompanyCreateOrUpdateJobRequest();

    if (job != null) {
      updatedJobRequest.setApplicationType(job.getApplicationType());
      updatedJobRequest.setJobId(job.getJobId());
      updatedJobRequest.setWorkingAreaId(job.getWorkingAreaId());
      updatedJobRequest.setPositionId(job.getPositionId());
    }

    updatedJobRequest.setDisabled(job.isDisabledJob());

    List<CommonBenefits> selectedList = benefitsAdapter.getBenefits();

    updatedJobRequest.setLatitude(job.getLatitude());
    updatedJobRequest.setLongitude(job.getLongitude());
    updatedJobRequest.setAddress(job.getAddress());
    updatedJobRequest.setCityName(job.getCityName());

    // A null town name is sent as an empty string; the other fields are copied as they are.
    updatedJobRequest.setTownName(job.getTownName() == null ? "" : job.getTownName());

    updatedJobRequest.setCountryCode(job.getCountryCode());
    updatedJobRequest.setCountryName(job.getCountryName());
    updatedJobRequest.setHasLatitude(job.isHasLatitude());
    updatedJobRequest.setHasLongitude(job.isHasLongitude());
    updatedJobRequest.setPostalCode(job.getPostalCode());

    updatedJobRequest.setContactPhone(job.getContactPhone());
    // The untrimmed text is sent, while validation looked at the trimmed text.
    updatedJobRequest.setDescription(jobDefinition.getText().toString());
    updatedJobRequest.setWorkType(job.getWorkType());

    if (benefitsCv.getVisibility() == View.VISIBLE) {
      // Only the ids of selected entries are sent, in the adapter's order.
      List<Integer> benefits = new ArrayList<>();

      for (int i = 0; i < selectedList.size(); i++) {
        if (selectedList.get(i).isSelected()) {
          benefits.add(selectedList.get(i).getFringeBenefitId());
        }
      }
      updatedJobRequest.setFringeBenefitIdList(benefits.toArray(new Integer[0]));
    } else {
      List<Integer> benefits = new ArrayList<>();

      for (int i = 0; i < selectedList.size(); i++) {
        if (selectedList.get(i).isSelected()) {
          benefits.add(selectedList.get(i).getFringeBenefitId());
        }
      }
      updatedJobRequest.setFringeBenefitIdList(benefits.toArray(new Integer[0]));
    }

    return updatedJobRequest;
  }

  /**
   * A job without a description leaves the field unchanged.
   */
  private void fillJobDescription() {
    if (job != null) {
      if (job.getDescription() == null) {
        return;
      }
      jobDefinition.setText(job.getDescription());
    }
  }

  /**
   * A section is hidden only when quality details exist and report that part valid; with no job or
   * no details, all three stay as laid out. The headers are then numbered with prefix resources so
   * that the visible sections count up in order.
   */
  private void updateSectionVisibility() {
    if (job != null && job.getQualityDetails() != null) {
      if (job.getQualityDetails().isDescriptionIsValid()) {
        moreExplanationCv.setVisibility(View.GONE);
      }
    }

    if (job != null && job.getQualityDetails() != null) {
      if (job.getQualityDetails().isFringeBenefitIsValid()) {
        benefitsCv.setVisibility(View.GONE);
      }
    }

    if (job != null && job.getQualityDetails() != null) {
      if (job.getQualityDetails().isPictureIsValid()) {
        photoCv.setVisibility(View.GONE);
      }
    }

    // When the description section is shown, it is always the first, so it takes the _first
    // prefix.
    if (moreExplanationCv.getVisibility() == View.VISIBLE) {
      String text =
          getString(R.string.increase_job_quality_benefits_part_first)
              + getString(R.string.increase_job_quality_explanation_part_header);
      moreExplanationCvHeader.setText(text);
    }

    // The benefits header takes the number after the description section; it is set even when the
    // benefits section itself is hidden.
    if (moreExplanationCv.getVisibility() != View.VISIBLE) {
      String text =
          getString(R.string.increase_job_quality_benefits_part_first)
              + getString(R.string.increase_job_quality_benefits_part_header);
      benefitsCvHeader.setText(text);
    } else {
      String text =
          getString(R.string.increase_job_quality_benefits_part_second)
              + getString(R.string.increase_job_quality_benefits_part_header);
      benefitsCvHeader.setText(text);
    }

    // Picks the photo prefix from the two sections above: with the description hidden and benefits
    // visible, benefits is _first and photo is _second; with both visible, photo is _third.
    if (moreExplanationCv.getVisibility() != View.VISIBLE && benefitsCv.getVisibility() != View.VISIBLE) {
      String text =
          getString(R.string.increase_job_quality_benefits_part_first)
              + getString(R.string.increase_job_quality_photo_part_header);
      photoCvHeader.setText(text);
    } else if (moreExplanationCv.getVisibility() != View.VISIBLE && benefitsCv.getVisibility() == View.VISIBLE) {
      String text =
          getString(R.string.increase_job_quality_benefits_part_second)
              + getString(R.string.increase_job_quality_photo_part_header);
      photoCvHeader.setText(text);
    } else if (moreExplanationCv.getVisibility() == View.VISIBLE && benefitsCv.getVisibility() != View.VISIBLE) {
      String text =
          getString(R.string.increase_job_quality_benefits_part_second)
              + getString(R.string.increase_job_quality_photo_part_header);
      photoCvHeader.setText(text);
    } else if (moreExplanationCv.getVisibility() == View.VISIBLE && benefitsCv.getVisibility() == View.VISIBLE) {
      String text =
          getString(R.string.increase_job_quality_benefits_part_third)
              + getString(R.string.increase_job_quality_photo_part_header);
      photoCvHeader.setText(text);
    }
  }
}
