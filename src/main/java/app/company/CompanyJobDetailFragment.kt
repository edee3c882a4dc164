/*
 * A fragment that shows one company job and lets its owner edit, share, activate, deactivate,
 * close or add an image to it. The job id comes from the arguments, and viewModel loads the job.
 * Its jobDetailResult observer calls onJobLoaded, which stores the job, renders each section and
 * then runs applyRestrictions. That order matters because the bind methods set the shared
 * isEditable and is*Empty state that applyRestrictions reads. Status changes, close-dialog
 * results, image uploads and sticky JobUpdatedEvents all end in viewModel.loadJobDetail, so the
 * screen re-renders through the same path. EventBus registration follows onResume and onPause.
 */
package app.company

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import events.BlueCollarIdentityNumberNotVerifiedEvent
import events.IdentityVerificationEvent
import events.JobUpdatedEvent

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyAddEmptyWorkFieldsActivity
import com.welrero.app.activities.company.CompanyUpdateJobPreviewStepActivity
import com.welrero.app.activities.company.CompanyUpdatePartTimeJobPreviewStepActivity
import com.welrero.app.activities.company.increasejobquality.CompanyIncreaseJobQualityActivity
import com.welrero.app.adapters.CompanyEditJobBottomSheetAdapter
import com.welrero.app.dialog.BaseErrorDialog
import com.welrero.app.dialog.CommonFeedbackAnimationDialog
import com.welrero.app.dialog.company.CompanyCloseJobDialog
import com.welrero.app.enums.IncreseQualityFlag
import com.welrero.app.enums.WorkType
import com.welrero.app.model.raw.CommonBenefits
import com.welrero.app.model.raw.CompanyEditJobBottomSheetModel
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.WorkDays
import com.welrero.app.model.request.CompanyJobUpdateRequest
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity
import com.welrero.app.newarchitecture.feature.company.ui.payment.main.NAVCompanyPaymentActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ImageUtils
import com.welrero.app.utils.JobDescriptionUtils
import com.welrero.app.utils.PermissionHelper
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.getPlainTextFromHtml
import com.welrero.app.utils.setHtmlContent
import com.welrero.app.widget.JobQualityLayout
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.databinding.FragmentCompanyJobDetailNewBinding

import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.DefaultCallback

import observers.ResponseObserver

import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Acts as the listener for its own close-job dialog (onJobClosed, onCancelled) and for the quality
 * widget (increaseQualityClicked). Most handlers dereference job with !!, so they rely on a first
 * successful load.
 */
class CompanyJobDetailFragment : CompanyBaseFragment(), CompanyCloseJobDialog.CloseJobListener, JobQualityLayout.IncreaseQualityListener {

	/**
	 * Supplies loadJobDetail, uploadJobImage and the jobDetailResult, jobImage and urgentActive
	 * streams observed in onViewCreated.
	 */
	val viewModel by viewModels<CompanyViewModel>()

	/**
	 * Taken from the arguments in onCreateView. It may be null when the fragment was built with a
	 * null id, yet reload paths use jobId!!.
	 */
	private var jobId: String? = null
	/**
	 * Set once the first job renders. onResume reloads only when this is true, so the first resume
	 * does not repeat the request onViewCreated already made.
	 */
	private var isDataLoaded: Boolean = false
	/**
	 * Copied from each loaded job. shareJob shows an error snackbar instead of sharing when it is
	 * null or empty.
	 */
	private var shareUrl: String? = null
	/**
	 * Fed by viewModel.urgentActive and read with !! in updateUrgentVisibility.
	 */
	private var isUrgentFlag: Boolean? = false
	/**
	 * Copied from the job before any bind method runs, because those methods read it to decide
	 * whether empty sections get click listeners.
	 */
	private var isEditable: Boolean = false

	/**
	 * The most recently loaded job. It stays null until onJobLoaded gets a non-null value.
	 */
	private var job: CompanyJob? = null
	/**
	 * Only initialised in showCloseJobDialog, so onCancelled must not run before that dialog has
	 * been shown.
	 */
	private lateinit var closeJobDialog: CompanyCloseJobDialog
	/**
	 * Read from Hawk in onViewCreated. It drives the menu contents and the employer_type analytics
	 * value.
	 */
	private lateinit var companyProfile: CompanyProfileResponse
	/**
	 * Replaced on every showBottomSheet call. onJobUpdated dismisses whichever sheet is current.
	 */
	private var bottomSheetDialog: BottomSheetDialog? = null

	/**
	 * The bind methods set these flags to true only when a field is missing on an active job, and
	 * this class never sets them back to false. applyRestrictions uses them to hide empty
	 * sections.
	 */
	private var isSalaryEmpty: Boolean = false
	private var isBenefitsEmpty: Boolean = false
	private var isWorkDaysEmpty: Boolean = false
	private var isWorkHoursEmpty: Boolean = false

	/**
	 * Shows the close dialog for the loaded job and registers this fragment as its listener, so
	 * the outcome comes back through onJobClosed or onCancelled.
	 */
	private fun showCloseJobDialog() {
		closeJobDialog = CompanyCloseJobDialog.newInstance(job!!.jobId)
		closeJobDialog.setListener(this)
		closeJobDialog.show(childFragmentManager, "company_close_job_info_dialog")
	}

	/**
	 * Inflated in onCreateView. Every view access goes through it, so nothing may touch it before
	 * that call.
	 */
	private lateinit var binding: FragmentCompanyJobDetailNewBinding

	/**
	 * Acts only on an active job with zero applications. RxPermissions emits a single flag for the
	 * whole PERMISSIONS set. If it is granted, the EasyImage chooser opens and its result returns
	 * through onActivityResult.
	 */
	fun requestImagePermission() {
		if (job!!.isActive && job!!.totalApplicationCount == 0) {
			RxPermissions(requireActivity()).request(*PermissionHelper.PERMISSIONS).subscribe { permission ->
				if (permission!!) {
					EasyImage.openChooserWithGallery(this, getString(R.string.register_select_image), 0)
				} else {
					Toast.makeText(context, getString(R.string.register_file_permission_denied), Toast.LENGTH_SHORT).show()
				}
			}
		}
	}


	/**
	 * Opens the payment screen for the loaded job, tagged with FROM_JOB_DETAIL. It needs job to be
	 * non-null.
	 */
	fun openPaymentScreen() {
		val activity = requireActivity()
		NAVCompanyPaymentActivity.start(activity, (job!!), IncreseQualityFlag.FROM_JOB_DETAIL)
	}

