/*
 * Shows which quality criteria an existing company job fails, lets the user edit each one in
 * another activity, scores the job again after every edit and then saves it. The job arrives as a
 * Parcelable argument read in onAttach. onActivityCreated copies it into editedJob, binds the
 * criteria rows and then subscribes to the CompanyJobViewModel LiveData. Each edit result in
 * onActivityResult is merged into editedJob, and sometimes into job, before a new quality request
 * goes out; onJobQualityLoaded compares the new criteria with the previous ones and binds the rows
 * again. updateJob saves the job, and a successful save may be followed by an image upload before
 * the activity finishes.
 */
package app.jobpreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.JobQualityDetailBinding
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyEditJobFieldsActivity
import com.welrero.app.activities.company.CompanyEditPartTimeActivity
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.JobQualityCriteriaType
import com.welrero.app.enums.SalarySpecifyType
import com.welrero.app.enums.WorkType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.model.raw.WorkDays
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.model.request.CompanyGetJobQualityRequest
import com.welrero.app.model.response.CompanyCreateOrUpdateJobResponse
import com.welrero.app.model.response.CompanyJobQualityCriteriaListResponse
import com.welrero.app.model.response.CompanyJobQualityNewResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ImageUtils
import com.welrero.app.utils.SnackBarUtils
import java.util.Locale

class JobQualityPreviewFragment : IOBaseFragment() {

    /**
     * Set in onCreateView. Any access to binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: JobQualityDetailBinding
    /**
     * Read from the "key_job" argument in onAttach. When it is null, onActivityCreated finishes
     * the activity and returns. The methods that run later use job!! and rely on it being set.
     */
    private var job: CompanyJob? = null
    /**
     * Working copy of the editable fields. It is filled from job by fillPartTimeEditJob or
     * fillFullTimeEditJob and handed to the edit activities. Their results update it, and both the
     * quality requests and the save requests read it.
     */
    private val editedJob = EditCompanyJob()

    /**
     * Sent as the picture flag of every quality request. It starts true only when the job's image
     * is uploaded and not declined. On request code 6 it takes the picker's answer.
     */
    private var hasPhoto = false
    /**
     * Set only from request code 6. After a save, onJobSavedWithImage uploads the image only when
     * this flag is true.
     */
    private var shouldUploadPhoto = false
    /**
     * Chooses the snackbar text after a save that uploads no image.
     */
    private var descriptionGreyListed = false
    /**
     * Makes back and closePage ask before leaving. The part-time branch of onActivityResult sets
     * it only for an OK result with data. The full-time branch sets it for any result, including a
     * cancelled edit.
     */
    private var hasUnsavedChanges = false

    /**
     * The ViewModel lives in this fragment's store, which is the default owner for viewModels. The
     * factory is the hosting activity's default one, and it must be able to supply the
     * CompanyService constructor argument.
     */
    val viewModel by viewModels<CompanyJobViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * Baseline response that the mark methods compare each new quality response against. initViews
     * takes it from the job, and onJobQualityLoaded replaces it only after the comparison has run.
     */
    private var jobQualityResponse = CompanyJobQualityNewResponse()
    //part time
    private var partTimeFringeChanged = false
    /**
     * Part-time change flags, one per criterion. A flag turns true when a criterion's isValid
     * differs between the previous and the new quality response, and it then stays true. A valid
     * criterion with a true flag is shown with its edited value instead of being hidden.
     */
    private var partTimeDescriptionChanged = false
    private var partTimePictureChanged = false
    private var partTimeSalaryChanged = false
    private var partTimeWorkDayChanged = false
    private var partTimeWorkHourChanged = false

    //full time
    private var fullTimeFringeChanged = false
    /**
     * Full-time change flags. They follow the same rules as the part-time ones but cover only
     * benefits, description, picture and salary.
     */
    private var fullTimeDescriptionChanged = false
    private var fullTimePictureChanged = false
    private var fullTimeSalaryChanged = false

    override val isToolbarCustomized: Boolean
        get() = true

    /**
     * onCreateView inflates this layout into the data binding.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_company_increase_job_quality_preview_step

    /**
     * For each new criterion of the four full-time types, finds the first criterion of the same
     * type in jobQualityResponse and sets the matching flag when isValid differs. A flag that is
     * already true is not recomputed, so it stays true even if the criterion later returns to its
     * old state. Example: salary had isValid false and now has true, so fullTimeSalaryChanged
     * becomes true and stays true through later responses. Nothing happens when the previous list
     * is null or empty.
     */
    private fun markFullTimeCriteriaChanges(list: List<CompanyJobQualityCriteriaListResponse>?) {

        if (!jobQualityResponse.criteriaList.isNullOrEmpty()) {

            val jobQualityCriteriaList = jobQualityResponse.criteriaList!!
            // list!! throws NullPointerException when the new response has no criteria list but
            // the previous one had criteria.
            for (criteria in list!!) {
                if (JobQualityCriteriaType.FRINGE_BENEFIT.type == criteria.jobQualityCriteriaTypeId) {
                    for (currentCriteria in jobQualityCriteriaList) {
                        if (JobQualityCriteriaType.FRINGE_BENEFIT.type == currentCriteria.jobQualityCriteriaTypeId) {
                            if (!fullTimeFringeChanged)
                                // isValid values are compared as nullable Booleans, so a change
                                // from null to false also sets the flag.
                                fullTimeFringeChanged = currentCriteria.isValid != criteria.isValid
                            // Stops at the first previous criterion of this type. Later criteria
                            // with the same type are not compared.
                            break
                        }
                    }
                }

                if (JobQualityCriteriaType.DESCRIPTION.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.DESCRIPTION.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.DESCRIPTION.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!fullTimeDescriptionChanged)
                                    fullTimeDescriptionChanged =
                                        currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }

                if (JobQualityCriteriaType.PICTURE.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.PICTURE.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.PICTURE.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!fullTimePictureChanged)
                                    fullTimePictureChanged = currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }

                if (JobQualityCriteriaType.SALARY.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.SALARY.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.SALARY.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!fullTimeSalaryChanged)
                                    fullTimeSalaryChanged =
                                        currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same comparison as markFullTimeCriteriaChanges, extended to the work day and work hour
     * criteria. Each flag is set only while it is still false, and a null new list throws once the
     * previous list has criteria.
     */
    private fun markPartTimeCriteriaChanges(list: List<CompanyJobQualityCriteriaListResponse>?) {
        if (!jobQualityResponse.criteriaList.isNullOrEmpty()) {

            val jobQualityCriteriaList = jobQualityResponse.criteriaList!!
            for (criteria in list!!) {
                if (JobQualityCriteriaType.FRINGE_BENEFIT.type == criteria.jobQualityCriteriaTypeId) {
                    for (currentCriteria in jobQualityCriteriaList) {
                        if (JobQualityCriteriaType.FRINGE_BENEFIT.type == currentCriteria.jobQualityCriteriaTypeId) {
                            if (!partTimeFringeChanged)
                                this.partTimeFringeChanged =
                                    currentCriteria.isValid != criteria.isValid
                            break
                        }
                    }
                }

                if (JobQualityCriteriaType.DESCRIPTION.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.DESCRIPTION.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.DESCRIPTION.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!partTimeDescriptionChanged)
                                    this.partTimeDescriptionChanged = currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }

                if (JobQualityCriteriaType.PICTURE.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.PICTURE.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.PICTURE.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!partTimePictureChanged)
                                    this.partTimePictureChanged = currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }

                if (JobQualityCriteriaType.SALARY.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.SALARY.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.SALARY.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!partTimeSalaryChanged)
                                    this.partTimeSalaryChanged =
                                        currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }

                if (JobQualityCriteriaType.WORK_DAY.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.WORK_DAY.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.WORK_DAY.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!partTimeWorkDayChanged)
                                    this.partTimeWorkDayChanged =
                                        currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }

