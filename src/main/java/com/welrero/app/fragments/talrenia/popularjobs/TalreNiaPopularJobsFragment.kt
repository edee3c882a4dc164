/*
 * Lists popular job positions passed in as a Parcels-wrapped response and turns a tap on one into
 * a new search. newInstance wraps the response into the arguments and onCreate unwraps it. After
 * onViewCreated binds the views, init fills the RecyclerView. The fragment is itself the adapter's
 * click listener, so each tap reaches popularJobClicked. That method closes the host activity and
 * opens the search result screen with the chosen keyword.
 */
package com.welrero.app.fragments.talrenia.popularjobs

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity
import com.welrero.app.adapters.TalreNiaPopularJobsAdapter
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.response.TalreNiaPopularPositionsResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout
import com.welrero.app.widget.DividerItemDecoration
import com.orhanobut.hawk.Hawk
import org.parceler.Parcels

class TalreNiaPopularJobsFragment : IOBaseFragment(), TalreNiaPopularJobsAdapter.PopularJobClickListener {

    private var popularPositionsResponse: TalreNiaPopularPositionsResponse? = null

    @BindView(R.id.multiStateBlueJobList)
    lateinit var multiStateFrameLayout: MultiStateFrameLayout

    @BindView(R.id.popularJobsRecyclerView)
    lateinit var recyclerView: RecyclerView

    override fun getLayoutResId(): Int {
        return R.layout.blue_collar_popular_jobs_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            popularPositionsResponse = Parcels.unwrap(it.getParcelable(POPULAR_POSITIONS_EXTRA))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        init()
    }

    private fun init() {
        popularPositionsResponse?.popularPositionResponseList?.let {
            // A null or empty list leaves the RecyclerView with no layout manager or adapter, so
            // nothing is shown.
            if (it.isNotEmpty()) {
                val adapter =
                    TalreNiaPopularJobsAdapter(it, this)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                // Rows are separated by the popular_jobs_divider_row drawable.
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.popular_jobs_divider_row
                        )
                    )
                )
                recyclerView.adapter = adapter
            }
        }
    }

    override fun popularJobClicked(jobItem: String, position: Int) {
        // finish only asks the host to close. The rest of this method still runs and uses the
        // fragment's context to start the result screen.
        activity?.finish()
        // Reuses the last saved filter when Hawk holds one, otherwise a fresh
        // TalreNiaSearchParams. The tapped item becomes the keyword, both distance bounds drop to
        // 0.0 and distance sorting is turned off. These changes are passed on to the result screen
        // but not written back to Hawk here.
        val lastSearchParams = Hawk.get(
            "key_last_filter_params",
            TalreNiaSearchParams()
        )
        lastSearchParams.setKeyword(jobItem)
        lastSearchParams.setDistanceTo(0.0)
        lastSearchParams.setDistanceFrom(0.0)
        lastSearchParams.isDistanceSortEnabled = false
        TalreNiaSearchResultActivity.startWithPopularJobs(context, lastSearchParams, true)
    }

    @OnClick(R.id.backImageView)
    fun backClicked() {
        activity?.finish()
    }

    companion object {
        private const val POPULAR_POSITIONS_EXTRA = "popular_positions"

        fun newInstance(popularPositionsResponse: TalreNiaPopularPositionsResponse?): TalreNiaPopularJobsFragment {
            val fragment = TalreNiaPopularJobsFragment()
            val args = Bundle()
            // onCreate unwraps from this same key, so the response must arrive through this
            // Parcels wrapper to be read back.
            args.putParcelable(POPULAR_POSITIONS_EXTRA, Parcels.wrap(popularPositionsResponse))
            fragment.arguments = args
            return fragment
        }
    }
}
