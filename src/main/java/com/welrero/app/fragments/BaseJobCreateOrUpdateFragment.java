/*
 * Drives a company's job create or edit form: it binds the form views, loads the benefit grid from
 * the service, restores work type and disabled state from `job`, and turns the current inputs into
 * a CompanyCreateOrUpdateJobRequest. The photo path runs from a card click through an info dialog
 * (shown once, remembered in Hawk) or a permission request, then the EasyImage chooser, then a
 * UCrop crop whose result goes to handleCropResult. An address arrives from the device location, a
 * place-picker result, or a PlaceAutocomplete event on EventBus, and each path sets
 * companyLocation and clears the address error. validateForm and companyCreateOrUpdateJobRequest
 * read the same fields, but neither calls the other. ImageUtils.FILE_URI is static state shared
 * with ImageUtils and is carried across instance-state saves.
 */
package com.welrero.app.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.activities.CommonSearchTypeActivity;
import com.welrero.app.activities.company.CompanyPositionSearchActivity;
import com.welrero.app.adapters.CompanyBenefitsGridAdapter;
import com.welrero.app.dialog.company.CompanyAddPhotoInfoDialog;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.PositionJobType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.fragments.company.CompanyProfileEditFragment;
import com.welrero.app.fragments.company.CompanyRegisterCreateJobStepFragment;
import com.welrero.app.model.raw.CommonBenefits;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.PlaceDetails;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.TypefaceManager;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.AddressManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.ImageUtils;
import com.welrero.app.utils.PermissionHelper;
import com.welrero.app.utils.PhoneUtils;
import com.welrero.app.utils.ReminderHelper;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import observers.ResponseObserver;
import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Declares no abstract method of its own. It implements OkayListener so the photo info dialog can
 * call back onOkay, and IAddressCallback so AddressManager can report onAddressResult or
 * onDenyAddressResult.
 */
