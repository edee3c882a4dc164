/*
 * Draws a segmented quality bar of up to six progress bars: six segments, or five when only five
 * are active, with the fifth drawn as the right end. The constructor builds the two tint filters
 * once, inflates the layout and looks up the container, the fifth separator and the six bars.
 * After that, updateQualityBars does the work. It first restores the six-bar state, then sets each
 * bar's visibility and tint by its index, and finally reshapes the fifth bar when exactly five
 * bars are active.
 */
package com.welrero.app.widget

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.welrero.app.R


/**
 * Like TalreNiaProfileQualityLayout, but the number of shown bars can drop from six to five.
 */
class CompanyProfileQualityLayout : ConstraintLayout {

    /**
     * This is the only constructor and it takes an AttributeSet, so the view is built from XML
     * inflation, and all setup finishes here before any update call.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private var layoutView: View? = null

    private var qualityBarLayout: LinearLayout? = null
    private var fifthSeparator: View? = null

    private var firstProgressBar: ProgressBar? = null
    private var secondProgressBar: ProgressBar? = null
    private var thirdProgressBar: ProgressBar? = null
    private var fourthProgressBar: ProgressBar? = null
    private var fifthProgressBar: ProgressBar? = null
    private var sixthProgressBar: ProgressBar? = null

    /**
     * Both filters are built once in initView and shared by every bar, and SRC_ATOP tints only the
     * pixels each progress drawable already draws.
     */
    private var activeColorFilter: ColorFilter? = null
    private var inactiveColorFilter: ColorFilter? = null

    private fun initView(context: Context, attrs: AttributeSet?) {

        activeColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(context, R.color.company_create_job_current_position_blue),
            BlendModeCompat.SRC_ATOP
        )
        inactiveColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(context, R.color.job_create_pb_grey),
            BlendModeCompat.SRC_ATOP
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.qualityLayout
        )

        // With this view as the root, inflate attaches the layout's children here and returns this
        // view, so setViews searches the inflated tree.
        layoutView = inflate(context, layoutRes, this)

        setViews(layoutView)

        typedArray.recycle()
    }

    private fun setViews(view: View?) {

        qualityBarLayout = view?.findViewById(R.id.qualityBar)
        fifthSeparator = view?.findViewById(R.id.fifthSeparator)

        firstProgressBar = view?.findViewById(R.id.qualityFirstPb)
        secondProgressBar = view?.findViewById(R.id.qualitySecondPb)
        thirdProgressBar = view?.findViewById(R.id.qualityThirdPb)
        fourthProgressBar = view?.findViewById(R.id.qualityFourthPb)
        fifthProgressBar = view?.findViewById(R.id.qualityFifthPb)
        sixthProgressBar = view?.findViewById(R.id.qualitySixthPb)
    }

    /**
     * The first filledBarCount bars get the active tint and the rest up to activeBarCount get the
     * inactive tint; bars at index activeBarCount and above become GONE. For example, filled 3 and
     * active 6 gives three active bars and three inactive ones.
     */
    fun updateQualityBars(filledBarCount: Int, activeBarCount: Int) {
        // This resets to the six-bar state before anything else, so a previous five-bar call does
        // not leave the separator hidden or the fifth bar drawn as the end piece.
        qualityBarLayout?.weightSum = 6.1f
        fifthSeparator?.visibility = View.VISIBLE

        fifthProgressBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.background_job_quality_middle_progressbar)


        val bars = listOf(firstProgressBar, secondProgressBar, thirdProgressBar, fourthProgressBar, fifthProgressBar, sixthProgressBar)
        for ((index, bar) in bars.withIndex()) {
            if (index < activeBarCount) {
                bar?.visibility = View.VISIBLE
                bar?.progressDrawable?.colorFilter = if (index < filledBarCount) {
                    activeColorFilter
                } else {
                    inactiveColorFilter
                }
            } else {
                bar?.visibility = View.GONE
            }
        }

        // With five bars the fifth one becomes the right end of the bar
        if (activeBarCount == 5) {
            fifthSeparator?.visibility = View.GONE
            qualityBarLayout?.weightSum = 5.08f
            // Setting a new drawable replaces the one tinted in the loop, so the tint is applied
            // again. Index 4 is the fifth bar, so 4 < filledBarCount follows the loop's rule:
            // filled 5 and active 5 makes it active, and filled 4 leaves it inactive.
            fifthProgressBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.background_job_quality_right_progressbar)
            fifthProgressBar?.progressDrawable?.colorFilter = if (4 < filledBarCount) {
                activeColorFilter
            } else {
                inactiveColorFilter
            }
        }
    }


    private val layoutRes: Int
        get() = R.layout.layout_company_profile_quality
}