	/**
	 * The flag is the job's current active state, so the call toggles it. For example, an active
	 * job passes true and reaches deactivateJob, while an inactive job passes false and reaches
	 * activateJob.
	 */
	private fun changeJobStatus(jobId: String, activate: Boolean) {
		if (!activate) {
			activateJob(jobId)
		} else {
			deactivateJob(jobId)
		}
	}

	/**
	 * The profile is read again from Hawk rather than from companyProfile. For companyTypeId
	 * values other than 4, when the job has applications or the type is 5, sections flagged empty
	 * are hidden. A group layout disappears only when both of its children are empty. For example,
	 * an empty salary with filled benefits hides salaryLayout alone. For type 4, non-editable jobs
	 * keep their salary and benefits boxes visible but disabled.
	 */
	private fun applyRestrictions(job: CompanyJob) {
		val companyProfileRes: CompanyProfileResponse = Hawk.get("key_company_profile", CompanyProfileResponse())

		val isIndividual = companyProfileRes.companyTypeId == 5

		val is360 = companyProfileRes.companyTypeId == 4

		if (!is360 && (job.totalApplicationCount > 0 || isIndividual)) {

			if (isSalaryEmpty)
				binding.salaryLayout.visibility = View.GONE
			if (isBenefitsEmpty)
				binding.benefitsLayout.visibility = View.GONE

			if (isSalaryEmpty && isBenefitsEmpty) {
				binding.workConditionsLayout.visibility = View.GONE
			}

			if (isWorkDaysEmpty)
				binding.workDaysLayout.visibility = View.GONE
			if (isWorkHoursEmpty)
				binding.workHoursLayout.visibility = View.GONE

			if (isWorkDaysEmpty && isWorkHoursEmpty) {
				binding.workTimesLayout.visibility = View.GONE
			}

			// In this restricted state, tapping the image area goes to onEditClicked instead of
			// whatever the layout wired up.
			binding.addImageLayout.setOnClickListener { view ->
				onEditClicked(isIndividual, view)
			}

		} else if (is360) {
			if (!isEditable) {
				binding.salaryLayout.isEnabled = false
				binding.benefitsLayout.isEnabled = false
			}
		}
	}

	/**
	 * Shows the cannot-edit dialog only when the job is editable and the profile is not type 5.
	 * Otherwise the tap does nothing.
	 */
	private fun onEditClicked(isIndividual: Boolean, view: View) {
		if (!isEditable) return
		if (isIndividual) return
		showEditErrorDialog()
	}

	fun openEditJobMenu() {
		showBottomSheet()
	}

	/**
	 * Builds the action list for the current profile and job. Each model's first number is the
	 * action id the adapter sends back as a string: 0 edits, 1 shares and 2 toggles status. The
	 * sheet's height is then sized to the item count, and it is shown only when at least one item
	 * exists.
	 */
	private fun showBottomSheet() {
		bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)

		val bottomSheetView: View = layoutInflater.inflate(R.layout.layout_edit_job_bottom_sheet_dialog, null)

