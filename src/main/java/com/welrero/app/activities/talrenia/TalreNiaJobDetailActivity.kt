/*
 * Shows a job's detail screen. One of three launch helpers puts a job id and an optional distance,
 * origin or suitability flag into the intent. onCreate copies these into fields, and
 * createFragment uses them to choose a fragment factory. A maintenance state from the view model
 * is observed, and once maintenance is reported, back closes the task.
 */
package com.welrero.app.activities.talrenia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.welrero.app.fragments.talrenia.bluecollarjobdetail.TalreNiaJobDetailFragmentNew

@AndroidEntryPoint
class TalreNiaJobDetailActivity : Hilt_TalreNiaJobDetailActivity() {

    /**
     * Stays empty if the intent has no extras, because getExtras then assigns nothing.
     */
    private var jobId: String = ""
    private var distance: String? = null
    private var comingFrom: String? = null
    private var suitableJob: Boolean? = null

    /**
     * Only ever set to true and never cleared, so after maintenance is seen, every later back
     * press calls finishAffinity.
     */
    private var maintenanceMode: Boolean = false

    private val maintenanceViewModel: MaintenanceViewModel by viewModels()

    companion object Launcher {

        // Puts no distance, so getExtras reads an empty distance and createFragment takes the
        // branch that uses no distance.
        fun startFromSource(context: Context, jobId: String, comingFrom: String?) {
            val intent = Intent(context, TalreNiaJobDetailActivity::class.java)
            intent.putExtra("key_job_id", jobId)
            intent.putExtra("key_coming_from", comingFrom)
            context.startActivity(intent)
        }

        fun startWithDistance(context: Context, jobId: String, distance: String?, comingFrom: String?) {
            val intent = Intent(context, TalreNiaJobDetailActivity::class.java)
            intent.putExtra("key_job_id", jobId)
            intent.putExtra("key_distance", distance)
            intent.putExtra("key_coming_from", comingFrom)
            context.startActivity(intent)
        }

        fun startWithSuitability(context: Context, jobId: String, isSuitable: Boolean?) {
            val intent = Intent(context, TalreNiaJobDetailActivity::class.java)
            intent.putExtra("key_job_id", jobId)
            intent.putExtra("key_suitable_job", isSuitable)
            context.startActivity(intent)
        }
    }

    override fun isToolbarActive(): Boolean = false

    override fun onBackPressed() {
        // In maintenance mode, going back closes the whole task
        maintenanceMode.let {
            if (it) {
                finishAffinity()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the fields createFragment reads are already set when the
        // base class creation runs.
        getExtras()
        super.onCreate(savedInstanceState)
        setupMaintenanceCheck()
    }

    private fun getExtras() {
        intent?.extras?.apply {
            // These keys must match the ones the launch helpers write. A missing distance or
            // origin becomes an empty string here, not null.
            jobId = getString("key_job_id", "")
            distance = getString("key_distance", "")
            comingFrom = getString("key_coming_from", "")
            // A missing flag reads as false, which createFragment treats the same as not suitable.
            suitableJob = getBoolean("key_suitable_job", false)
        }
    }

    override fun createFragment(): Fragment {
        // A null or empty distance lands here. For example, suitableJob true with distance "" uses
        // the suitability overload, while distance "1.2 km" uses the three-argument overload and
        // ignores suitableJob.
        return if (distance.isNullOrEmpty()) {
            if (suitableJob == true) {
                TalreNiaJobDetailFragmentNew.newInstance(jobId, suitableJob)
            } else {
                TalreNiaJobDetailFragmentNew.newInstance(jobId)
            }
        } else {
            TalreNiaJobDetailFragmentNew.newInstance(jobId, distance, comingFrom)
        }
    }

    override fun getScreenName(): String {
        return "aday_job_detail"
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.job_detail_toolbar_title)
    }

    override fun getToolbarLogoResId(): Int {
        return R.drawable.ic_black_back_arrow
    }

    private fun setupMaintenanceCheck() {
        val isMaintenanceMode: LiveData<MaintenanceState> =
            maintenanceViewModel.maintenanceState
        // The activity is the lifecycle owner, so updates are delivered only while it is active.
        isMaintenanceMode.observe(this) { state: MaintenanceState ->
            handleMaintenanceState(state)
        }
    }

    private fun handleMaintenanceState(state: MaintenanceState) {
        if (state is MaintenanceState.MaintenanceMode) {
            maintenanceMode = true
        }
    }
}