                if (JobQualityCriteriaType.WORK_HOUR.type == criteria.jobQualityCriteriaTypeId) {
                    if (JobQualityCriteriaType.WORK_HOUR.type == criteria.jobQualityCriteriaTypeId) {
                        for (currentCriteria in jobQualityCriteriaList) {
                            if (JobQualityCriteriaType.WORK_HOUR.type == currentCriteria.jobQualityCriteriaTypeId) {
                                if (!partTimeWorkHourChanged)
                                    this.partTimeWorkHourChanged =
                                        currentCriteria.isValid != criteria.isValid
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With unsaved changes, shows a dialog that cannot be cancelled, so only its buttons close it.
     * Yes finishes the hosting activity and No just dismisses the dialog. Without unsaved changes
     * the activity finishes at once.
     */
    fun back() {
        if (hasUnsavedChanges) {
            val alertDialogBuilder = AlertDialog.Builder(
                ContextThemeWrapper(context, R.style.IOAppTheme_Dialog)
            )
            alertDialogBuilder.setTitle(getString(R.string.exit_without_save_dialog_content))
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(getString(R.string.common_dialog_yes_button)) { _, _ -> activity?.finish() }
            alertDialogBuilder.setNegativeButton(getString(R.string.common_dialog_no_button)) { dialog, _ -> dialog.cancel() }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        } else {
            activity?.finish()
        }
    }

    /**
     * Same confirmation flow as back, built the same way with the same strings and style.
     */
    fun closePage() {
        if (hasUnsavedChanges) {
            val alertBuilder = AlertDialog.Builder(
                ContextThemeWrapper(
                    context,
                    R.style.IOAppTheme_Dialog
                )
            )
            alertBuilder.setTitle(getString(R.string.exit_without_save_dialog_content))
            alertBuilder.setCancelable(false)
            alertBuilder.setPositiveButton(getString(R.string.common_dialog_yes_button)) { _, _ -> activity?.finish() }
            alertBuilder.setNegativeButton(getString(R.string.common_dialog_no_button)) { dialog, _ -> dialog.cancel() }
            val errorDialog = alertBuilder.create()
            errorDialog.show()
        } else {
            activity?.finish()
        }
    }

    /**
     * Copies the part-time job into editedJob. It needs job to be set and throws
     * NullPointerException otherwise.
     */
    private fun fillPartTimeEditJob() {
        editedJob.isFromEditCreatedJob = true
        editedJob.description = job!!.description
        editedJob.photoUrl = job?.imageUrl
        editedJob.salaryRange = job!!.salaryValue
        editedJob.salaryId = job!!.salaryRangeId
        // The enum type is compared after toInt because the job stores an Int.
        // isSalaryOptionSelected is true for every specify type other than NONE, so NOTSPECIFIED
        // also counts as selected.
        editedJob.isSalaryOptionSelected = job!!.salarySpecifyType != SalarySpecifyType.NONE.type.toInt()

        val jobBenefits = job!!.fringeBenefitList
        val benefitIdList = ArrayList<Int>()
        val benefitTextList = ArrayList<String>()

        // Ids and texts are added in the same order, so index i of benefitIdList and of
        // benefitTextList describe the same benefit. The requests read the ids and the rows show
        // the texts.
        if (jobBenefits.size > 0) {
            for (commonBenefits in jobBenefits) {
                benefitIdList.add(commonBenefits.fringeBenefitId)
                benefitTextList.add(commonBenefits.fringeBenefitText)
            }
        }
        editedJob.benefitIdList = benefitIdList
        editedJob.benefitTextList = benefitTextList
        editedJob.strAddress = job!!.shortAddress
        // When AddressManager.getInstance() returns null, the safe call leaves address null.
        editedJob.address = AddressManager.getInstance()
            ?.generateAddressFromCompanyJobDetail(job)
        editedJob.jobName = job!!.positionName
        editedJob.jobId = job!!.positionId

        // For a SPECIFIED salary, the numeric salaryValue replaces the salaryRangeId set above.
        // For example, "15000" gives salaryId 15000, which buildPartTimeRequest later sends back
        // as salaryValue. A salaryValue that is not a number throws NumberFormatException.
        if (job!!.salarySpecifyType == SalarySpecifyType.SPECIFIED.type.toInt()) {
            editedJob.partTimeSalaryDayId = job!!.workConditionId
            editedJob.salaryId = job!!.salaryValue.toInt()
        }

        val workDayList = job?.workDayList
        val workingDayIdList = ArrayList<Int>()
        val workingDayTextList = ArrayList<String>()

        // Work day ids and texts are kept aligned by index, like the benefit lists, and a null or
        // empty job list leaves both empty.
        if (workDayList != null && workDayList.size > 0) {
            val size = workDayList.size
            for (i in 0 until size) {
                workingDayIdList.add(workDayList[i].id)
                workingDayTextList.add(workDayList[i].text)
                if (i != workDayList.size - 1) {
                    val workDayItemString = workDayList[i].text
                } else {
                    val workDayItemString = workDayList[i].text
                }
            }
        }

        editedJob.workingDayIdList = workingDayIdList
        editedJob.workingDayTextList = workingDayTextList

        // Any other application type leaves editedJob.applicationType unchanged.
        if (job!!.applicationType == ApplicationType.PHONE) {
            editedJob.applicationType = "1"
        } else if (job!!.applicationType == ApplicationType.APPLICATION) {
            editedJob.applicationType = "2"
        }

        // The job stores hours as HHMM numbers, and only the hour survives. For 900, which is
        // below 1000, prefixing "0" and parsing gives 900 again; 900 / 100 = 9 is padded to
        // "09:00". For 1430 the result is "14:00", so the minutes are dropped.
        if (job!!.workHourStart != null && job!!.workHourFinish != null) {
            val whs: String
            val whf: String

            var workHourStartValue = job!!.workHourStart
            if (job!!.workHourStart < 1000) {
                val paddedStart = Integer.parseInt("0$workHourStartValue")
                workHourStartValue = paddedStart
                whs = String.format(Locale.ENGLISH, "%02d", paddedStart / 100) + ":00"
            } else {
                whs = "" + workHourStartValue / 100 + ":00"
            }
            editedJob.workStartTimeValue = whs

            // workStartTime keeps just the hour: 9 is formatted as "0009" and parsed back to 9.
            // buildPartTimeRequest turns it back into HHMM.
            editedJob.workStartTime = Integer.parseInt(
                String.format(
                    Locale.ENGLISH,
                    "%04d",
                    workHourStartValue / 100
                )
            )

            // The finish hour is converted the same way, so 1700 gives workEndTimeValue "17:00"
            // and workEndTime 17.
            var workHourFinishValue = job!!.workHourFinish
            if (job!!.workHourFinish < 1000) {
                val paddedFinish = Integer.parseInt("0$workHourFinishValue")
                workHourFinishValue = paddedFinish
                whf = String.format(Locale.ENGLISH, "%02d", paddedFinish / 100) + ":00"
            } else {
                whf = "" + workHourFinishValue / 100 + ":00"
            }
            editedJob.workEndTimeValue = whf

            editedJob.workEndTime = Integer.parseInt(
                String.format(
                    Locale.ENGLISH,
                    "%04d",
                    workHourFinishValue / 100
                )
            )
        }
    }

    /**
     * Copies the full-time job into editedJob. Unlike the part-time version, it leaves salaryId at
     * salaryRangeId and does not touch work days or hours.
     */
    private fun fillFullTimeEditJob() {
        editedJob.isFromEditCreatedJob = true
        editedJob.description = job?.description
        editedJob.photoUrl = job?.imageUrl
        editedJob.isSalaryOptionSelected =
            job!!.salarySpecifyType != SalarySpecifyType.NONE.type.toInt()
        editedJob.salaryRange = job!!.salaryValue
        editedJob.salaryId = job!!.salaryRangeId

        val jobBenefits = job!!.fringeBenefitList
        val benefitIdList = ArrayList<Int>()
        val benefitTextList = ArrayList<String>()
        if (jobBenefits.size > 0) {
            for (commonBenefits in jobBenefits) {
                benefitIdList.add(commonBenefits.fringeBenefitId)
                benefitTextList.add(commonBenefits.fringeBenefitText)
            }
        }
        editedJob.benefitIdList = benefitIdList
        editedJob.benefitTextList = benefitTextList
        editedJob.strAddress = job!!.shortAddress
        editedJob.address = AddressManager.getInstance()?.generateAddressFromCompanyJobDetail(job)
        editedJob.jobName = job!!.positionName
        editedJob.jobId = job!!.positionId

        for (i in benefitTextList.indices) {
            if (i != benefitTextList.size - 1) {
                val benefitItemString = benefitTextList[i]
            } else {
                val benefitItemString = benefitTextList[i]
            }
        }

        // PHONE maps to "1" and APPLICATION to "2". Any other type leaves the field unchanged.
        if (job!!.applicationType == ApplicationType.PHONE) {
            editedJob.applicationType = "1"
        } else if (job!!.applicationType == ApplicationType.APPLICATION) {
            editedJob.applicationType = "2"
        }
    }

    /**
     * Sets the quality text and the baseline response, then binds the rows and fills editedJob.
     * Binding before filling works on this first pass because every change flag is still false,
     * and the binders read editedJob only for changed criteria.
     */
    private fun initViews() {
        binding.qualityTypeDescriptionText.text = job?.jobQualityDetails?.jobQualityTypeDescription
        if (job != null && job?.qualityDetails != null) {
            jobQualityResponse = job!!.jobQualityDetails
        }

        // Any work type other than PART_TIME takes the full-time path here and hides the work day
        // and work hour rows. onJobQualityLoaded and updateJob, by contrast, act only on PART_TIME
        // and FULL_TIME.
        if (job?.workType == WorkType.PART_TIME.type) {
            bindPartTimeQualityViews()
            fillPartTimeEditJob()
        } else {
            binding.workDaysLayout.visibility = View.GONE
            binding.workHoursLayout.visibility = View.GONE
            bindFullTimeQualityViews()
            fillFullTimeEditJob()
        }
    }

    /**
     * Handles a quality result from either fetch, and the steps must stay in this order. The
     * binders read criteria from job, the mark methods compare against the old jobQualityResponse,
     * and only after both does the new response become the baseline. Assigning it first would
     * compare the response with itself, so no flag would ever be set.
     */
    private fun onJobQualityLoaded(response: CompanyJobQualityNewResponse) {
        // Hides the progress dialog that onActivityResult showed before the request.
        DialogUtils.hideProgressDialog()
        job!!.jobQualityDetails = response
        binding.qualityTypeDescriptionText.text = response.jobQualityTypeDescription
        if (job?.workType == WorkType.PART_TIME.type) {
            markPartTimeCriteriaChanges(response.criteriaList)
            bindPartTimeQualityViews()
        } else if (job?.workType == WorkType.FULL_TIME.type) {
            markFullTimeCriteriaChanges(response.criteriaList)
            bindFullTimeQualityViews()
        }
        jobQualityResponse = response
    }

    /**
     * Error path for quality requests. It hides the progress dialog and shows the network error,
     * and the rows and flags stay as they were.
     */
    private fun showJobQualityError(e: Throwable) {
        DialogUtils.hideProgressDialog()
        ErrorUtils.showSnackBarNetworkError(binding.contentLayout, e)
    }

    /**
     * Runs after the job itself is saved. With a picked photo and an image from ImageUtils, it
     * starts updateJobImage with the returned jobId and keeps the progress dialog open. Otherwise
     * it hides the dialog and shows a snackbar whose dismissal finishes the activity. A null
     * response does nothing further.
     */
    private fun onJobSavedWithImage(updatedJob: CompanyCreateOrUpdateJobResponse?) {
        if (updatedJob != null) {
            val image = ImageUtils.getImage(true)
            if (image != null && shouldUploadPhoto)
                // jobId!! throws NullPointerException when the save response has no job id.
                viewModel.updateJobImage(updatedJob.jobId!!, image)
            else {
                DialogUtils.hideProgressDialog()
                // Greylisted descriptions get job_update_done, and all others get
                // job_updated_text.
                SnackBarUtils.showSnackBarWithMargin(
                    binding.root,
                    if (!descriptionGreyListed) getString(R.string.job_updated_text) else getString(
                        R.string.job_update_done
                    )
                ).addCallback(SnackbarDismissCallback(this))
            }
        }
    }

    /**
     * After a save error the progress dialog is hidden, the page stays open and no image upload
     * starts.
     */
    private fun showUpdateError(e: Throwable) {
        DialogUtils.hideProgressDialog()
        ErrorUtils.showSnackBarNetworkError(binding.contentLayout, e)
    }

    /**
     * Runs after the image upload succeeds. Unlike the path without an image, it finishes the
     * activity right after showing the snackbar instead of waiting for it to be dismissed. res is
     * not read.
     */
    private fun onUpdateSucceeded(res: CompanyCreateOrUpdateJobResponse) {
        DialogUtils.hideProgressDialog()
        SnackBarUtils.showSnackBarWithMargin(
            binding.root,
            getString(R.string.job_update_done)
        )
        activity?.finish()
    }

    /**
     * This is reached only from the image upload, which starts after the job itself was saved. The
     * error is shown and the page stays open, so the user can save again.
     */
    private fun onUpdateFailed(e: Throwable) {
        DialogUtils.hideProgressDialog()
        ErrorUtils.showSnackBarNetworkError(binding.contentLayout, e)
    }

    /**
     * Subscribes to all six LiveData fields with the view lifecycle owner, so the observers go
     * away with the view. LiveData hands its current value to a new observer, so when the view is
     * recreated while the ViewModel survives, the last stored result or error is delivered again.
     * The result casts throw ClassCastException if the service returns another type, and the error
     * lambdas expect a non-null Throwable.
     */
    private fun setObservers() {

        //quality handlers
        viewModel.jobQualityResult.observe(
            getViewLifecycleOwner()
        ) { onJobQualityLoaded( it as CompanyJobQualityNewResponse ) }
        viewModel.jobQualityError.observe(
            getViewLifecycleOwner()
        ) { showJobQualityError( it!! ) }

        //update handlers
        viewModel.jobUpdateResult.observe(
            getViewLifecycleOwner()
        ) { onJobSavedWithImage( it as CompanyCreateOrUpdateJobResponse? ) }
        // A save error goes to showUpdateError, so no image upload follows.
        viewModel.jobUpdateError.observe(
            getViewLifecycleOwner()
        ) { showUpdateError( it!! ) }
        // A successful image upload leads to onUpdateSucceeded, which finishes the activity.
        viewModel.imageUpdateResult.observe(
            getViewLifecycleOwner()
        ) { onUpdateSucceeded( it as CompanyCreateOrUpdateJobResponse ) }
        viewModel.imageUpdateError.observe(
            getViewLifecycleOwner()
        ) { onUpdateFailed( it!! ) }
    }

    //full time
    private fun bindFullTimeQualityViews() {

        // Binds the four full-time rows from job.jobQualityDetails, not from jobQualityResponse,
        // so job must hold the latest response first. Criteria of other types are skipped.
        binding.jobQualityLayout.setWorkType(WorkType.FULL_TIME.type)
        // Both !! throw NullPointerException when the job has no quality details or no criteria
        // list.
        val criteriaList = job?.jobQualityDetails!!.criteriaList!!
        // The count starts at 1 and gains one for each valid criterion. For example, four criteria
        // with two valid give 3 for setQualityLevel. isValid!! throws on a null flag.
        var validCriteriaCount = 1
        for (criteria in criteriaList) {
            if (criteria.isValid!!) {
                validCriteriaCount++
            }
            if (JobQualityCriteriaType.FRINGE_BENEFIT.type == criteria.jobQualityCriteriaTypeId) {
                // Invalid row: it is made visible with the warning colour, a warning icon with 6
                // dp padding, the server's title and description, and a click listener that opens
                // the edit screen. The listener is not removed when the criterion later becomes
                // valid.
                if (criteria.isValid == false) {
                    binding.benefitsLayout.setOnClickListener { view -> openFullTimeFringeEdit(view) }
                    binding.benefitsLayout.visibility = View.VISIBLE
                    binding.benefitsTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.benefitsTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    // pxFromDp converts 6 dp to pixels for the screen density, and toInt drops the
                    // fraction.
                    binding.benefitsTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.benefitsTitleText.text = criteria.title
                    binding.benefitsDescriptionText.text = criteria.description
                } else {
                    // Valid and changed since the previous response: the row stays visible in the
                    // normal header style and shows the edited benefits.
                    if (fullTimeFringeChanged) {
                        binding.benefitsLayout.visibility = View.VISIBLE
                        binding.benefitsTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.benefitsTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.benefitsTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_benefits_header)
                        // joinToString uses ", ", so the texts "A" and "B" show as "A, B".
                        binding.benefitsDescriptionText.text = editedJob.benefitTextList.joinToString()
                    } else {
                        // Valid and unchanged: the row is hidden and its style reset, so a later
                        // rebind starts from the normal header.
                        binding.benefitsLayout.visibility = View.GONE
                        binding.benefitsTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.benefitsTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.benefitsTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_benefits_header)
                    }
                }
            } else if (JobQualityCriteriaType.DESCRIPTION.type == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.descriptionLayout.setOnClickListener { view -> openFullTimeDescriptionEdit(view) }
                    binding.descriptionLayout.visibility = View.VISIBLE
                    binding.descriptionTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.descriptionTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.descriptionTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.descriptionTitleText.text = criteria.title
                    binding.descriptionContentText.text = criteria.description
                } else {
                    if (fullTimeDescriptionChanged) {
                        binding.descriptionLayout.visibility = View.VISIBLE
                        binding.descriptionTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.descriptionTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.descriptionTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_description_header)
                        // Shows the edited description from editedJob.
                        binding.descriptionContentText.text = editedJob.description
                    } else {
                        binding.descriptionLayout.visibility = View.GONE
                        binding.descriptionTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.descriptionTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.descriptionTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_description_header)
                    }
                }
            } else if (JobQualityCriteriaType.PICTURE.type == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.pictureLayout.setOnClickListener { view -> openFullTimePictureEdit(view) }
                    binding.pictureLayout.visibility = View.VISIBLE
                    binding.pictureTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.pictureTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.pictureTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.pictureTitleText.text = criteria.title
                    binding.pictureDescriptionText.text = criteria.description
                } else {
                    if (fullTimePictureChanged) {
                        binding.pictureLayout.visibility = View.VISIBLE
                        binding.pictureTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.pictureTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.pictureTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_image_header)
                        // The changed picture row shows a fixed string rather than the image
                        // itself.
                        binding.pictureDescriptionText.text =
                            getString(R.string.company_create_new_job_image_saved_and_controlling_text)
                    } else {
                        binding.pictureLayout.visibility = View.GONE
                        binding.pictureTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.pictureTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.pictureTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_image_header)
                    }
                }
            } else if (JobQualityCriteriaType.SALARY.type == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.salaryLayout.setOnClickListener { view -> openFullTimeSalaryEdit(view) }
                    binding.salaryLayout.visibility = View.VISIBLE
                    binding.salaryTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.salaryTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.salaryTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.salaryTitleText.text = criteria.title
                    binding.salaryDescriptionText.text = criteria.description
                } else {
                    if (fullTimeSalaryChanged) {
                        binding.salaryLayout.visibility = View.VISIBLE
                        binding.salaryTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.salaryTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.salaryTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_salary_full_time_header)
                        // Shows editedJob.salaryRange, which a salary result on request code 5
                        // replaces.
                        binding.salaryDescriptionText.text = editedJob.salaryRange
                    } else {
                        binding.salaryLayout.visibility = View.GONE
                        binding.salaryTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.salaryTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.salaryTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_salary_full_time_header)
                    }
                }
            }
        }
        // Passes jobQualityTypeText, or null when the job has no quality details.
        binding.jobQualityLayout.setQualityLevel(
            validCriteriaCount,
            if (job?.jobQualityDetails != null) job?.jobQualityDetails?.jobQualityTypeText else null
        )
    }

    /**
     * Builds the full-time save request. The salary branch reads job.salaryRangeId rather than
     * editedJob; the full-time branch of onActivityResult writes both, so they agree after a
     * salary edit. Selected with an id above 0 gives SPECIFIED, selected without one gives
     * NOTSPECIFIED, and not selected gives NONE.
     */
    private fun buildFullTimeRequest(): CompanyCreateOrUpdateJobRequest {
        val request = CompanyCreateOrUpdateJobRequest()
        // The job id, position id, disabled flag and salary range are taken from job unchanged.
        request.jobId = job!!.jobId
        request.positionId = job!!.positionId
        request.isDisabled = job!!.isDisabledJob
        request.setSalaryRange(job!!.salaryRange)
        if (editedJob.isSalaryOptionSelected) {
            if (job!!.salaryRangeId > 0) {
                request.salaryRangeId = job!!.salaryRangeId
                request.salarySpecifyType = SalarySpecifyType.SPECIFIED.type
            } else {
                request.salarySpecifyType = SalarySpecifyType.NOTSPECIFIED.type
            }
        } else {
            request.salarySpecifyType = SalarySpecifyType.NONE.type
        }
        // An empty array is sent when there are no benefits, never null.
        if (editedJob.benefitIdList != null && !editedJob.benefitIdList.isEmpty()) {
            request.fringeBenefitIdList = editedJob.benefitIdList.toTypedArray()
        } else {
            request.fringeBenefitIdList = arrayOf<Int>()
        }
        // The description comes from editedJob, so an edit from request code 2 is saved here.
        request.description = editedJob.description

        request.workType = WorkType.FULL_TIME.type
        request.setHiddenJob(job!!.isHiddenJob)
        return request
    }

    private fun bindPartTimeQualityViews() {

        // Binds the part-time rows with the same invalid, changed and unchanged cases as the
        // full-time binder, plus work days and work hours. The count goes to setQualityLevelSwitch
        // instead of setQualityLevel.
        binding.jobQualityLayout.setWorkType(WorkType.PART_TIME.type)
        // Throws NullPointerException when job, its quality details or their criteria list is
        // null.
        val criteriaList = job?.getJobQualityDetails()!!.criteriaList!!
        // Counted as in the full-time binder: the number of valid criteria plus one.
        var validCriteriaCount = 1
        for (criteria in criteriaList) {
            if (criteria.isValid!!) {
                validCriteriaCount++
            }
            if (JobQualityCriteriaType.FRINGE_BENEFIT.getType() == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.benefitsLayout.visibility = View.VISIBLE
                    binding.benefitsLayout.setOnClickListener { view -> openPartTimeFringeEdit(view) }
                    binding.benefitsTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.benefitsTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.benefitsTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.benefitsTitleText.setText(criteria.title)
                    binding.benefitsDescriptionText.setText(criteria.description)
                } else {
                    if (partTimeFringeChanged) {
                        binding.benefitsLayout.visibility = View.VISIBLE
                        binding.benefitsTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.benefitsTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.benefitsTitleText.setText(getString(R.string.company_create_new_job_preview_job_benefits_header))
                        binding.benefitsDescriptionText.setText(editedJob.benefitTextList.joinToString())
                    } else {
                        binding.benefitsLayout.visibility = View.GONE
                        binding.benefitsTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.benefitsTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.benefitsTitleText.setText(getString(R.string.company_create_new_job_preview_job_benefits_header))
                    }
                }
            } else if (JobQualityCriteriaType.DESCRIPTION.getType() == criteria.jobQualityCriteriaTypeId
            ) {
                if (criteria.isValid == false) {
                    binding.descriptionLayout.setOnClickListener { view -> openPartTimeDescriptionEdit(view) }
                    binding.descriptionLayout.visibility = View.VISIBLE
                    binding.descriptionTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.descriptionTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.descriptionTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.descriptionTitleText.text = criteria.title
                    binding.descriptionContentText.text = criteria.description
                } else {
                    if (partTimeDescriptionChanged) {
                        binding.descriptionLayout.visibility = View.VISIBLE
                        binding.descriptionTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.descriptionTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.descriptionTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_description_header)
                        binding.descriptionContentText.text = editedJob.description
                    } else {
                        binding.descriptionLayout.visibility = View.GONE
                        binding.descriptionTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.descriptionTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.descriptionTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_description_header)
                    }
                }
            } else if (JobQualityCriteriaType.PICTURE.type == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.pictureLayout.setOnClickListener { view -> openPartTimePictureEdit(view) }
                    binding.pictureLayout.visibility = View.VISIBLE
                    binding.pictureTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.pictureTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.pictureTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.pictureTitleText.text = criteria.title
                    binding.pictureDescriptionText.text = criteria.description
                } else {
                    if (partTimePictureChanged) {
                        binding.pictureLayout.visibility = View.VISIBLE
                        binding.pictureTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.pictureTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.pictureTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_image_header)
                        binding.pictureDescriptionText.text =
                            getString(R.string.company_create_new_job_image_saved_and_controlling_text)
                    } else {
                        binding.pictureLayout.visibility = View.GONE
                        binding.pictureTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.pictureTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.pictureTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_image_header)
                    }
                }
            } else if (JobQualityCriteriaType.SALARY.type == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.salaryLayout.setOnClickListener { view -> openPartTimeSalaryEdit(view) }
                    binding.salaryLayout.visibility = View.VISIBLE
                    binding.salaryTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.salaryTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.salaryTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.salaryTitleText.text = criteria.title
                    binding.salaryDescriptionText.text = criteria.description
                } else {
                    if (partTimeSalaryChanged) {
                        binding.salaryLayout.visibility = View.VISIBLE
                        binding.salaryTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.salaryTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.salaryTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_salary_full_time_header)
                        // Uses US grouping and then replaces the commas with dots. For example,
                        // salaryId 15000 gives "15,000", then "15.000", which appears after the
                        // salary day text and before " TL".
                        binding.salaryDescriptionText.text =
                            editedJob.partTimeSalaryDayText + " " + String.format(
                                Locale.US,
                                "%,d",
                                editedJob.salaryId
                            ).replace(",".toRegex(), ".") + " TL"
                    } else {
                        binding.salaryLayout.visibility = View.GONE
                        binding.salaryTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.salaryTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.salaryTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_salary_full_time_header)
                    }
                }
            } else if (JobQualityCriteriaType.WORK_DAY.type == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.workDaysLayout.setOnClickListener { view -> openPartTimeWorkDayEdit(view) }
                    binding.workDaysLayout.visibility = View.VISIBLE
                    binding.workDaysTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.workDaysTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.workDaysTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.workDaysTitleText.text = criteria.title
                    binding.workDaysDescriptionText.text = criteria.description
                } else {
                    if (partTimeWorkDayChanged) {
                        binding.workDaysLayout.visibility = View.VISIBLE
                        binding.workDaysTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.workDaysTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.workDaysTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_part_time_working_days_header)
                        // Joined with ", ", in the order the lists were filled.
                        binding.workDaysDescriptionText.text =
                            editedJob.workingDayTextList.joinToString()
                    } else {
                        binding.workDaysLayout.visibility = View.GONE
                        binding.workDaysTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.workDaysTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.workDaysTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_part_time_working_days_header)
                    }
                }
            } else if (JobQualityCriteriaType.WORK_HOUR.type == criteria.jobQualityCriteriaTypeId) {
                if (criteria.isValid == false) {
                    binding.workHoursLayout.setOnClickListener { view -> openPartTimeWorkHoursEdit(view) }
                    binding.workHoursLayout.visibility = View.VISIBLE
                    binding.workHoursTitleText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.company_job_quality_medium_color
                        )
                    )
                    binding.workHoursTitleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_orange_attention,
                        0,
                        0,
                        0
                    )
                    binding.workHoursTitleText.setCompoundDrawablePadding(
                        Tools.pxFromDp(
                            requireActivity(),
                            6f
                        ).toInt()
                    )
                    binding.workHoursTitleText.text = criteria.title
                    binding.workHoursDescriptionText.text = criteria.description
                } else {
                    if (partTimeWorkHourChanged) {
                        binding.workHoursLayout.visibility = View.VISIBLE
                        binding.workHoursTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.workHoursTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.workHoursTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_part_time_working_hours_header)
                        // Shows text such as "09:00 - 17:00", built from the values made in
                        // fillPartTimeEditJob or returned on request code 7.
                        binding.workHoursDescriptionText.text =
                            editedJob.workStartTimeValue + " - " + editedJob.workEndTimeValue
                    } else {
                        binding.workHoursLayout.visibility = View.GONE
                        binding.workHoursTitleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_header_color
                            )
                        )
                        binding.workHoursTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.workHoursTitleText.text =
                            getString(R.string.company_create_new_job_preview_job_part_time_working_hours_header)
                    }
                }
            }
        }
        // Takes the same count and type text as setQualityLevel in the full-time binder.
        binding.jobQualityLayout.setQualityLevelSwitch(
            validCriteriaCount,
            if (job?.getJobQualityDetails() != null) job?.getJobQualityDetails()!!.jobQualityTypeText else null
        )
    }

    /**
     * Builds the part-time save request. Unlike the full-time builder, the salary comes from
     * editedJob: an id above 0 is sent as the salary value, together with the salary day id as
     * workConditionId.
     */
    private fun buildPartTimeRequest(): CompanyCreateOrUpdateJobRequest {
        val request = CompanyCreateOrUpdateJobRequest()
        request.setJobId(job!!.getJobId())
        request.setPositionId(job!!.getPositionId())
        request.setDisabled(job!!.isDisabledJob)
        request.setSalaryRange(job!!.getSalaryRange())
        if (editedJob.isSalaryOptionSelected) {
            if (editedJob.getSalaryId() > 0) {
                request.setSalarySpecifyType(SalarySpecifyType.SPECIFIED.getType())
                // The id is sent as text, so 15000 becomes "15000".
                request.setSalaryValue(editedJob.getSalaryId().toString())
                request.setWorkConditionId(editedJob.getPartTimeSalaryDayId())
            } else {
                request.setSalarySpecifyType(SalarySpecifyType.NOTSPECIFIED.getType())
            }
        } else {
            request.setSalarySpecifyType(SalarySpecifyType.NONE.getType())
        }

        if (editedJob.getBenefitIdList() != null && !editedJob.getBenefitIdList().isEmpty()) {
            request.setFringeBenefitIdList(editedJob.getBenefitIdList().toTypedArray())
        } else {
            request.setFringeBenefitIdList(arrayOf<Int>())
        }

        // Work days are sent as an id array, which is empty when none are set.
        if (editedJob.getWorkingDayIdList() != null && !editedJob.getWorkingDayIdList().isEmpty()) {
            request.setWorkDayList(editedJob.getWorkingDayIdList().toTypedArray())
        } else {
            request.setWorkDayList(arrayOf<Int>())
        }

        // Hours are sent only when both are set, and -1 means unset.
        if (editedJob.getWorkStartTime() != -1 && editedJob.getWorkEndTime() != -1) {

            // Turns the stored hour back into HHMM. For 9, "0009" + "00" = "000900" parses to 900,
            // which is formatted as "0900" and parsed to 900 again; 14 gives 1400.
            var whs = String.format(Locale.ENGLISH, "%04d", editedJob.getWorkStartTime()) + "00"
            var whf = String.format(Locale.ENGLISH, "%04d", editedJob.getWorkEndTime()) + "00"

            whs = String.format(Locale.ENGLISH, "%04d", Integer.parseInt(whs))
            request.setWorkHourStart(Integer.parseInt(whs))

            whf = String.format(Locale.ENGLISH, "%04d", Integer.parseInt(whf))
            request.setWorkHourFinish(Integer.parseInt(whf))
        }
        request.setDescription(editedJob.getDescription())

        request.setWorkType(WorkType.PART_TIME.getType())
        request.setHiddenJob(job!!.isHiddenJob)
        return request
    }

    /**
     * Request code 5 is shared with salary, and the result handler for 5 updates both salary and
     * benefits.
     */
    private fun openFullTimeFringeEdit(view: View) {
        CompanyEditJobFieldsActivity.start(
            this,
            5, editedJob
        )
    }

    /**
     * isATS is true only when the cached profile's companyTypeId equals 4. When nothing is stored
     * under the key, Hawk returns the supplied default profile.
     */
    private fun openFullTimeDescriptionEdit(view: View) {
        val prefs = Hawk.get("key_company_profile", CompanyProfileResponse())
        val isATS: Boolean = prefs.companyTypeId == 4
        CompanyEditJobFieldsActivity.startWithAtsFlag(
            this,
            2, editedJob, isATS
        )
    }

    private fun openFullTimePictureEdit(view: View) {
        CompanyEditJobFieldsActivity.start(
            this,
            6, editedJob
        )
    }

    private fun openFullTimeSalaryEdit(view: View) {
        CompanyEditJobFieldsActivity.start(
            this,
            5, editedJob
        )
    }

    /**
     * Part-time edits go to CompanyEditPartTimeActivity. The request codes match the branches in
     * onActivityResult.
     */
    private fun openPartTimeDescriptionEdit(view: View) {
        val prefs = Hawk.get("key_company_profile", CompanyProfileResponse())
        val isATS = prefs.getCompanyTypeId() == 4
        CompanyEditPartTimeActivity.startForResultWithAtsFlag(
            this,
            editedJob,
            2,
            isATS
        )
    }

    private fun openPartTimePictureEdit(view: View) {
        CompanyEditPartTimeActivity.startForResult(
            this,
            editedJob,
            6
        )
    }

    private fun openPartTimeSalaryEdit(view: View) {
        CompanyEditPartTimeActivity.startForResult(
            this,
            editedJob,
            5
        )
    }

    /**
     * Work days and work hours share request code 7, whose result updates both.
     */
    private fun openPartTimeWorkDayEdit(view: View) {
        CompanyEditPartTimeActivity.startForResult(
            this,
            editedJob,
            7
        )
    }

    private fun openPartTimeWorkHoursEdit(view: View) {
        CompanyEditPartTimeActivity.startForResult(
            this,
            editedJob,
            7
        )
    }

    private fun openPartTimeFringeEdit(view: View) {
        CompanyEditPartTimeActivity.startForResult(
            this,
            editedJob,
            5
        )
    }

    /**
     * Reads the job that newInstance stored. When it is missing, onActivityCreated finishes the
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            job = arguments!!.getParcelable("key_job")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the returned root is handed back to the
        // framework.
        binding =
            DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    /**
     * Sets the binding variables, finishes and returns early when there is no job, sets the
     * starting value of hasPhoto, fills and binds the views, and subscribes. setObservers runs
     * after initViews, so the first binding uses the job's own quality details.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout the ViewModel and this fragment. These calls run before the null-job
        // check.
        binding.setJobModel(viewModel)
        binding.setEmployerModel(this)
        if (job == null) {
            activity?.finish()
            return
        }

        // hasPhoto starts true only when the image is uploaded and not declined.
        if (!job!!.isJobImageDecline) {
            if (job!!.imageUploaded) {
                hasPhoto = true
            }
        }

        initViews()
        setObservers()
    }

    // Request codes: 2 description, 5 salary and benefits, 6 picture, 7 work days and hours
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for work types other than PART_TIME and FULL_TIME are ignored.
        when (job?.workType) {
            WorkType.PART_TIME.type -> {
                // In the part-time branch, cancelled results and results without data change
                // nothing.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    hasUnsavedChanges = true

                    if (requestCode == 2) {
                        // The grey-list flag defaults to false when the extra is absent.
                        if (data.getStringExtra("key_description") != null) {
                            val description =
                                data.getStringExtra("key_description")
                            editedJob.description = description
                            descriptionGreyListed =
                                data.getBooleanExtra("key_is_grey_list", false)
                        }
                    } else if (requestCode == 5) {
                        if (data.getParcelableExtra<Parcelable>("key_edited_job") != null) {
                            val salaryEditedJob =
                                data.getParcelableExtra<Parcelable>("key_edited_job")!! as EditCompanyJob

                            // The selected flag is copied even when no salary id comes back.
                            editedJob.isSalaryOptionSelected = salaryEditedJob.isSalaryOptionSelected
                            // A salaryId of -1 means no salary, so the job's salary value, range
                            // flag and range id are cleared. Any other id is copied into editedJob
                            // and mirrored into job, with the salary day stored as
                            // workConditionId.
                            if (salaryEditedJob.salaryId != -1) {
                                editedJob.salaryId = salaryEditedJob.salaryId
                                editedJob.salaryRange = salaryEditedJob.salaryRange
                                editedJob.partTimeSalaryDayId =
                                    salaryEditedJob.partTimeSalaryDayId
                                editedJob.partTimeSalaryDayText =
                                    salaryEditedJob.partTimeSalaryDayText
                                job!!.workConditionId = salaryEditedJob.partTimeSalaryDayId
                                job!!.setSalaryValue(salaryEditedJob.salaryId.toString())
                                job!!.setSalaryRange(true)
                                job!!.setSalaryRangeId(salaryEditedJob.salaryId)
                            } else {
                                job!!.setSalaryValue(null)
                                job!!.setSalaryRange(false)
                                job!!.setSalaryRangeId(-1)
                                editedJob.salaryId = -1
                            }
                            //Benefits
                            val jobBenefits = salaryEditedJob.benefitTextList
                            val benefitIdList = salaryEditedJob.benefitIdList
                            // When the returned benefit text list is not null, the benefits are
                            // replaced by copies of the returned lists, or cleared when it is
                            // empty. The id list is read at the same indexes, so it needs at least
                            // as many entries as the text list. A null text list keeps the
                            // previous benefits.
                            if (salaryEditedJob.benefitTextList != null) {
                                editedJob.benefitIdList.clear()
                                editedJob.benefitTextList.clear()
                                val size = jobBenefits.size
                                for (k in 0 until size) {
                                    editedJob.benefitTextList.add(jobBenefits[k])
                                    editedJob.benefitIdList.add(benefitIdList[k])
                                    if (k != jobBenefits.size - 1) {
                                        val benefitItemString = jobBenefits[k]
                                    } else {
                                        val benefitItemString = jobBenefits[k]
                                    }
                                }
                                if (jobBenefits.isEmpty()) {
                                    editedJob.benefitIdList.clear()
                                    editedJob.benefitTextList.clear()
                                } else {
                                    editedJob.benefitIdList = ArrayList(benefitIdList)
                                    editedJob.benefitTextList = ArrayList(jobBenefits)
                                }
                            }
                        }
                    } else if (requestCode == 6) {
                        // Both flags take the picker's answer, and a missing extra counts as
                        // false.
                        hasPhoto = data.getBooleanExtra("key_is_photo_picked", false)
                        shouldUploadPhoto =
                            data.getBooleanExtra("key_is_photo_picked", false)
                    } else if (requestCode == 7) {
                        // The edited job extra is required here: !! throws NullPointerException
                        // when it is missing.
                        val workDayEditedJob =
                            data.getParcelableExtra<Parcelable>("key_edited_job")!! as EditCompanyJob

                        editedJob.workStartTimeValue = workDayEditedJob.workStartTimeValue
                        editedJob.workEndTimeValue = workDayEditedJob.workEndTimeValue
                        editedJob.workStartTime = workDayEditedJob.workStartTime
                        editedJob.workEndTime = workDayEditedJob.workEndTime

                        val jobWorkDay = workDayEditedJob.workingDayTextList
                        val jobWorkDayIds = workDayEditedJob.workingDayIdList
                        // Rebuilds job.workDayList from the returned ids and texts at matching
                        // indexes. The old list is cleared in place first, and an empty result
                        // stores null instead of an empty list.
                        if (workDayEditedJob.workingDayTextList != null) {
                            editedJob.workingDayTextList.clear()
                            editedJob.workingDayIdList.clear()

                            if (job!!.workDayList != null) {
                                job!!.workDayList.clear()
                            }

                            val workDaysList = ArrayList<WorkDays>()
                            val size = jobWorkDay.size
                            for (k in 0 until size) {
                                workDaysList.add(
                                    WorkDays(
                                        jobWorkDayIds[k],
                                        jobWorkDay[k]
                                    )
                                )
                                editedJob.workingDayIdList.add(jobWorkDayIds[k])
                                editedJob.workingDayTextList.add(jobWorkDay[k])
                                if (k != jobWorkDay.size - 1) {
                                    val jobWorkDayItemString = jobWorkDay[k]
                                } else {
                                    val jobWorkDayItemString = jobWorkDay[k]
                                }
                            }
                            if (jobWorkDay.isEmpty()) {
                                job!!.setWorkDayList(null)
                            } else {
                                job!!.setWorkDayList(workDaysList)
                            }
                        }
                        // The job keeps the returned hours only when both are 0 or more; otherwise
                        // both are set to -1.
                        if (workDayEditedJob.workStartTime >= 0 && workDayEditedJob.workEndTime >= 0) {
                            job!!.setWorkHourStart(workDayEditedJob.workStartTime)
                            job!!.setWorkHourFinish(workDayEditedJob.workEndTime)
                        } else {
                            job!!.setWorkHourStart(-1)
                            job!!.setWorkHourFinish(-1)
                        }
                    }

                    // Recomputed from editedJob after the merge, with the same rules as
                    // buildPartTimeRequest.
                    var salarySpecifyType = SalarySpecifyType.NONE.getType()
                    if (editedJob.isSalaryOptionSelected) {
                        salarySpecifyType =
                            if (editedJob.getSalaryId() > 0) {
                                SalarySpecifyType.SPECIFIED.getType()
                            } else {
                                SalarySpecifyType.NOTSPECIFIED.getType()
                            }

                    }
                    // -1 means unset, so whs and whf stay null and the request carries no hours.
                    var whs: Int? = null
                    var whf: Int? = null
                    if (editedJob.getWorkStartTime() != -1) {
                        whs = editedJob.getWorkStartTime()
                    }
                    if (editedJob.getWorkEndTime() != -1) {
                        whf = editedJob.getWorkEndTime()
                    }

                    // Hidden again by onJobQualityLoaded or by showJobQualityError.
                    DialogUtils.showProgressDialog(activity)

                    // Sends the whole current state, not just the edited field, so each new score
                    // reflects all earlier edits.
                    val request = CompanyGetJobQualityRequest()
                    request.setFringeBenefitIdList(editedJob.getBenefitIdList())
                    request.setDescription(editedJob.getDescription())
                    request.setPicture(hasPhoto)
                    request.setJobWorkType(WorkType.PART_TIME.getType().toInt())
                    request.setSalarySpecifyType(salarySpecifyType.toInt())
                    request.setWorkDayList(editedJob.getWorkingDayIdList())
                    request.setWorkHourStart(whs)
                    request.setWorkHourFinish(whf)

                    // Both fetch methods publish to the same LiveData fields, so the result ends
                    // in onJobQualityLoaded either way.
                    viewModel.fetchJobQualityAgain(request)
                }
            }

            WorkType.FULL_TIME.type -> {
                hasUnsavedChanges = true

                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (requestCode == 2) {
                        if (data.getStringExtra("key_description") != null) {
                            val description =
                                data.getStringExtra("key_description")
                            editedJob.description = description
                            descriptionGreyListed = data.getBooleanExtra("key_is_grey_list", false)
                        }
                    } else if (requestCode == 5) {
                        if (data.getParcelableExtra<Parcelable>("key_edited_job") != null) {
                            val salaryEditedJob = data.getParcelableExtra<Parcelable>("key_edited_job")!! as EditCompanyJob
                            editedJob.isSalaryOptionSelected = salaryEditedJob.isSalaryOptionSelected
                            // Here a salary id of 0 or below clears the salary, while the
                            // part-time branch does so only for -1.
                            if (salaryEditedJob.getSalaryId() > 0) {
                                job!!.setSalaryRange(true)
                                job!!.setSalaryRangeId(salaryEditedJob.getSalaryId())
                                editedJob.salaryId = salaryEditedJob.getSalaryId()
                                editedJob.salaryRange = salaryEditedJob.getSalaryRange()
                            } else {
                                job!!.setSalaryRange(false)
                                job!!.setSalaryRangeId(-1)
                                editedJob.salaryId = -1
                            }

                            val jobBenefits = salaryEditedJob.benefitTextList
                            val benefitIdList = salaryEditedJob.benefitIdList

                            if (salaryEditedJob.benefitTextList != null) {
                                editedJob.benefitIdList.clear()
                                editedJob.benefitTextList.clear()
                                for (k in jobBenefits.indices) {
                                    editedJob.benefitTextList.add(jobBenefits[k])
                                    editedJob.benefitIdList.add(benefitIdList[k])
                                    if (k != jobBenefits.size - 1) {
                                        val benefitItemString = jobBenefits[k]
                                    } else {
                                        val benefitItemString = jobBenefits[k]
                                    }
                                }
                                if (jobBenefits.isEmpty()) {
                                    editedJob.benefitIdList.clear()
                                    editedJob.benefitTextList.clear()
                                } else {
                                    editedJob.benefitIdList = ArrayList(benefitIdList)
                                    editedJob.benefitTextList = ArrayList(jobBenefits)
                                }
                            }
                        }
                    } else if (requestCode == 6) {
                        hasPhoto = data.getBooleanExtra("key_is_photo_picked", false)
                        shouldUploadPhoto = data.getBooleanExtra("key_is_photo_picked", false)
                    }
                    // Same rules as buildFullTimeRequest, but using editedJob.salaryId.
                    val salarySpecifyType = if (editedJob.isSalaryOptionSelected) {
                        if (editedJob.salaryId > 0) {
                            SalarySpecifyType.SPECIFIED.type
                        } else {
                            SalarySpecifyType.NOTSPECIFIED.type
                        }
                    } else {
                        SalarySpecifyType.NONE.type
                    }
                    DialogUtils.showProgressDialog(activity)

                    // The full-time quality request carries no work days or hours.
                    val request = CompanyGetJobQualityRequest()
                    request.setFringeBenefitIdList(editedJob.benefitIdList)
                    request.setDescription(editedJob.description)
                    request.setPicture(hasPhoto)
                    request.setJobWorkType(WorkType.FULL_TIME.type.toInt())
                    request.setSalarySpecifyType(salarySpecifyType.toInt())

                    viewModel.fetchJobQuality(request)
                }
            }
        }
    }

    /**
     * Shows the progress dialog and saves using the request built for the job's type; other types
     * do nothing. The result reaches onJobSavedWithImage or showUpdateError.
     */
    fun updateJob() {
        if (job?.workType == WorkType.PART_TIME.type) {
            DialogUtils.showProgressDialog(activity)
            viewModel.updateJob(buildPartTimeRequest())
        } else if (job?.workType == WorkType.FULL_TIME.type) {
            DialogUtils.showProgressDialog(activity)
            viewModel.updateJob(buildFullTimeRequest())
        }
    }

    companion object {

        /**
         * Stores the job under "key_job", the key onAttach reads. A null job is accepted and leads
         * to the activity finishing in onActivityCreated.
         */
        fun newInstance(job: CompanyJob?): JobQualityPreviewFragment {
            val fragment = JobQualityPreviewFragment()
            val args = Bundle()
            args.putParcelable("key_job", job)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Casts without checking, so it throws ClassCastException when getter returns something that
     * is not a ViewModelStoreOwner.
     */
    class ViewModelStoreOwnerProvider(private val getter: () -> Any?) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return getter() as ViewModelStoreOwner
        }
    }

    class ViewModelStoreSupplier(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        /**
         * Resolves the lazy owner on the first call and returns its store.
         */
        override fun invoke(): ViewModelStore {
            val owner = viewModelLazy.value
            return owner.viewModelStore
        }
    }

    class CreationExtrasSupplier(
        private val extrasProducer: (() -> Any?)?,
        private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras {
        /**
         * Tries the producer first, then the owner's default extras when the owner has a default
         * factory, then CreationExtras.Empty. Because of that last fallback, the !! at the end
         * cannot fail.
         */
        override fun invoke(): CreationExtras {
            var extras: CreationExtras? = null
            if (extrasProducer != null) {
                extras = extrasProducer.invoke() as CreationExtras?
            }
            if (extras == null) {
                val owner = viewModelLazy.value
                extras =
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            if (extras == null) {
                extras = CreationExtras.Empty
            }
            return extras!!
        }
    }

    class ViewModelFactorySupplier(
        private val parentFragment: Fragment,
        private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    ) : () -> ViewModelProvider.Factory {
        /**
         * Uses the owner's default factory when it has one, otherwise the given fragment's.
         */
        override fun invoke(): ViewModelProvider.Factory {
            val owner = viewModelLazy.value
            val factory =
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            return factory ?: parentFragment.defaultViewModelProviderFactory
        }
    }

    class SnackbarDismissCallback(private val fragment: JobQualityPreviewFragment) :
        Snackbar.Callback() {
        /**
         * Finishes the activity on every dismissal, whatever the event, so timeout, swipe and
         * action all close the page.
         */
        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            fragment.activity?.finish()
        }
    }

    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        /**
         * Returns the same fragment on every call.
         */
        override fun invoke(): Fragment {
            return fragment
        }
    }
}
