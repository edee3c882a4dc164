/*
 * Displays an HTML text passed in through newInstance. onCreate unwraps it from the arguments.
 * onActivityCreated then either loads it or, if it is null or empty, presses back. The close
 * button finishes the whole activity.
 */
package companyprofile

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.MoreInfoBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.viewBinding
import org.parceler.Parcels

class MoreInformationFragment : Fragment(R.layout.fragment_company_profile_more_information) {

    private val binding by viewBinding(MoreInfoBinding::bind)

    private var qualityInfoText: String? = null

    private fun readQualityInfoText() {
        arguments?.let {
            qualityInfoText = Parcels.unwrap(it.getParcelable("key_quality_info_text"))
        }
    }

    private fun loadQualityInfo() {
        qualityInfoText?.let {
            // Using the asset folder as base URL lets relative links and images in the HTML
            // resolve to files bundled in the app's assets.
            binding.moreInfoContent.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "UTF-8", null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (qualityInfoText.isNullOrEmpty()) {
            activity?.onBackPressed()
        } else {
            loadQualityInfo()
        }
        // The close listener is set even when back was just pressed because the text was missing.
        closePage()
    }

    fun closePage() {
        binding.closeButton.setOnClickListener {
          activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        readQualityInfoText()
        super.onCreate(savedInstanceState)
    }

    companion object Factory {
        fun newInstance(text: String?): MoreInformationFragment {
            val args = Bundle()
            args.putParcelable("key_quality_info_text", Parcels.wrap(text))
            val fragment = MoreInformationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
