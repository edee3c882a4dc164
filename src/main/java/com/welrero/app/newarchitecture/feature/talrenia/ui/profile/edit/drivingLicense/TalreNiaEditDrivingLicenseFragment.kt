/*
 * Lets the user pick driving license types for a profile and saves the selection. The starting
 * selection comes from a wrapped license list in the arguments and is turned into a list of type
 * ids. Those ids go to the view model along with the request for the license types. Adapter
 * callbacks then add or remove ids in that same mutable list, which is what save sends. A
 * successful update closes the host activity with RESULT_OK, while the close button finishes it
 * without setting a result.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.model.raw.CandidateDriverLicence
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.DrivingLicenseUpdateRequest
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import app.databinding.TalreNiaDrivingLicenseBinding

@AndroidEntryPoint
class TalreNiaEditDrivingLicenseFragment :
    Hilt_TalreNiaEditDrivingLicenseFragment<TalreNiaDrivingLicenseBinding>(),
    TalreNiaDrivingLicenseItemsAdapter.DrivingLicenseItemSelectListener {

    private val viewModel by viewModels<TalreNiaEditDrivingLicenseViewModel>()

    private var existingDrivingLicenseListFromProfile: List<CandidateDriverLicence>? = null

    private val drivingLicenseTypeItemsAdapter: TalreNiaDrivingLicenseItemsAdapter by lazy {
        TalreNiaDrivingLicenseItemsAdapter(this)
    }

    /**
     * Holds the currently checked type ids. It is filled from the arguments first, then changed by
     * the adapter callbacks, and read on save.
     */
    private var checkedDrivingLicenseIdList: MutableList<Int> = mutableListOf()

    override fun createView() {
        // The arguments must be read before the types are requested, because the preselected ids
        // are sent with that request.
        getArgumentsDrivingLicense()
        init()
        getDrivingLicenseTypes()
        setUpViewModel()

        val bundle = HashMap<String, Any>()
        bundle["page_type"] = "profil-ehliyet"
        // Sends a page_view analytics event each time the view is created.
        DengageAnalytics.sendDengageEvent("page_view", bundle)
    }

    override val contentView: Int
        get() = R.layout.fragment_blue_collar_edit_driving_license

    override fun onDrivingLicenseTypeAdded(id: Int) {
        checkedDrivingLicenseIdList.add(id)
    }

    override fun onDrivingLicenseTypeRemoved(id: Int) {
        // Kotlin resolves this call on a MutableList<Int> to remove by element rather than by
        // index, so only the first equal id is dropped.
        checkedDrivingLicenseIdList.remove(id)
    }

    /**
     * Sends the ids in the order they were added, including any added more than once.
     */
    fun onSaveClick() {
        viewModel.updateDrivingLicenses(
            DrivingLicenseUpdateRequest(checkedDrivingLicenseIdList.toIntArray())
        )
    }

    private fun closeActivity() {
        // Returns the activity's own launching intent as the result data, so the caller receives
        // no new extras.
        val intent = activity?.intent
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun getArgumentsDrivingLicense() {
        arguments?.let { bundle ->

            this.existingDrivingLicenseListFromProfile =
                Parcels.unwrap(bundle.getParcelable("key_driving_licenses"))

            // Licenses without a type id are skipped, and the rest are converted with toInt.
            existingDrivingLicenseListFromProfile?.forEach {
                it.driverLicenseTypeId?.let { id ->
                    checkedDrivingLicenseIdList.add(id.toInt())
                }
            }
        }
    }

    private fun getDrivingLicenseTypes() {
        // Copies the ids preselected from the arguments and passes them to the view model with the
        // type request.
        val checkedDrivingLicenseIdListAsImmutable = checkedDrivingLicenseIdList.map { it }
        viewModel.getDrivingLicenseTypes(checkedDrivingLicenseIdListAsImmutable.toIntArray())
    }

    private fun init() = binding.run {
        setDrivingLicenseFragment(this@TalreNiaEditDrivingLicenseFragment)
        closeButton.setOnClickListener {
            this@TalreNiaEditDrivingLicenseFragment.activity?.finish()
        }
        list.adapter = drivingLicenseTypeItemsAdapter
    }

    private fun setUpViewModel() {
        viewModel.run {

            observe(layoutViewStateLiveData) { layoutViewState ->
                when {
                    layoutViewState.isLoading -> {
                        DialogUtils.showProgressDialog(requireActivity())
                    }
                    layoutViewState.isSuccess -> {
                        DialogUtils.hideProgressDialog()
                    }
                    layoutViewState.isError -> {
                        DialogUtils.hideProgressDialog()
                    }
                }
            }

            observe(drivingLicenseTypesObservable) { drivingLicenseTypesList ->
                drivingLicenseTypeItemsAdapter.submitList(drivingLicenseTypesList)
            }

            // Any emission closes the activity, and the emitted value is not inspected.
            observe(updateDrivingLicensesObservable) { updateDrivingLicenses ->
                closeActivity()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(candidateDriverLicense: List<CandidateDriverLicence>?): TalreNiaEditDrivingLicenseFragment {
            return TalreNiaEditDrivingLicenseFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that getArgumentsDrivingLicense reads back.
                    putParcelable("key_driving_licenses", Parcels.wrap(candidateDriverLicense))
                }
            }
        }
    }
}
