/*
 * Shows a six-segment quality rating by tinting each progress bar in the inflated layout active or
 * inactive. The constructor builds the two tint filters, inflates the layout into this view, and
 * binds the six bars through bindViewsAndRecycle, which also releases the styled attributes.
 * Binding always happens in the constructor, so setQualityRate can be called at any time
 * afterwards to recolor all six bars for a rating from 1 to 6.
 */
package com.welrero.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.welrero.app.R


/**
 * The code here never changes the visibility or drawables of the bars, only their tint, so all six
 * keep whatever the layout gives them.
 */
class TalreNiaProfileQualityLayout : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private var layoutView: View? = null

    private var firstProgressBar: ProgressBar? = null
    private var secondProgressBar: ProgressBar? = null
    private var thirdProgressBar: ProgressBar? = null
    private var fourthProgressBar: ProgressBar? = null
    private var fifthProgressBar: ProgressBar? = null
    private var sixthProgressBar: ProgressBar? = null

    /**
     * These filters are built once in initView and shared by all six bars instead of being created
     * on each rating change.
     */
    private var activeColorFilter: ColorFilter? = null
    private var inactiveColorFilter: ColorFilter? = null

    private fun initView(context: Context, attrs: AttributeSet?) {

        activeColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(context, R.color.company_create_job_current_position_blue),
            BlendModeCompat.SRC_ATOP
        )
        // The inactive tint uses a different color resource from the one in
        // CompanyProfileQualityLayout, while the active tint uses the same one.
        inactiveColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(context, R.color.windows_job_release_bg_color),
            BlendModeCompat.SRC_ATOP
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.qualityLayout
        )

        // With this view passed as the root, inflate returns this view itself, so the non-null
        // assertion on the next line holds.
        layoutView = inflate(context, layoutRes, this)

        bindViewsAndRecycle(layoutView!!, typedArray)
    }

    private fun setViews(view: View?) {

        firstProgressBar = view?.findViewById(R.id.qualityFirstPb)
        secondProgressBar = view?.findViewById(R.id.qualitySecondPb)
        thirdProgressBar = view?.findViewById(R.id.qualityThirdPb)
        fourthProgressBar = view?.findViewById(R.id.qualityFourthPb)
        fifthProgressBar = view?.findViewById(R.id.qualityFifthPb)
        sixthProgressBar = view?.findViewById(R.id.qualitySixthPb)
    }

    /**
     * Looks up each bar in the inflated tree, and a missing id leaves its field null so later tint
     * calls skip that bar. The TypedArray is recycled at the end, so it must not be read after
     * this call.
     */
    private fun bindViewsAndRecycle(view: View, typedArray: TypedArray) {

        firstProgressBar = view.findViewById(R.id.qualityFirstPb)
        secondProgressBar = view.findViewById(R.id.qualitySecondPb)
        thirdProgressBar = view.findViewById(R.id.qualityThirdPb)
        fourthProgressBar = view.findViewById(R.id.qualityFourthPb)
        fifthProgressBar = view.findViewById(R.id.qualityFifthPb)
        sixthProgressBar = view.findViewById(R.id.qualitySixthPb)

        typedArray.recycle()
    }

    /**
     * A rating of n tints bars 1 through n active and the rest inactive; for example, rate 4 gives
     * four active bars and two inactive ones. Values outside 1 to 6, including 0 and negatives,
     * match no branch and leave the previous tints in place, so passing 0 does not clear the bar.
     */
    fun setQualityRate(qualityRate: Int) {

        // Every branch sets all six bars, so lowering the rating, say from 5 to 2, turns bars
        // three to five back to inactive without any separate reset.
        when (qualityRate) {
            1 -> {
                firstProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
            }
            2 -> {
                firstProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
            }
            3 -> {
                firstProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
            }
            4 -> {
                firstProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
            }
            5 -> {
                firstProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = inactiveColorFilter
            }
            // A rate of 6 is the only case with no inactive bar.
            6 -> {
                firstProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = activeColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = activeColorFilter
            }
        }

    }

    /**
     * This is the same layout resource that CompanyProfileQualityLayout inflates, so that layout
     * must contain the six bar ids looked up in bindViewsAndRecycle.
     */
    private val layoutRes: Int
        get() = R.layout.layout_company_profile_quality
}