		val recyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.createJobListRv)
		recyclerView.isLayoutFrozen = true

		val layoutRoot = bottomSheetView.findViewById<RelativeLayout>(R.id.createJobRoot)

		var items: MutableList<CompanyEditJobBottomSheetModel> = ArrayList()

		// Type 4 profiles choose among four fixed lists by editable and active state. Every other
		// type uses the branch below, where a non-editable inactive job gets no items at all.
		when {
			companyProfile.companyTypeId == 4 -> {
				when {
					isEditable && job!!.isActive -> {
						items = mutableListOf(
							CompanyEditJobBottomSheetModel(0, getString(R.string.job_detail_modal_edit_text), true),
							CompanyEditJobBottomSheetModel(2, getString(R.string.job_detail_modal_passive_text), true),
							CompanyEditJobBottomSheetModel(1, getString(R.string.job_detail_modal_share_text), true)
						)
					}
					isEditable && !job!!.isActive -> {
						items = mutableListOf(
							CompanyEditJobBottomSheetModel(0, getString(R.string.job_detail_modal_edit_text), true),
							CompanyEditJobBottomSheetModel(2, getString(R.string.job_detail_modal_active_text), true)
						)
					}
					!isEditable && job!!.isActive -> {
						items = mutableListOf(
							CompanyEditJobBottomSheetModel(2, getString(R.string.job_detail_modal_passive_text), true),
							CompanyEditJobBottomSheetModel(1, getString(R.string.job_detail_modal_share_text), true)
						)
					}
					else -> {
						items = mutableListOf(
							CompanyEditJobBottomSheetModel(2, getString(R.string.job_detail_modal_active_text), true)
						)
					}
				}
			}
			else -> {
				if (isEditable) {
					if (job!!.isActive) {
						items = mutableListOf(
							CompanyEditJobBottomSheetModel(2, "İlanı Pasif Yap", true),
							CompanyEditJobBottomSheetModel(1, "İlanı Paylaş", true)
						)

						// The edit entry goes in front of the status and share entries, except for
						// type 5 profiles, which get only status and share.
						val companyProfileRes = Hawk.get("key_company_profile", CompanyProfileResponse())
						if (companyProfileRes.companyTypeId != 5) {
							items.add(
								0, CompanyEditJobBottomSheetModel(0, "İlanı Düzenle", true),
							)
						}

					} else {
						if (!job!!.isActive) {
							items = mutableListOf(
								CompanyEditJobBottomSheetModel(2, "İlanı Aktif Yap", true)
							)
						}
					}
				} else {
					// For non-editable jobs, only an active job gets the share entry.
					if (job!!.isActive)
						items.add(0, CompanyEditJobBottomSheetModel(1, "İlanı Paylaş", true))
				}
			}
		}

		// The callback dismisses the sheet before acting. Edit is refused with the error dialog
		// once the job has any application, and then opens the full-time or part-time preview;
		// other work types do nothing. For status, type 5 toggles directly with no dialog. Other
		// types open the close dialog for an active job, or activate an inactive job at once.
		val adapter = CompanyEditJobBottomSheetAdapter(activity, items) {
			when (it) {
				"0" -> {
					bottomSheetDialog!!.dismiss()
					if (orZero(job?.totalApplicationCount) > 0) {
						showEditErrorDialog()
						return@CompanyEditJobBottomSheetAdapter
					}
					if (WorkType.FULL_TIME.type == job?.workType) {
						CompanyUpdateJobPreviewStepActivity.startPreview(requireActivity(),job!!)
					} else if (WorkType.PART_TIME.type == job?.workType) {
						CompanyUpdatePartTimeJobPreviewStepActivity.startPreview(requireActivity(),job!!)
					}
				}
				"1" -> {
					bottomSheetDialog!!.dismiss()
					shareJob()
				}
				"2" -> {
					bottomSheetDialog!!.dismiss()
					if (Hawk.get("key_company_profile", CompanyProfileResponse()).companyTypeId == 5) {
						changeJobStatus(job?.jobId ?: "", orFalse(job?.isActive))
					} else {
						if (job!!.isActive) {
							showCloseJobDialog()
						} else {
							activateJob(job!!.jobId)
						}
					}
				}
			}

		}
		recyclerView.layoutManager = LinearLayoutManager(activity)
		recyclerView.adapter = adapter

		// The sheet cannot be cancelled by back press or by a touch outside. It closes only
		// through the close button or an action.
		bottomSheetDialog!!.setContentView(bottomSheetView)
		bottomSheetDialog!!.setCancelable(false)
		bottomSheetDialog!!.setCanceledOnTouchOutside(false)

		// BottomSheetBehavior.from throws unless layoutRoot's parent is a CoordinatorLayout with a
		// bottom-sheet behavior, which the inflated layout must provide.
		val behaviorRoot: BottomSheetBehavior<*> = BottomSheetBehavior.from(layoutRoot)

		// Sheet and list heights depend on how many actions are shown
		when {
			// For one item, the recycler's layout params are assigned twice and the later one
			// wins, so the list ends at 54dp inside a 125dp root.
			items.size == 1 -> {
				behaviorRoot.peekHeight = Tools.pxFromDp(requireContext(), 125f).toInt()
				recyclerView.layoutParams = RelativeLayout.LayoutParams(
					RecyclerView.LayoutParams.MATCH_PARENT,
					Tools.pxFromDp(requireContext(), 125f).toInt()
				)
				layoutRoot.layoutParams = CoordinatorLayout.LayoutParams(
					CoordinatorLayout.LayoutParams.MATCH_PARENT,
					Tools.pxFromDp(requireContext(), 125f).toInt()
				)
				recyclerView.layoutParams = RelativeLayout.LayoutParams(
					RecyclerView.LayoutParams.MATCH_PARENT,
					Tools.pxFromDp(requireContext(), 54f).toInt()
				)
			}
			items.size == 2 -> {
				behaviorRoot.peekHeight = Tools.pxFromDp(requireContext(), 190f).toInt()
				layoutRoot.layoutParams = CoordinatorLayout.LayoutParams(
					CoordinatorLayout.LayoutParams.MATCH_PARENT,
					Tools.pxFromDp(requireContext(), 190f).toInt()
				)
				recyclerView.layoutParams = RelativeLayout.LayoutParams(
					RecyclerView.LayoutParams.MATCH_PARENT,
					Tools.pxFromDp(requireContext(), 119f).toInt()
				)
			}
			// For three items, the peek height and root are 246dp and the list is 175dp. Counts
			// other than 1, 2 or 3 keep the heights from the inflated layout.
			items.size == 3 -> {
				behaviorRoot.peekHeight = Tools.pxFromDp(requireContext(), 246f).toInt()
				layoutRoot.layoutParams = CoordinatorLayout.LayoutParams(
					CoordinatorLayout.LayoutParams.MATCH_PARENT,
					Tools.pxFromDp(requireContext(), 246f).toInt()
				)
				recyclerView.layoutParams = RelativeLayout.LayoutParams(
					RecyclerView.LayoutParams.MATCH_PARENT,
					Tools.pxFromDp(requireContext(), 175f).toInt()
				)
			}
		}

		bottomSheetView.findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener {
			onBottomSheetCloseClicked(it)
		}
		behaviorRoot.addBottomSheetCallback(BottomSheetCallback(behaviorRoot))

		// With an empty list, the dialog is still built and stored in bottomSheetDialog but never
		// shown.
		if (items.isNotEmpty()) {
			bottomSheetDialog!!.show()
		}

	}


	private fun onBottomSheetCloseClicked(view: View) {
		bottomSheetDialog!!.dismiss()
	}


	/**
	 * Sends the update with status 1. On success it shows a snackbar and reloads through the
	 * viewModel, which re-renders via onJobLoaded. The reload uses job!!.jobId, not the parameter.
	 */
	private fun activateJob(jobId: String) {
		val request = CompanyJobUpdateRequest()
		request.jobId = jobId
		request.status = 1

		ServiceManager.updateCompanyJobStatus(request).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
			override fun onError(throwable: Throwable) {
				ErrorUtils.showSnackBarNetworkError(view, throwable)
			}

			override fun onComplete(companyJobUpdateResponseGlobalResponse: GlobalResponse<*>) {
				SnackBarUtils.showSnackBar(requireView(), getString(R.string.job_detail_active_response_new_text))

				viewModel.loadJobDetail(job!!.jobId)
			}
		})
	}

	/**
	 * Same flow as activateJob, but with status 3 and an explicit null feedback. Here the reload
	 * is requested before the snackbar is shown.
	 */
	private fun deactivateJob(jobId: String) {
		val request = CompanyJobUpdateRequest()
		request.feedback = null
		request.jobId = jobId
		request.status = 3

		ServiceManager.updateCompanyJobStatus(request).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
			override fun onError(throwable: Throwable) {
				ErrorUtils.showSnackBarNetworkError(view, throwable)
			}

			override fun onComplete(response: GlobalResponse<*>) {
				viewModel.loadJobDetail(job!!.jobId)

				SnackBarUtils.showSnackBar(requireView(), getString(R.string.job_detail_passive_response_new_text))
			}
		})
	}

	/**
	 * Hides the progress dialog shown by onViewCreated or handleCropResult. The order of steps
	 * matters: job and isEditable are stored first because the bind methods read them, and
	 * applyRestrictions runs last because it consumes the empty flags those methods set. A null
	 * job shows a dialog that finishes the activity.
	 */
	private fun onJobLoaded(job: CompanyJob?) {
		DialogUtils.hideProgressDialog()
		if (job != null) {
			this.job = job
			this.isEditable = job.isEditable

			this.shareUrl = job.shareUrl

			// When the HTML setter throws, the description falls back to plain text extracted from
			// the same HTML.
			try {
				binding.descriptionText.setHtmlContent(job.description)
			} catch (e: Exception) {
				binding.descriptionText.text = getPlainTextFromHtml(job.description)
			}

			JobDescriptionUtils.setupJobDescription(binding.descriptionText, binding.loadMoreButton, job.description, binding.descriptionFadeView)

			applyJobQuality(job)
			bindSalary(job.salaryValue, job.workConditionText)
			bindBenefits(job.fringeBenefitList)
			updateImageStatus(job)
			binding.jobTitleText.text = job.firstTitle
			// For disabled jobs, the plain title just set is replaced with the version carrying
			// the icon.
			if ((job.isDisabledJob))
				setDisabledTitle(job.firstTitle)

			// Copies the text view's current width into the bar's layout params. Before the first
			// layout pass that width is 0.
			val param: ViewGroup.LayoutParams = binding.remainingDayBar.layoutParams
			param.width = binding.remainingDayText.width
			isDataLoaded = true

			val header = binding.remainingDayBackground
			// Background colours: None and Default are light orange, AtFirst is light blue and
			// AtLast is light red. Any other status value leaves the background unchanged.
			when {
				job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.None.type -> {
					header.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorLightOrangeRemainingDay))
				}
				job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.AtFirst.type -> {
					header.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorLightBlueRemainingDay))
				}
				job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.Default.type -> {
					header.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorLightOrangeRemainingDay))
				}
				job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.AtLast.type -> {
					header.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorLightRedRemainingDay))
				}
			}

			val remainingDayTxt = binding.remainingDayText

			// Special texts apply only to active jobs in AtFirst or AtLast. Every other case shows
			// the generic header with the day count, or the no-time text when durationDay is
			// negative. For example, an inactive AtFirst job with 3 days gets the generic header,
			// "3 GÜN" and blue text from the inner else.
			when {
				job.isActive && job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.AtFirst.type  -> {
					remainingDayTxt.text =
						getString(R.string.remaining_day_first_day_header) + " " + job.durationDay + " GÜN"
					remainingDayTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlueRemainingDay))
				}
				job.isActive && job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.AtLast.type  -> {
					remainingDayTxt.text = getString(R.string.remaining_day_header_atLast)
					remainingDayTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorRedRemainingDay))
				}
				else -> {
					if (job.durationDay < 0) {
						remainingDayTxt.text = getString(R.string.ATS_no_remaining_time)
					} else {
						remainingDayTxt.text = getString(R.string.remaining_day_header) + " " + job.durationDay + " GÜN"
					}
					when {
						job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.None.type -> {
							remainingDayTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorOrangeRemainingDay))
						}
						job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.Default.type -> {
							remainingDayTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorOrangeRemainingDay))
						}
						job.durationDayStatusType == CompanyServeJobDetailsModel.DurationDayStatus.AtLast.type -> {
							remainingDayTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorRedRemainingDay))
						}
						else -> {
							remainingDayTxt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlueRemainingDay))
						}
					}
				}
			}

			// Only part-time jobs show and bind the work-times section. For other types, the day
			// and hour flags stay false.
			if (job.workType == WorkType.PART_TIME.type) {
				binding.workTimesLayout.visibility = View.VISIBLE
				bindWorkDays(job.workDayList)
				bindWorkHours(job.workHourStart, job.workHourFinish)
			}

			// The listeners capture this load's job and are replaced on the next load.
			binding.jobDetailButton.setOnClickListener { view ->
				openJobDetailScreen(job, view)
			}

			binding.jobPreviewButton.setOnClickListener { view ->
				openJobPreviewScreen(job, view)
			}

			// A non-modifiable job loses its edit and work-conditions sections here, and
			// applyRestrictions can only hide more.
			if (!job.isModifiable) {
				binding.jobEditLayout.visibility = View.GONE
				binding.workConditionsLayout.visibility = View.GONE
			}

			applyRestrictions(job)

		} else {
			showErrorDialog()
		}
	}

	/**
	 * Serve jobs open the serve detail screen in non-preview mode. All other types open the
	 * compose screen with mode 0. openJobPreviewScreen below mirrors this with preview true and
	 * mode 1.
	 */
	private fun openJobDetailScreen(job: CompanyJob, view: View) {

		if (job.workType == WorkType.SERVE_JOB.type) {
			CompanyServeJobDetailActivity.start(requireActivity(),
					this.job?.jobId?: "",this.job?.positionName?: "",false, isComingFromDetailPage = true);
		}else {
			CompanyJobDetailComposeActivity.start(requireActivity(),this.job!!, 0, true)
		}
	}

	private fun openJobPreviewScreen(job: CompanyJob, view: View) {

		if (job.workType == WorkType.SERVE_JOB.type) {
			CompanyServeJobDetailActivity.start(requireActivity(),
					this.job?.jobId?: "",this.job?.positionName?: "",true, isComingFromDetailPage = true);
		}else {
			CompanyJobDetailComposeActivity.start(requireActivity(),this.job!!, 1, true)
		}
	}

	/**
	 * Observes the upload result. Any non-null response triggers a reload, which also hides the
	 * upload's progress dialog in onJobLoaded.
	 */
	private fun onJobCreatedOrUpdated(response: CompanyCreateOrUpdateJobResponse?) {
		if (response != null) {
			viewModel.loadJobDetail(jobId!!)
		}
	}

	/**
	 * If UCrop placed an error in the intent, a generic network snackbar is shown with an empty
	 * Throwable. Otherwise a toast appears.
	 */
	private fun handleCropError(result: Intent?) {
		if (result?.let { UCrop.getError(it) } != null) {
			ErrorUtils.showSnackBarNetworkError(view, Throwable())
		} else {
			Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * UCrop.getOutput returns null when the result carries no output URI, so a failed crop ends in
	 * the toast below. On success, the URI string is saved in Hawk before ImageUtils.getImage
	 * builds the upload part. Any exception on that path also ends in the toast.
	 */
	private fun handleCropResult(result: Intent?) {
		if (result != null) {
			val resultUri: Uri? = UCrop.getOutput(result)

			if (resultUri != null) {
				try {
					Hawk.put("key_company_image_path", resultUri.toString())

					val imagePart = ImageUtils.getImage(true)

					viewModel.uploadJobImage(jobId, imagePart)

					DialogUtils.showProgressDialog(activity)
				} catch (ex: Exception) {
					Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT).show()
				}
			} else {
				Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT).show()
			}
		}

	}

	/**
	 * Stores the urgent flag and recomputes the urgent banner straight away.
	 */
	private fun setUrgentFlag(isUrgent: Boolean?) {
		isUrgentFlag = isUrgent

		updateUrgentVisibility()
	}

	/**
	 * Each job field is added only when it is non-null and non-empty. City, position and district
	 * pass through purifyTurkishLetter. job_type exists only for full-time and part-time jobs, and
	 * employer_type only for company types 1, 2 and 4. The bundle is sent as a "button" event.
	 */
	private fun trackJobEvent(label: String) {

		val bundle = Bundle().apply {
			putString("content_group", "ilan-detay")
			putString("screen_name", "ilan-detay")
			putString("action", "click")
			putString("label", label)

			this@CompanyJobDetailFragment.job?.let { job ->
				job.cityName?.let {
					if (it.isNotEmpty()) {
						putString("city", purifyTurkishLetter(it))
					}
				}
			}

			this@CompanyJobDetailFragment.job?.let { job ->
				job.workType?.let {
					when (it) {
						WorkType.FULL_TIME.type -> putString("job_type", "tam-zamanli")
						WorkType.PART_TIME.type -> putString("job_type", "part-time")
					}
				}
			}

			this@CompanyJobDetailFragment.job?.let { job ->
				job.positionName?.let {
					if (it.isNotEmpty()) {
						putString("position", purifyTurkishLetter(it))
					}
				}
			}

			this@CompanyJobDetailFragment.job?.let { job ->
				job.townName?.let {
					if (it.isNotEmpty()) {
						putString("district", purifyTurkishLetter(it))
					}
				}
			}

			this@CompanyJobDetailFragment.job?.let { job ->
				job.jobId?.let {
					if (it.isNotEmpty()) {
						putString("item_id", it)
					}
				}
			}

			this@CompanyJobDetailFragment.job?.let { job ->
				job.companyProfileId?.let {
					putString("company_id", (it.toInt()).toString())
				}
			}

			putString("site_type", "isveren")

			when(companyProfile.companyTypeId){
				1 -> putString("employer_type", "bireysel")
				2 -> putString("employer_type", "kurumsal")
				4 -> putString("employer_type", "kurumsal-360")
			}

		}

		FirebaseAnalytics.sendSearchIdEvents("button", bundle)
	}

	/**
	 * The title gets three trailing spaces, and the icon span covers just the middle one. For a
	 * 4-character title the text is 7 characters long and the icon replaces index 5, leaving a
	 * space on each side. The title must be non-null.
	 */
	private fun setDisabledTitle(title: String?) {
		val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_disabled_blue)!!
		icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

		val titleLength = title!!.length
		val spannable = SpannableString("$title   ")
		spannable.setSpan(
			ImageSpan(icon, ImageSpan.ALIGN_BASELINE), titleLength + 1,
			titleLength + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
		)
		binding.jobTitleText.text = spannable
	}

	/**
	 * Has three states. Filled shows the joined texts in a grey box with no icon or click. Empty
	 * on an active job sets isBenefitsEmpty, uses the highlighted background and add icon, and is
	 * clickable only when editable. Empty on an inactive job is grey, with the icon INVISIBLE so
	 * its space is kept. bindSalary, bindWorkDays and bindWorkHours follow the same pattern.
	 */
	private fun bindBenefits(benefitsList: List<CommonBenefits>?) {
		if (benefitsList != null && benefitsList.isNotEmpty()) {
			val text = (benefitsList.map { it.fringeBenefitText }.joinToString(", "))
			binding.benefitsText.text = text
			binding.benefitsText.setTextColor(resources.getColor(R.color.title_primary_color))
			binding.benefitsHeader.setTextColor(resources.getColor(R.color.title_header_color))
			binding.benefitsLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
			binding.benefitsAddIcon.visibility = View.GONE
			binding.benefitsLayout.setOnClickListener(null)
		} else {
			if (job!!.isActive) {
				isBenefitsEmpty = true
				binding.benefitsText.text = getString(R.string.job_detail_job_work_conditions_benefits_sub_header_empty_text)
				binding.benefitsText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.benefitsHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.benefitsLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)
				binding.benefitsAddIcon.visibility = View.VISIBLE
				if (isEditable) {
					binding.benefitsLayout.setOnClickListener { view -> onBenefitsClick(view) }
				}
			} else {
				binding.benefitsText.text = getString(R.string.job_detail_job_work_conditions_benefits_sub_header_empty_text)
				binding.benefitsText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.benefitsHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.benefitsLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
				binding.benefitsAddIcon.visibility = View.INVISIBLE
				binding.benefitsLayout.setOnClickListener(null)
			}
		}
	}

	/**
	 * Opens the add-fields screen in a work-condition mode chosen by work type. Other work types
	 * do nothing.
	 */
	private fun onBenefitsClick(view: View) {
		if (job?.workType == WorkType.PART_TIME.type) {
			CompanyAddEmptyWorkFieldsActivity.start(
			requireActivity(),
			"partTimeWorkCondition",
			job
			)
		} else if (job?.workType == WorkType.FULL_TIME.type) {
			val activity = requireActivity()
			CompanyAddEmptyWorkFieldsActivity.start(
				activity,
				"fullTimeWorkCondition",
				job
			)
		}
	}

	/**
	 * imageUploaded is dereferenced with !!, so both job and that field must be non-null. A
	 * declined image falls back to the add-image area. A waiting image shows the picture with the
	 * waiting overlay on top.
	 */
	private fun updateImageStatus(job: CompanyJob?) {

		if (job?.imageUploaded!!) {
			when {
				job.isJobImageDecline -> {
					binding.jobImageView.visibility = View.INVISIBLE
					binding.addImageLayout.visibility = View.VISIBLE
					binding.imageWaitingLayout.root.visibility = View.INVISIBLE
				}
				job.isJobImageWaiting -> {
					binding.jobImageView.visibility = View.VISIBLE
					binding.addImageLayout.visibility = View.INVISIBLE
					binding.imageWaitingLayout.root.visibility = View.VISIBLE
				}
				else -> {
					binding.jobImageView.visibility = View.VISIBLE
					binding.addImageLayout.visibility = View.INVISIBLE
					binding.imageWaitingLayout.root.visibility = View.INVISIBLE
				}
			}
		} else {
			binding.jobImageView.visibility = View.INVISIBLE
			binding.addImageLayout.visibility = View.VISIBLE
			binding.imageWaitingLayout.root.visibility = View.INVISIBLE
		}
	}

	/**
	 * The level starts at 1 and adds one for each valid criterion, so the full-time maximum is 5
	 * and the part-time maximum is 7. For example, a full-time job with 3 valid criteria reaches
	 * 4, so an active job shows the increase button. Any work type other than full-time is treated
	 * as part-time here.
	 */
	private fun applyJobQuality(job: CompanyJob) {
		if (job.workType == WorkType.FULL_TIME.type) {
			binding.jobQualityLayout.setWorkType(WorkType.FULL_TIME.type)
			var count = 1
			for (criteria in job.jobQualityDetails!!.criteriaList!!) {
				if (criteria.isValid!!)
					count++
			}
			binding.jobQualityLayout.setQualityLevel(count, job.jobQualityDetails.jobQualityTypeText)
			if (count.let { it.toLong() } != 5L && job.isActive) {
				binding.jobQualityLayout.setIncreaseQualityVisible(true)
			} else {
				binding.jobQualityLayout.setIncreaseQualityVisible(false)
			}

		} else {
			binding.jobQualityLayout.setWorkType(WorkType.PART_TIME.type)
			var count = 1
			for (criteria in job.jobQualityDetails!!.criteriaList!!) {
				if (criteria.isValid!!)
					count++
			}
			binding.jobQualityLayout.setQualityLevelSwitch(count, job.jobQualityDetails.jobQualityTypeText)

			if (count.let { it.toLong() } != 7L && job.isActive) {
				binding.jobQualityLayout.setIncreaseQualityVisible(true)
			} else {
				binding.jobQualityLayout.setIncreaseQualityVisible(false)
			}
		}

		// The last block applies only to editable jobs. Any applications or a type 5 profile hides
		// the button and clears its click. Otherwise this fragment becomes the listener, so a tap
		// reaches increaseQualityClicked.
		val isIndividual = Hawk.get("key_company_profile", CompanyProfileResponse()).companyTypeId == 5
		if (isEditable) {
			if (job.totalApplicationCount > 0 || isIndividual) {
				binding.jobQualityLayout.setIncreaseQualityVisible(false)
				binding.jobQualityLayout.jobQualityIncreaseQualityView?.setOnClickListener(null)
			} else {
				binding.jobQualityLayout.setQualityClickListener(this)
			}
		}
	}

	/**
	 * Part-time jobs show the work condition, then the amount, then " TL". For example, a
	 * condition X and an amount of 500 give "X 500 TL". Full-time jobs show the amount alone.
	 */
	private fun bindSalary(salaryText: String?, workCondition: String?) {
		if (salaryText != null) {
			if (job?.workType == WorkType.PART_TIME.type) {
				binding.salaryText.text = "${workCondition} $salaryText TL"
			} else {
				binding.salaryText.text = salaryText
			}
			binding.salaryText.setTextColor(resources.getColor(R.color.title_primary_color))
			binding.salaryHeader.setTextColor(resources.getColor(R.color.title_header_color))
			binding.salaryLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
			binding.salaryAddIcon.visibility = View.GONE
			binding.salaryLayout.setOnClickListener(null)
		} else {
			if (job!!.isActive) {
				isSalaryEmpty = true
				binding.salaryText.text = getString(R.string.job_detail_job_work_conditions_salary_sub_header_empty_text)
				binding.salaryText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.salaryHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.salaryLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)
				binding.salaryAddIcon.visibility = View.VISIBLE
				if (isEditable) {
					binding.salaryLayout.setOnClickListener { view -> onSalaryClick(view) }
				}
			} else {
				binding.salaryText.text = getString(R.string.job_detail_job_work_conditions_salary_sub_header_empty_text)
				binding.salaryText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.salaryHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.salaryLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
				binding.salaryAddIcon.visibility = View.INVISIBLE
				binding.salaryLayout.setOnClickListener(null)
			}

		}
	}

	/**
	 * Same routing as onBenefitsClick: both sections open the work-condition mode for their work
	 * type.
	 */
	private fun onSalaryClick(view: View) {

		if (job?.workType == WorkType.PART_TIME.type) {
			val activity = requireActivity()
			CompanyAddEmptyWorkFieldsActivity.start(
			activity,
			"partTimeWorkCondition",
			job
			)
		} else if (job?.workType == WorkType.FULL_TIME.type) {
			val activity = requireActivity()
			CompanyAddEmptyWorkFieldsActivity.start(
				activity,
				"fullTimeWorkCondition",
				job
			)
		}
	}

	/**
	 * The banner shows only for an active job that is not already urgent while the urgent flag is
	 * true. job and isUrgentFlag must both be non-null here.
	 */
	private fun updateUrgentVisibility() {
		if (job?.isActive!! && !job?.isUrgentJob!! && isUrgentFlag!!) {
			binding.urgentJobLayout.visibility = View.VISIBLE
		} else {
			binding.urgentJobLayout.visibility = View.GONE
		}
	}

	/**
	 * Day texts are joined with commas. The empty states match bindBenefits and set
	 * isWorkDaysEmpty.
	 */
	private fun bindWorkDays(workDayList: List<WorkDays>?) {
		if (workDayList != null && workDayList.isNotEmpty()) {
			val days = workDayList.map { it.text }.joinToString(", ")
			binding.workDaysText.text = days
			binding.workDaysText.setTextColor(resources.getColor(R.color.title_primary_color))
			binding.workDaysHeader.setTextColor(resources.getColor(R.color.title_header_color))
			binding.workDaysLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
			binding.workDaysAddIcon.visibility = View.GONE
			binding.workDaysLayout.setOnClickListener(null)
		} else {
			if (job!!.isActive) {
				isWorkDaysEmpty = true
				binding.workDaysText.text = getString(R.string.job_detail_job_work_times_days_sub_header_empty_text)
				binding.workDaysText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workDaysHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workDaysLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)
				binding.workDaysAddIcon.visibility = View.VISIBLE
				if (isEditable) {
					binding.workDaysLayout.setOnClickListener { view -> onWorkDaysClick(view) }
				}
			} else {
				binding.workDaysText.text = getString(R.string.job_detail_job_work_times_days_sub_header_empty_text)
				binding.workDaysText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workDaysHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workDaysLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
				binding.workDaysAddIcon.visibility = View.INVISIBLE
				binding.workDaysLayout.setOnClickListener(null)
			}
		}
	}

	/**
	 * Part-time jobs open the work-hours mode. Full-time jobs only get a toast.
	 */
	private fun onWorkDaysClick(view: View) {
		if (job?.workType == WorkType.PART_TIME.type) {
			val activity = requireActivity()
			CompanyAddEmptyWorkFieldsActivity.start(
			activity,
			"partTimeWorkHours",
			job
			)
		} else if (job?.workType == WorkType.FULL_TIME.type) {
			Toast.makeText(context, "Work days full time", Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Hours arrive as HHMM integers and only the hour part is shown. For example, 830 becomes 8,
	 * padded to "08:00", and 1730 becomes "17:00". If either bound is null, the section falls into
	 * the empty state.
	 */
	private fun bindWorkHours(workHourStart: Int?, workHourFinish: Int?) {
		if (workHourStart != null && workHourFinish != null) {
			val startHour = if (workHourStart < 1000) {
				String.format(Locale.ENGLISH, "%02d", ("0$workHourStart".toInt()) / 100) + ":00"
			} else {
				"${workHourStart / 100}:00"
			}

			val finishHour = if (workHourFinish < 1000) {
				String.format(Locale.ENGLISH, "%02d", ("0$workHourFinish".toInt()) / 100) + ":00"
			} else {
				"${workHourFinish / 100}:00"
			}
			val time = "$startHour - $finishHour"
			binding.workHoursText.text = time
			binding.workHoursText.setTextColor(resources.getColor(R.color.title_primary_color))
			binding.workHoursHeader.setTextColor(resources.getColor(R.color.title_header_color))
			binding.workHoursLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
			binding.workHoursAddIcon.visibility = View.GONE
			binding.workHoursLayout.setOnClickListener(null)
		} else {
			if (job!!.isActive) {
				isWorkHoursEmpty = true
				binding.workHoursText.text = getString(R.string.job_detail_job_work_times_hours_sub_header_empty_text)
				binding.workHoursText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workHoursHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workHoursLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_cutted_edge)
				binding.workHoursAddIcon.visibility = View.VISIBLE
				if (isEditable) {
					binding.workHoursLayout.setOnClickListener { view -> onWorkHoursClick(view) }
				}
			} else {
				binding.workHoursText.text = getString(R.string.job_detail_job_work_times_hours_sub_header_empty_text)
				binding.workHoursText.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workHoursHeader.setTextColor(resources.getColor(R.color.title_secondary_color))
				binding.workHoursLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_all_radious)
				binding.workHoursAddIcon.visibility = View.INVISIBLE
				binding.workHoursLayout.setOnClickListener(null)
			}
		}
	}

	/**
	 * Matches onWorkDaysClick: part-time jobs open the work-hours mode, and full-time jobs only
	 * get a toast.
	 */
	private fun onWorkHoursClick(view: View) {
		if (job?.workType == WorkType.PART_TIME.type) {
			val activity = requireActivity()
			CompanyAddEmptyWorkFieldsActivity.start(
			activity,
			"partTimeWorkHours",
			job
			)
		} else if (job?.workType == WorkType.FULL_TIME.type) {
			Toast.makeText(context, "Work Hours full time", Toast.LENGTH_SHORT).show()
		}
	}

	private fun showEditErrorDialog() {
		val dialog = BaseErrorDialog.createWithMessage(getString(R.string.company_job_cannot_edit_desc))
		dialog.show(childFragmentManager, "error_dialog")
	}

	/**
	 * This dialog cannot be dismissed except through its button, which finishes the hosting
	 * activity.
	 */
	private fun showErrorDialog() {
		val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.IOAppTheme_Dialog))
		builder.setTitle(getString(R.string.job_detail_loading_error))
		builder.setCancelable(false)
		builder.setPositiveButton(getString(R.string.dialog_btn_ok)) { dialogInterface: DialogInterface?, _: Int ->
			closePage()
			dialogInterface!!.cancel()
		}

		val dialog = builder.create()
		dialog.show()
	}

	fun showFeedbackDialog() {
		val dialog = CommonFeedbackAnimationDialog.newInstance()
		dialog.show(childFragmentManager, "company_close_job_feedback_animation")
	}

	/**
	 * Unlike trackJobEvent, this puts every value even when it is null. employer_type starts as
	 * "isveren" and is overwritten for types 1, 2 and 4. The share sheet opens only when shareUrl
	 * is present; otherwise an error snackbar appears.
	 */
	fun shareJob() {
		val bundle = Bundle().apply {

			putString("content_group", "ilan-detay")
			putString("screen_name", "ilan-detay")
			putString("city", purifyTurkishLetter(this@CompanyJobDetailFragment.job?.cityName))

			if (this@CompanyJobDetailFragment.job?.workType == WorkType.FULL_TIME.type) {
				putString("job_type", "tam-zamanli")
			} else if (this@CompanyJobDetailFragment.job?.workType == WorkType.PART_TIME.type) {
				putString("job_type", "part-time")
			}

			putString("position", purifyTurkishLetter(this@CompanyJobDetailFragment.job?.positionName))

			putString("district", purifyTurkishLetter(this@CompanyJobDetailFragment.job?.townName))


			putString("item_id", this@CompanyJobDetailFragment.job?.jobId)

			putString("company_id", this@CompanyJobDetailFragment.job?.companyProfileId.toString())

			putString("site_type", "isveren")

			putString("employer_type", "isveren")

		when(companyProfile.companyTypeId){
			1 -> putString("employer_type", "bireysel")
			2 -> putString("employer_type", "kurumsal")
			4 -> putString("employer_type", "kurumsal-360")
			}

		}

		FirebaseAnalytics.sendSearchIdEvents("share", bundle)

		val bundle1 = Bundle().apply {
				putString("item_id", this@CompanyJobDetailFragment.job?.jobId)
				putString("item_name", this@CompanyJobDetailFragment.job?.positionName)
				putString("item_category", this@CompanyJobDetailFragment.job?.companyName)
				putString("item_location_id", this@CompanyJobDetailFragment.job?.address)
				putString("content_type", "isveren_ilan_detay")
		}

		if (!shareUrl.isNullOrEmpty()) {
			ShareUtils.shareWithVia(requireContext(), shareUrl, getString(R.string.app_name))
		} else {
			ErrorUtils.showSnackBarNetworkError(view, Throwable())
		}

		bundle1.putString("share_type", "diger")

	}

	/**
	 * Called by the close dialog after a close. It reloads the job, shows a snackbar and logs the
	 * event. The feedback dialog is added only when refreshView is true and Hawk's rate-us flag is
	 * still false.
	 */
	override fun onJobClosed(refreshView: Boolean) {
		viewModel.loadJobDetail(job!!.jobId)

		SnackBarUtils.showSnackBar(requireView(), getString(R.string.job_detail_passive_response_new_text))

		trackJobEvent("ilan-kapat")

		if (!Hawk.get("key_company_rate_us_showed", false) && refreshView)
			showFeedbackDialog()

	}

	/**
	 * Only valid once showCloseJobDialog has initialised closeJobDialog.
	 */
	override fun onCancelled() {
		closeJobDialog.dismiss()
	}

	/**
	 * Finishes the hosting activity when the fragment is still attached; otherwise it does
	 * nothing.
	 */
	fun closePage() {
		val activity: Activity? = activity
		activity?.finish()
	}

	/**
	 * As a sticky subscriber, this also receives an event posted before the most recent
	 * registration, such as one posted while another screen was on top. The event is never removed
	 * here, so each onResume registration delivers it again. Only an event with a matching id
	 * causes a reload.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onJobUpdated(event: JobUpdatedEvent) {
		if (bottomSheetDialog != null) bottomSheetDialog?.dismiss()
		if (event.jobId == jobId) {
			viewModel.loadJobDetail(jobId!!)
		}
	}

	// When identity verification is enabled, forward the event and close this screen
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun isIdentityNumberNotVerified(talreNiaIdentityNumberNotVerified: BlueCollarIdentityNumberNotVerifiedEvent) {
		// Removing the sticky event stops it from being redelivered on the next registration
		// before this screen finishes. When the flag is off, the event stays sticky.
		if (Hawk.get("key_is_identity_verification_enabled", false)) {
			EventBus.getDefault()
					.post(IdentityVerificationEvent(talreNiaIdentityNumberNotVerified.companyTypeId))
			EventBus
					.getDefault()
					.removeStickyEvent(talreNiaIdentityNumberNotVerified)

			requireActivity().finish()
		}

	}

	/**
	 * Reached through the quality widget once applyJobQuality has registered this fragment as its
	 * listener.
	 */
	override fun increaseQualityClicked() {
		CompanyIncreaseJobQualityActivity.launch(requireActivity(), job)
	}

	/**
	 * Crop results are checked first, so any result for REQUEST_CROP goes to handleCropResult
	 * whatever its result code. A RESULT_ERROR with any other request code goes to
	 * handleCropError. Everything else is handed to EasyImage.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		if (requestCode == UCrop.REQUEST_CROP) {
			handleCropResult(intent)
			return
		}
		if (resultCode == UCrop.RESULT_ERROR) {
			handleCropError(intent)
			return
		}
		EasyImage.handleActivityResult(requestCode, resultCode, intent, activity, object : DefaultCallback() {
			override fun onCanceled(source: EasyImage.ImageSource, type: Int) {
			}

			override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
				val imageUrl = imageFile.path
				// The extension is the text after the last dot, lowercased, so "IMG_1.JPG" becomes
				// "jpg" and is accepted. A path with no dot yields the whole path and is rejected.
				val imageExtension = imageUrl.substring(imageUrl.lastIndexOf(".") + 1).lowercase(Locale.ROOT)
				when (imageExtension) {
					"png", "jpg", "jpeg" -> {
						ImageUtils.startCropActivity(Uri.fromFile(imageFile), this@CompanyJobDetailFragment)
					}
					else -> {
						Toast.makeText(activity, R.string.error_photo_extension, Toast.LENGTH_SHORT).show()
					}
				}
			}

			override fun onImagePickerError(e: java.lang.Exception, source: EasyImage.ImageSource, type: Int) {
				// On a picker error, the crop starts from ImageUtils.FILE_URI when it is set;
				// otherwise an error toast is shown.
				val uri = ImageUtils.FILE_URI
				if (uri != null) {
					ImageUtils.startCropActivity(uri, this@CompanyJobDetailFragment)
				} else {
					Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT).show()
				}
			}

		})
	}

	/**
	 * The id must be read here, before onViewCreated issues the first load with it.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		if (arguments != null && requireArguments().containsKey(JOB_ID)) {
			jobId = requireArguments().getString(JOB_ID)
		}

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_job_detail_new, container, false)
		return binding.root
	}

	/**
	 * Unregistering here pairs with the registration in onResume. Sticky events posted while
	 * paused arrive on the next resume.
	 */
	override fun onPause() {
		super.onPause()
		(EventBus.getDefault())
				.unregister(this)

	}

	override fun onResume() {
		super.onResume()
		EventBus.getDefault().register(this)
		if (isDataLoaded) viewModel.loadJobDetail(jobId!!)
	}

	/**
	 * The viewModel and this fragment are bound into the layout, then the first load starts with
	 * the progress dialog that onJobLoaded hides. companyProfile is set here because the menu and
	 * analytics read it later. The observers follow the view's lifecycle.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.setJobState(viewModel)
		binding.setJobDetailModel(this)

		viewModel.loadJobDetail(jobId)

		DialogUtils.showProgressDialog(activity)

		companyProfile = Hawk.get("key_company_profile", CompanyProfileResponse())

		viewModel.jobDetailResult.observe(viewLifecycleOwner) { job -> onJobLoaded(job as CompanyJob?) }

		viewModel.jobImage.observe(viewLifecycleOwner) { response -> onJobCreatedOrUpdated(response as CompanyCreateOrUpdateJobResponse?) }

		viewModel.urgentActive.observe(viewLifecycleOwner) { isUrgent -> setUrgentFlag(isUrgent) }

        // The page-view event sends an empty item_id when the fragment has no job id.
        val map = HashMap<String, Any>()
        map["page_type"] = "ilan-detay"
        map["item_id"] = jobId ?: ""

		DengageAnalytics.sendDengageEvent("isveren_page_view",map)

	}

	companion object {

		private const val JOB_ID = "key_job_id"

		/**
		 * Stores the id under JOB_ID for onCreateView to read. A null id is accepted here, but the
		 * reload paths later dereference it with !!.
		 */
		fun createFragment(jobId: String?): CompanyJobDetailFragment {
			val bundle = Bundle()
			bundle.putString(JOB_ID, jobId)
			val fragment = CompanyJobDetailFragment()
			fragment.arguments = bundle
			return fragment
		}
	}
}