public abstract class BaseJobCreateOrUpdateFragment extends AppIOBaseFragment
		implements CompanyAddPhotoInfoDialog.OkayListener, AddressManager.IAddressCallback {

	@BindView(R.id.job_definition_input_layout)
	protected TextInputLayout jobDefinitionInputLayout;

	@BindView(R.id.fullTime)
	protected RadioButton fullTime;

	@BindView(R.id.partTime)
	protected RadioButton partTime;

	@BindView(R.id.find_my_location)
	protected ImageView findLocation;

	@BindView(R.id.image_card)
	protected CardView imageCard;

	@BindView(R.id.add_photo_card)
	protected CardView addPhotoCard;
	@BindView(R.id.image)
	protected ImageView image;

	@BindView(R.id.job_definition)
	protected TextView jobDefinition;

	@BindView(R.id.benefits)
	protected GridView gridView;

	@BindView(R.id.workTypeRadioGroup)
	protected RadioGroup workTypeRadioGroup;

	/**
	 * This card and the phone card get an error background from validateForm when no apply type is
	 * chosen; updateApplyTypeUi restores their selector background.
	 */
	@BindView(R.id.create_job_apply_with_app)
	protected View viewApplyWithApp;

	@BindView(R.id.create_job_apply_with_phone)
	protected View viewApplyWithPhone;

	@BindView(R.id.img_apply_in_app_tick)
	protected View imgApplyInAppTick;

	@BindView(R.id.img_apply_phone_tick)
	protected View imgApplyPhoneTick;

	@BindView(R.id.create_job_apply_inapp_text)
	protected TextView applyInAppCardText;

	@BindView(R.id.create_job_apply_phone_text)
	protected TextView applyPhoneCardText;

	@BindView(R.id.create_job_img_apply_with_phone)
	protected ImageView imgApplyWithPhone;

	@BindView(R.id.create_job_img_apply_with_app)
	protected ImageView imgApplyWithApp;

	@BindView(R.id.job_contact_phone)
	protected AppCompatEditText companyContactPhone;

	@BindView(R.id.job_contact_phone_input_layout)
	protected TextInputLayout companyPhoneInputLayout;

	@BindView(R.id.find_positions)
	protected AppCompatEditText findPositions;

	@BindView(R.id.positions_input_layout)
	protected TextInputLayout positionsInputLayout;

	@BindView(R.id.company_address)
	protected AppCompatEditText companyAddress;

	@BindView(R.id.company_address_input_layout)
	protected TextInputLayout companyAddressInputLayout;

	/**
	 * The text and tick image below form the disabled-job toggle that updateDisabledState and
	 * disabledItemClicked repaint.
	 */
	@BindView(R.id.txt_content)
	protected TextView disabledContentText;

	@BindView(R.id.imgSelected)
	protected AppCompatImageView disabledSelectedImg;

	@BindView(R.id.image_definition)
	protected TextView imageDefinition;

	@BindView(R.id.image_edit_pen)
	View imageEditPen;
	@BindView(R.id.job_disabled_switch)
	protected SwitchCompat disabledSwitch;
	/**
	 * Null while creating a new job. When set, the request takes its job, position and
	 * working-area ids from it, and the disabled flag, benefits and work type are restored from
	 * it.
	 */
	protected CompanyJob job;
	/**
	 * positionSelected becomes true only when a position comes back from the search screen;
	 * validateForm rejects typed position text without it. cropFixedAspect is passed to every crop
	 * launch.
	 */
	protected boolean positionSelected, cropFixedAspect;
	protected int workingAreaId, positionId;
	/**
	 * Holds a WorkType type string, FULL_TIME unless the job or a radio click says otherwise.
	 */
	protected String workType;
	/**
	 * Built only after benefits load, so it stays null until that response arrives while the grid
	 * is still bound.
	 */
	protected CompanyBenefitsGridAdapter benefitsAdapter;
	/**
	 * Overwritten with the adapter's list each time a request is built.
	 */
	protected List<CommonBenefits> benefits = new ArrayList<>();
	protected boolean isLoaded;
	protected Address companyLocation;
	/**
	 * Starts as NONE, which validateForm treats as a failure until something sets APPLICATION or
	 * PHONE.
	 */
	protected ApplicationType applicationType = ApplicationType.NONE;
	/**
	 * Boxed flag flipped by the toggle and sent as the request's disabled value.
	 */
	protected Boolean disabledJob = false;
	/**
	 * The clickable, coloured part runs from two characters past the first "; " up to the first
	 * "na" in the resource text. For example, if "; " were at index 10 and "na" at 25, indices 12
	 * to 24 are styled. The string must contain both markers, with "na" after the "; ", or setSpan
	 * gets an invalid range.
	 */
	private void setupPhotoDefinitionSpan(){
		// Set Photo Definition
		final String photoDefinition = getString(R.string.register_add_photo_definition);

		final SpannableString photoDefinitionSpan = new SpannableString(photoDefinition);

		ClickableSpan photoDefinitionClickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				// Unlike showAddPhotoInfoDialog, this opens the dialog on every tap without
				// checking the Hawk flag; its OK button still leads to the permission request
				// through onOkay.
				CompanyAddPhotoInfoDialog dialog = CompanyAddPhotoInfoDialog.newInstance("Anlad\u0131m");
				dialog.setListener(BaseJobCreateOrUpdateFragment.this);
				dialog.show(getChildFragmentManager(), "company_add_photo_info_dialog");
			}
		};
		photoDefinitionSpan.setSpan(photoDefinitionClickableSpan, photoDefinition.indexOf("; ") + 2, photoDefinition.indexOf("na"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan photoDefinitionForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary));
		photoDefinitionSpan.setSpan(photoDefinitionForegroundColorSpan, photoDefinition.indexOf("; ") + 2, photoDefinition.indexOf("na"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		imageDefinition.setText(photoDefinitionSpan, TextView.BufferType.SPANNABLE);
		// Without LinkMovementMethod the ClickableSpan would not receive taps.
		imageDefinition.setMovementMethod(LinkMovementMethod.getInstance());
	}
	/**
	 * Shows a progress dialog only if none is already up; both the error and the success callbacks
	 * hide it.
	 */
	private void loadBenefits() {
		if (!DialogUtils.isShowing()) {
			DialogUtils.showProgressDialog(getContext());
		}

		ServiceManager.getBenefits().subscribe(new ResponseObserver<GlobalResponse<ArrayList<CommonBenefits>>>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				DialogUtils.hideProgressDialog();
			}

			@Override
			public void onComplete(GlobalResponse<ArrayList<CommonBenefits>> response) {
				DialogUtils.hideProgressDialog();

				// The view can be gone by the time the response arrives. In that case no adapter
				// is made and benefitsAdapter stays null.
				if(gridView != null) {
					benefitsAdapter = new CompanyBenefitsGridAdapter(
							markSelectedBenefits(response.getResult()), true, false);
					gridView.setAdapter(benefitsAdapter);
				}

			}
		});
	}

	/**
	 * Copies the job's disabled flag and paints the toggle to match. With no job, disabledJob
	 * stays false and the toggle keeps its layout look.
	 */
	private void updateDisabledState(){
		if(job != null){
			disabledJob = job.isDisabledJob();
			if(disabledJob && disabledSelectedImg != null && disabledContentText != null && getActivity() != null) {
				disabledSelectedImg.setVisibility(View.VISIBLE);
				disabledContentText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.talrenia_education_selected_bg));
				disabledContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.selected_disabled_job_text_color));
			}
			else if(!disabledJob && disabledSelectedImg != null && disabledContentText != null && getActivity() != null) {
				disabledContentText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.talrenia_education_unselected_bg));
				disabledSelectedImg.setVisibility(View.GONE);
				disabledContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.step_indicator_active_color));
			}
		}
	}
	/**
	 * Flips disabledJob and swaps the same selected or unselected styles that updateDisabledState
	 * uses. If a view is missing or the fragment is detached, neither branch runs and the flag
	 * stays as it was.
	 */
	@OnClick(R.id.txt_content)
	@Optional
	void disabledItemClicked(){
		if(disabledJob && disabledSelectedImg != null && disabledContentText != null && getActivity() != null) {
			disabledJob = false;
			disabledSelectedImg.setVisibility(View.GONE);
			disabledContentText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.talrenia_education_unselected_bg));
			disabledContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.step_indicator_active_color));


		}
		else if(!disabledJob && disabledSelectedImg != null && disabledContentText != null && getActivity() != null) {
			disabledJob = true;
			disabledContentText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.talrenia_education_selected_bg));
			disabledContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.selected_disabled_job_text_color));
			disabledSelectedImg.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Example: "Warehouse staff wanted" is 20 characters without spaces and splits into 3 words,
	 * so it passes. Only plain spaces are removed for the length check, not tabs or newlines. A
	 * double space produces an empty token that counts as a word: "a  b" splits into three parts.
	 */
	protected boolean isValidExplanation(@NonNull String explanation) {
		if (explanation != null && explanation.length() > 0) { // Explanation cannot be empty; character count is bigger than 0
			if (explanation.replaceAll(" ", "").length() >= 20) { // Character count without spaces should be at least 20
				if (explanation.split("\\s").length >= 3) { // The words count should exceed 2
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The edit pen is hidden while the job's image is waiting. Both cards route to
	 * onPhotoEditClick, which decides whether editing is allowed.
	 */
	private void setupPhotoClicks(){

		if(job != null && job.isJobImageWaiting() && imageEditPen != null)
			imageEditPen.setVisibility(View.GONE);

		if(imageCard != null)
			imageCard.setOnClickListener(this::onImageCardClick);

		if(addPhotoCard != null)
			addPhotoCard.setOnClickListener(this::onAddPhotoCardClick);
	}

	/**
	 * With no job or no stored work type, full time is checked and stored. A stored value that is
	 * neither type is kept in workType, but no radio button is checked.
	 */
	private void restoreWorkType() {
		if(job == null || job.getWorkType()==null) {
			if(workTypeRadioGroup != null && fullTime != null)
				workTypeRadioGroup.check(R.id.fullTime);
			workType = WorkType.FULL_TIME.getType();
		} else {
			workType = job.getWorkType();
			if(workTypeRadioGroup != null && workType.equals(WorkType.PART_TIME.getType()))
				workTypeRadioGroup.check(R.id.partTime);
			else if(workType.equals(WorkType.FULL_TIME.getType()))
				workTypeRadioGroup.check(R.id.fullTime);
		}
	}

	/**
	 * Any id other than the two buttons falls back to full time, so workType always holds a known
	 * type after a click.
	 */
	@OnClick({R.id.fullTime, R.id.partTime})
	@Optional
	void onWorkTypeSelected(RadioButton radioButton) {
		int id = radioButton.getId();
		if (id == R.id.fullTime) {
			workType = WorkType.FULL_TIME.getType();
		} else if (id == R.id.partTime) {
			workType = WorkType.PART_TIME.getType();
		} else {
			workType = WorkType.FULL_TIME.getType();
		}
	}
	private void setupClickListeners(){

		if(findLocation != null)
			findLocation.setOnClickListener(this::onFindLocationClick);
		if(findPositions != null) {
			findPositions.setOnClickListener(this::onFindPositionsClick);
		}
		if(imageDefinition != null) {
			setupPhotoDefinitionSpan();

		}
		if(companyAddress != null)
			companyAddress.setOnClickListener(this::onCompanyAddressClick);
	}

	private void onImageCardClick(View v){
		onPhotoEditClick();
	}


	private void onAddPhotoCardClick(View v){
		onPhotoEditClick();
	}
	/**
	 * AddressManager answers through onAddressResult, or through onDenyAddressResult from the
	 * settings path in onActivityResult.
	 */
	private void onFindLocationClick(View v){
		AddressManager.getInstance().getAddress(getActivity(), this);
	}
	/**
	 * The chosen position does not come back as an activity result. It arrives as a sticky
	 * IOFeedItemClickEvent carrying a SearchPositionResponse.
	 */
	private void onFindPositionsClick(View v){
		CompanyPositionSearchActivity.Launcher.launch(requireContext());
	}
	/**
	 * The chosen place arrives as an IOFeedItemClickEvent carrying a PlaceAutocomplete, handled in
	 * onclickSuggestionItem.
	 */
	private void onCompanyAddressClick(View v){
		CommonSearchTypeActivity.launch(getActivity(), PLACE_REQUEST_CODE, PositionJobType.ALL.getType());
	}
	/**
	 * Gives each input layout that is present the regular font.
	 */
	private void applyTypefaces(){
		if(jobDefinitionInputLayout != null)
			jobDefinitionInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
		if(positionsInputLayout != null)
			positionsInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
		if(companyPhoneInputLayout != null)
			companyPhoneInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
		if(companyAddressInputLayout != null)
			companyAddressInputLayout.setTypeface(TypefaceManager.INSTANCE.getTypeface(getContext(), getString(R.string.regular_font)));
	}
	/**
	 * Three cases: an existing job whose image is not waiting opens the dialog; the register-step
	 * and profile-edit subclasses always open it, even for a waiting image or no job; any other
	 * subclass, for a new job or a waiting image, shows only a snackbar.
	 */
	private void onPhotoEditClick() {
		if (job != null && !job.isJobImageWaiting())
			showAddPhotoInfoDialog();
		else if (this instanceof CompanyRegisterCreateJobStepFragment || this instanceof CompanyProfileEditFragment)
			showAddPhotoInfoDialog();
		else {
			Tools.INSTANCE.showSnackBar(getView(), getString(R.string.job_update_inactive_image_edit));
		}
	}

	/**
	 * The Hawk flag is persisted and set as soon as the dialog is shown, not when OK is pressed.
	 * From then on, across launches, taps go straight to the permission request.
	 */
	private void showAddPhotoInfoDialog() {
		if (!Hawk.get("key_company_add_photo_info_dialog_showed", false)) {
			CompanyAddPhotoInfoDialog dialog = CompanyAddPhotoInfoDialog.newInstance("Anlad\u0131m, Devam Et");
			dialog.setListener(this);
			dialog.show(getChildFragmentManager(), "blue_collar_profile_info_dialog");
			Hawk.put("key_company_add_photo_info_dialog_showed", true);
		} else {
			requestImagePermission();
		}
	}

	@Override
	public void onOkay() {
		requestImagePermission();
	}

	/**
	 * Checks every rule without stopping at the first failure, so all failing fields show their
	 * errors at once. It also hides the keyboard first so the errors and snackbar are visible.
	 */
	protected boolean validateForm() {
		Tools.INSTANCE.hideSoftKeyboard(requireActivity());
		boolean isValid = true;

		if (companyAddress != null && TextUtils.isEmpty(companyAddress.getText().toString().trim())) {
			companyAddressInputLayout.setError(getString(R.string.register_required_filed));
			companyAddressInputLayout.setErrorEnabled(true);
			isValid = false;
		}
		if (TextUtils.isEmpty(jobDefinition.getText().toString().trim())) {
			jobDefinitionInputLayout.setError(getString(R.string.register_required_filed));
			jobDefinitionInputLayout.setErrorEnabled(true);
			isValid = false;
		}
		// An empty description also satisfies this condition, so its message replaces the
		// required-field message set just above.
		if(TextUtils.isEmpty(jobDefinition.getText().toString().trim())
				|| (!TextUtils.isEmpty(jobDefinition.getText().toString().trim())
				&& !isValidExplanation(jobDefinition.getText().toString().trim()))) {
			jobDefinitionInputLayout.setError(getString(R.string.company_job_not_enough_description_text));
			jobDefinitionInputLayout.setErrorEnabled(true);
			isValid = false;
		}
		// Empty text gets the required message; typed text without a search selection gets the
		// list-only message.
		if (TextUtils.isEmpty(findPositions.getText())) {
			positionsInputLayout.setError(getString(R.string.register_required_filed));
			positionsInputLayout.setErrorEnabled(true);
			isValid = false;
		} else if (!TextUtils.isEmpty(findPositions.getText()) && !positionSelected) {
			positionsInputLayout.setError(getString(R.string.register_required_filed_list));
			positionsInputLayout.setErrorEnabled(true);
			isValid = false;
		}

		// PhoneUtils.checkPhone runs only if every earlier check passed. A non-empty phone number
		// is not format-checked while another field is already failing.
		if (applicationType == ApplicationType.PHONE) {
			if(TextUtils.isEmpty(companyContactPhone.getText().toString().trim())) {
				companyPhoneInputLayout.setError(getString(R.string.register_required_filed));
				companyPhoneInputLayout.setErrorEnabled(true);
				isValid = false;
			} else if (isValid && !PhoneUtils.checkPhone(companyContactPhone,companyPhoneInputLayout))
				isValid = false;
		} else if (applicationType == ApplicationType.NONE) {
			viewApplyWithApp.setBackgroundResource(R.drawable.company_apply_type_error_bg);
			viewApplyWithPhone.setBackgroundResource(R.drawable.company_apply_type_error_bg);

			Tools.INSTANCE.showSnackBar(getView(), getString(R.string.register_apply_type_error));

			isValid = false;
		}
		return isValid;
	}

	/**
	 * A UCrop error shows the network-error snackbar, built with a fresh Throwable rather than the
	 * crop error. A missing error shows the generic toast.
	 */
	private void handleCropError(@NonNull Intent result) {
		final Throwable cropError = UCrop.getError(result);
		if (cropError != null) {
			ErrorUtils.showSnackBarNetworkError(getView(), new Throwable());
		} else {
			Toast.makeText(getActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Runs before super so the shared URI is restored first. It is read from the bundle
		// whenever a saved state holds one.
		if(savedInstanceState != null && savedInstanceState.getString(STATE_FILE_URI) != null)
			ImageUtils.FILE_URI = Uri.parse(savedInstanceState.getString(STATE_FILE_URI));
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Resets both apply icons to the secondary tint and clears the EasyImage configuration before
	 * the fragment goes away.
	 */
	@Override
	public void onDestroy() {
		if (imgApplyWithApp != null) {
			androidx.core.graphics.drawable.DrawableCompat.setTint(imgApplyWithApp.getDrawable(), ContextCompat.getColor(getContext(), R.color.title_secondary_color));
		}

		if (imgApplyWithPhone != null) {
			androidx.core.graphics.drawable.DrawableCompat.setTint(imgApplyWithPhone.getDrawable(), ContextCompat.getColor(getContext(), R.color.title_secondary_color));
		}

		EasyImage.clearConfiguration(getContext());
		super.onDestroy();
	}

	@Override
	public void onDenyAddressResult() {}

	/**
	 * EventBus registration lasts only while the fragment is resumed. A sticky event posted
	 * meanwhile is delivered when registration happens here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
	}

	/**
	 * Counterpart of onActivityCreated: the static crop URI is written to the bundle under
	 * STATE_FILE_URI so it can be restored after the process is recreated.
	 */
	@Override
	public void onSaveInstanceState(Bundle state){
		if (ImageUtils.FILE_URI != null) {
			state.putString(STATE_FILE_URI, ImageUtils.FILE_URI.toString());
		}
		super.onSaveInstanceState(state);
	}

	/**
	 * Default that only shows a toast; subclasses override it to use the cropped image.
	 */
	protected void handleCropResult(@NonNull Intent result){
		Toast.makeText(getContext(), "handleCropResult not overrided.", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Marks each loaded benefit whose id appears in the job's fringe benefit list. It changes the
	 * passed list in place and returns that same list. With no job, nothing is marked.
	 */
	protected List markSelectedBenefits(List<CommonBenefits> benefits) {
		if(job != null) {
			for (CommonBenefits commonBenefits : benefits) {
				for (CommonBenefits selectedBenefit : job.getFringeBenefitList()) {
					if (selectedBenefit.getFringeBenefitId() == commonBenefits.getFringeBenefitId())
						commonBenefits.setSelected(true);

				}
			}
		}
		return benefits;
	}
	/**
	 * ButterKnife binding must come first because every later step reads bound fields.
	 * restoreWorkType and updateDisabledState read `job`, so a subclass must set it before this
	 * runs to restore an existing job.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		if(gridView != null)
			loadBenefits();

		setupPhotoClicks();
		restoreWorkType();
		updateDisabledState();

		if(imageDefinition != null) {
			setupPhotoDefinitionSpan();

		}
		setupClickListeners();

		applyTypefaces();
	}

	/**
	 * RxPermissions emits a single boolean that is true only when every requested permission is
	 * granted. The subscription is not kept, hence the lint suppression.
	 */
	@SuppressLint("CheckResult")
	protected void requestImagePermission() {
		com.tbruyelle.rxpermissions2.RxPermissions checker = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
		checker.request(PermissionHelper.INSTANCE.getPERMISSIONS())
				.subscribe(this::onPermissionResult);
	}
	private void onPermissionResult(Boolean isGranted) {
		if (isGranted) {
			// The type value 0 is passed back unchanged to the EasyImage callbacks in
			// onActivityResult.
			EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0);
		} else
			Toast.makeText(getContext(), getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Request code 101 is read as a place-picker result: the place id is resolved to full details
	 * and the address error is cleared.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			Place place = PlacePicker.getPlace(requireContext(), data);
			fetchPlaceDetails(place.getId());
			companyAddressInputLayout.setError("");
			companyAddressInputLayout.setErrorEnabled(false);
			return;
		}
		else if (requestCode == REQUEST_CHECK_SETTINGS) {
			if (resultCode == Activity.RESULT_OK) {
				AddressManager.getInstance().getAddress(getActivity(), this);
			}
			else if (resultCode == Activity.RESULT_CANCELED) {
				onDenyAddressResult();
			}
		}
		else if (requestCode == UCrop.REQUEST_CROP) {
			handleCropResult(data);
			return;
		}
		// Results not consumed above fall through to here, including the settings request, which
		// has no return. They reach the crop-error check and then EasyImage.handleActivityResult.
		if (resultCode == UCrop.RESULT_ERROR) {
			handleCropError(data);
			return;
		}


		EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new pl.aprilapps.easyphotopicker.DefaultCallback() {
			@Override
			public void onImagePicked(File imagefile, EasyImage.ImageSource source, int type) {
				// The extension is the text after the last dot, lowercased, so "photo.JPG" gives
				// "jpg" and is accepted. A path with no dot yields the whole path, which is
				// rejected.
				String extension = imagefile.getPath().substring(imagefile.getPath().lastIndexOf(".") + 1).toLowerCase();
				if(!extension.equals("jpg") && !extension.equals("jpeg") && !extension.equals("png")){
					Toast.makeText(getActivity(), R.string.error_photo_extension,Toast.LENGTH_SHORT).show();
				}
				else {
					Uri imageUri = Uri.fromFile(imagefile);
					// The crop result comes back through onActivityResult as UCrop.REQUEST_CROP
					// and goes to handleCropResult.
					ImageUtils.startCropActivity(imageUri, cropFixedAspect, BaseJobCreateOrUpdateFragment.this);
				}
			}

			@Override
			public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
				// On a picker error, cropping falls back to ImageUtils.FILE_URI when it is set;
				// otherwise an error toast is shown.
				if (ImageUtils.FILE_URI != null)
					ImageUtils.startCropActivity(ImageUtils.FILE_URI, cropFixedAspect, BaseJobCreateOrUpdateFragment.this);
				else
					Toast.makeText(getActivity(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCanceled(EasyImage.ImageSource source, int type) {}

		});
	}

	/**
	 * The lookup runs on the io scheduler and its callbacks run on the main thread, so they may
	 * touch views. On success the details become an Address stored in companyLocation and in
	 * ReminderHelper, and AddressManager writes it into the address field.
	 */
	protected void fetchPlaceDetails(String placeID) {
		TalreNiaApp.getInstance()
				.getCommonService()
				.getPlaceDetails(placeID)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<GlobalResponse<PlaceDetails>>() {

					@Override
					public void onError(Throwable e) {
						Tools.INSTANCE.showSnackBar(getView(), "Adres bulunamadı");
					}

					@Override
					public void onComplete(GlobalResponse<PlaceDetails> placeDetailsGlobalResponse) {
						companyLocation = AddressManager.getInstance().fillAddressWithPlaceDetails(placeDetailsGlobalResponse.getResult());
						ReminderHelper.getInstance().setCompanyLocation(companyLocation);
						AddressManager.getInstance().setAddress(companyAddress);
						companyAddressInputLayout.setError("");
						companyAddressInputLayout.setErrorEnabled(false);
					}
				});
	}

	/**
	 * Same end result as the place-details path, except that ReminderHelper receives the location
	 * through setLocationAll rather than setCompanyLocation.
	 */
	@Override
	public void onAddressResult(Address address) {
		companyLocation = address;
		ReminderHelper.getInstance().setLocationAll(companyLocation);
		AddressManager.getInstance().setAddress(companyAddress);
		companyAddressInputLayout.setError("");
		companyAddressInputLayout.setErrorEnabled(false);
	}

	/**
	 * Drops any sticky click event left from an earlier screen, so the first registration in
	 * onResume does not replay it.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent.class);
	}

	/**
	 * Being sticky, the event is delivered on registration even if it was posted before this
	 * fragment resumed. For a PlaceAutocomplete, the first title fills the address field and the
	 * second title is used as the place id.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onclickSuggestionItem(IOFeedItemClickEvent event) {
		Tools.INSTANCE.hideSoftKeyboard(requireActivity());

		if (event.getFeedItem() instanceof PlaceAutocomplete) {
			companyAddress.setText(((PlaceAutocomplete) event.getFeedItem()).getFirstTitle());
			fetchPlaceDetails(((PlaceAutocomplete) event.getFeedItem()).getSecondTitle());
		}
		else if (event.getFeedItem() instanceof SearchPositionResponse) {
			SearchPositionResponse searchPositionResponse = (SearchPositionResponse) event.getFeedItem();
			// A result with an empty name is ignored, so positionSelected stays as it was. For an
			// existing job, the new id is written into the job, because the request takes its
			// position from there.
			if (!TextUtils.isEmpty(searchPositionResponse.getName())) {
				positionSelected = true;
				positionId = searchPositionResponse.getId();
				if(job != null)
					job.setPositionId(positionId);
				if(positionsInputLayout != null) {
					positionsInputLayout.setError(null);
					findPositions.setText(searchPositionResponse.getName());
				}
				// Focus moves to the description only when the address is already filled;
				// otherwise it stays put.
				if(companyAddress != null && !companyAddress.getText().toString().isEmpty())
					jobDefinition.requestFocus();
			}
		}

		// Removed after handling so the same click is not delivered again on the next
		// registration.
		EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent.class);
	}


	/**
	 * Clears the description error as soon as the text is non-empty. It does not re-check the
	 * explanation rule, so that error returns only on the next validateForm call.
	 */
	protected void addJobDefinitionWatcher(){
		if (jobDefinition != null) {
			jobDefinition.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void afterTextChanged(Editable editable) {
					if (!TextUtils.isEmpty(jobDefinition.getText().toString().trim())) {
						jobDefinitionInputLayout.setError("");
						jobDefinitionInputLayout.setErrorEnabled(false);
					}
				}
			});
		}
	}

	/**
	 * Needs benefitsAdapter, so benefits must have loaded first. For an existing job the position
	 * comes from the job; for a new job it comes from positionId with working area 0.
	 */
	protected CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest(){
		benefits = benefitsAdapter.getBenefits();

		CompanyCreateOrUpdateJobRequest companyCreateOrUpdateJobRequest = new CompanyCreateOrUpdateJobRequest();

		if (job != null) {
			companyCreateOrUpdateJobRequest.setApplicationType(applicationType);
			companyCreateOrUpdateJobRequest.setJobId(job.getJobId());
			companyCreateOrUpdateJobRequest.setWorkingAreaId(job.getWorkingAreaId());
			companyCreateOrUpdateJobRequest.setPositionId(job.getPositionId());
		} else {
			companyCreateOrUpdateJobRequest.setApplicationType(applicationType);
			companyCreateOrUpdateJobRequest.setPositionId(positionId);
			companyCreateOrUpdateJobRequest.setWorkingAreaId(0);
		}
		companyCreateOrUpdateJobRequest.setDisabled(disabledJob);
		// Ids of the selected benefits are collected in list order.
		List<Integer> fringeBenefitId = new ArrayList<>();
		for (int x = 0; x < benefits.size(); x++) {
			if (benefits.get(x).isSelected())
				fringeBenefitId.add(benefits.get(x).getFringeBenefitId());
		}

		// Common companyCreateOrUpdateJobRequest
		companyCreateOrUpdateJobRequest.setFringeBenefitIdList(fringeBenefitId.toArray(new Integer[0]));
		// Every "null" substring is removed, for example "null Street 5" becomes " Street 5". When
		// companyLocation is set, the raw text replaces this value a few lines below.
		companyCreateOrUpdateJobRequest.setAddress(companyAddress.getText().toString().replaceAll("null", ""));
		if (companyLocation != null) {
			companyCreateOrUpdateJobRequest.setLatitude(companyLocation.getLatitude());
			companyCreateOrUpdateJobRequest.setLongitude(companyLocation.getLongitude());
			companyCreateOrUpdateJobRequest.setAddress(companyAddress.getText().toString());
			companyCreateOrUpdateJobRequest.setCityName(companyLocation.getAdminArea());
			// A missing sub-admin area is sent as an empty string; the other location fields are
			// sent as they are.
			companyCreateOrUpdateJobRequest.setTownName(companyLocation.getSubAdminArea() != null ? companyLocation.getSubAdminArea() : "");
			companyCreateOrUpdateJobRequest.setCountryCode(companyLocation.getCountryCode());
			companyCreateOrUpdateJobRequest.setCountryName(companyLocation.getCountryName());

			companyCreateOrUpdateJobRequest.setHasLatitude(companyLocation.hasLatitude());
			companyCreateOrUpdateJobRequest.setHasLongitude(companyLocation.hasLongitude());
			// Integer.valueOf needs a digits-only code, and leading zeros are lost: "01000"
			// becomes 1000. Other codes are not sent.
			if (!TextUtils.isEmpty(companyLocation.getPostalCode())) {
				try {
					companyCreateOrUpdateJobRequest.setPostalCode(Integer.valueOf(companyLocation.getPostalCode()));
				} catch (NumberFormatException ignored) {
				}
			}
		}

		// The contact phone is sent for both apply types. In APPLICATION mode it is empty because
		// updateApplyTypeUi clears the field.
		companyCreateOrUpdateJobRequest.setContactPhone(PhoneUtils.smashContactPhone(companyContactPhone));
		companyCreateOrUpdateJobRequest.setDescription(jobDefinition.getText().toString());
		companyCreateOrUpdateJobRequest.setWorkType(workType);
		return companyCreateOrUpdateJobRequest;
	}

	/**
	 * Restores the selector backgrounds first, removing validateForm's error look. APPLICATION
	 * hides and empties the phone input; PHONE shows it; NONE changes only the backgrounds.
	 * Nothing happens when the fragment has no context.
	 */
	protected void updateApplyTypeUi() {
		if (getContext() != null) {
			int titleBlueColor = ContextCompat.getColor(getContext(), R.color.title_blue_color);
			int titleSecondaryColor= ContextCompat.getColor(getContext(), R.color.title_secondary_color);

			viewApplyWithApp.setBackgroundResource(R.drawable.company_job_apply_type_selector);
			viewApplyWithPhone.setBackgroundResource(R.drawable.company_job_apply_type_selector);

			if (applicationType == ApplicationType.APPLICATION) {
				if (companyPhoneInputLayout != null) {
					companyPhoneInputLayout.setVisibility(View.GONE);

					if (companyPhoneInputLayout.getEditText() != null)
						companyPhoneInputLayout.getEditText().setText("");
				}
				viewApplyWithApp.setSelected(true);
				viewApplyWithPhone.setSelected(false);
				imgApplyPhoneTick.setVisibility(View.GONE);
				imgApplyInAppTick.setVisibility(View.VISIBLE);
				applyInAppCardText.setTextColor(titleBlueColor);
				applyPhoneCardText.setTextColor(titleSecondaryColor);
				androidx.core.graphics.drawable.DrawableCompat.setTint(imgApplyWithPhone.getDrawable(), titleSecondaryColor);
				androidx.core.graphics.drawable.DrawableCompat.setTint(imgApplyWithApp.getDrawable(), titleBlueColor);
			} else if (applicationType == ApplicationType.PHONE) {
				if (companyPhoneInputLayout != null)
					companyPhoneInputLayout.setVisibility(View.VISIBLE);
				viewApplyWithApp.setSelected(false);
				viewApplyWithPhone.setSelected(true);
				imgApplyPhoneTick.setVisibility(View.VISIBLE);
				imgApplyInAppTick.setVisibility(View.GONE);
				applyInAppCardText.setTextColor(titleSecondaryColor);
				applyPhoneCardText.setTextColor(titleBlueColor);
				androidx.core.graphics.drawable.DrawableCompat.setTint(imgApplyWithPhone.getDrawable(), titleBlueColor);
				androidx.core.graphics.drawable.DrawableCompat.setTint(imgApplyWithApp.getDrawable(), titleSecondaryColor);
			}
		}
	}

	/**
	 * Bundle key for ImageUtils.FILE_URI in onSaveInstanceState and onActivityCreated.
	 */
	protected static final String STATE_FILE_URI = "state_file_uri";
	/**
	 * Instance constant compared against the location-settings result in onActivityResult.
	 */
	protected final int REQUEST_CHECK_SETTINGS = 103;
	/**
	 * Request code passed when launching the address search screen.
	 */
	public final static int PLACE_REQUEST_CODE = 133;

}
