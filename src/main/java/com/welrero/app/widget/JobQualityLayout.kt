/*
 * Draws a row of segmented quality bars inside a ConstraintLayout, tinting each ProgressBar's
 * progress drawable to show a level, with an optional tappable increase-quality view. The bar
 * layout is inflated into this view once, either from the jobQualityType XML attribute during
 * construction or later by setWorkType. Both paths look up the same child ids, and whichever runs
 * first sets barsView, which blocks the other. A five-bar layout is driven by setQualityLevel and
 * a seven-bar part-time layout by setQualityLevelSwitch; each tints the first bars low, medium or
 * high and greys the rest. The visibility and click helpers act on nothing until a layout has been
 * bound, so a bar type or work type must be set first.
 */
package com.welrero.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welrero.app.R
import com.welrero.app.enums.WorkType
import com.welrero.app.newarchitecture.core.widget.IOTextView

/**
 * Only the two-argument constructor exists, the one XML inflation calls. If attrs is null, no bar
 * type is read, no layout is inflated here, and setWorkType has to inflate the bars.
 */
class JobQualityLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Same int value as View.GONE; used wherever the increase view is hidden.
         */
        const val VISIBILITY_GONE = 8
    }

    /**
     * Callback for taps on the increase-quality view; setQualityClickListener wraps it in a click
     * listener.
     */
    interface IncreaseQualityListener {
        fun increaseQualityClicked()
    }

    /**
     * Null until a bar layout is bound or a view is assigned through
     * jobQualityIncreaseQualityView. Every call on it uses ?., so those calls do nothing while it
     * is null.
     */
    private var increaseQualityView: RelativeLayout? = null
    private var levelInfoText: IOTextView? = null

    /**
     * Bars one to five come from both layouts. The sixth and seventh are looked up only for the
     * part-time layout and stay null otherwise, so the seven-bar method skips them on a full-time
     * layout.
     */
    private var firstProgressBar: ProgressBar? = null
    private var secondProgressBar: ProgressBar? = null
    private var thirdProgressBar: ProgressBar? = null
    private var fourthProgressBar: ProgressBar? = null
    private var fifthProgressBar: ProgressBar? = null
    private var sixthProgressBar: ProgressBar? = null
    private var seventhProgressBar: ProgressBar? = null

    /**
     * All four are assigned in initFromAttributes during construction, before any public method
     * can read them. SRC_ATOP keeps the drawable's shape and alpha but replaces its colour, so one
     * bar drawable can be shown low, medium, high or grey.
     */
    private lateinit var lowColorFilter: ColorFilter
    private lateinit var mediumColorFilter: ColorFilter
    private lateinit var highColorFilter: ColorFilter
    private lateinit var greyColorFilter: ColorFilter

    /**
     * Non-null once a bar layout has been inflated, and used as the guard that lets only the first
     * inflation happen. View.inflate with this as root attaches the layout and returns this view,
     * so lookups through barsView search the whole hierarchy.
     */
    private var barsView: View? = null

    /**
     * Exposes the increase-quality view. Assigning a different view redirects later visibility and
     * click-listener calls to it without affecting the bars.
     */
    var jobQualityIncreaseQualityView: RelativeLayout?
        get() = increaseQualityView
        set(value) {
            increaseQualityView = value
        }

    init {
        initFromAttributes(context, attrs, 0)
    }

    /**
     * defStyle is passed as the default style attribute; with 0, only the XML attributes and the
     * theme supply values.
     */
    private fun initFromAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {

        lowColorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.company_job_quality_low_color), PorterDuff.Mode.SRC_ATOP)
        mediumColorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.company_job_quality_medium_color), PorterDuff.Mode.SRC_ATOP)
        highColorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.company_job_quality_high_color), PorterDuff.Mode.SRC_ATOP)
        greyColorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.job_create_pb_grey), PorterDuff.Mode.SRC_ATOP)


        // The TypedArray is recycled exactly once. On the inflate path bindBarsFromStyle recycles
        // it after reading the visibility flag; otherwise the else branch does.
        val jobQualityAttrTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.JobQualityLayout, defStyle, 0)

        // -1 is the default when the attribute is missing. With it no layout is inflated here, and
        // setWorkType must inflate one later.
        val barsType = jobQualityAttrTypedArray.getInt(R.styleable.JobQualityLayout_jobQualityType, -1)
        if (barsType != -1 && barsView == null) {
            val barsLayoutId = getBarLayoutRes(barsType)
            barsView = View.inflate(context, barsLayoutId, this)
            bindBarsFromStyle(barsView!!, jobQualityAttrTypedArray, barsType)
        } else {
            jobQualityAttrTypedArray.recycle()
        }
    }

    /**
     * Maps the attribute value to a layout: 2 gives the part-time layout, while 1 and any other
     * value give the full-time one. For example, jobQualityType 2 inflates the layout that also
     * holds the sixth and seventh bars.
     */
    private fun getBarLayoutRes(type: Int): Int {
        return when (type) {
            1 -> R.layout.layout_job_quality_bar_full_time
            2 -> R.layout.layout_job_quality_bar_part_time
            else -> R.layout.layout_job_quality_bar_full_time
        }
    }

    /**
     * Looks up the child views of the freshly inflated layout and applies the increase-view
     * visibility taken from the attributes. attrs is recycled at the end, so nothing may read it
     * after this call.
     */
    private fun bindBarsFromStyle(view: View, attrs: TypedArray, type: Int) {
        increaseQualityView = view.findViewById(R.id.jobQualityIncreaseQualityView)
        levelInfoText = view.findViewById(R.id.qualityLevelInfoText)

        firstProgressBar = view.findViewById(R.id.qualityFirstPb)
        secondProgressBar = view.findViewById(R.id.qualitySecondPb)
        thirdProgressBar = view.findViewById(R.id.qualityThirdPb)
        fourthProgressBar = view.findViewById(R.id.qualityFourthPb)
        fifthProgressBar = view.findViewById(R.id.qualityFifthPb)

        // Type 2 matches the part-time choice in getBarLayoutRes; only that layout is looked up
        // for the extra bars.
        if (type == 2) {
            sixthProgressBar = view.findViewById(R.id.qualitySixthPb)
            seventhProgressBar = view.findViewById(R.id.qualitySeventhPb)
        }

        // Defaults to false, so without the attribute the increase view is hidden.
        val isIncreaseQualityVisible = attrs.getBoolean(R.styleable.JobQualityLayout_jobQualityIncreaseVisible, false)
        increaseQualityView?.visibility = if (isIncreaseQualityVisible) View.VISIBLE else VISIBILITY_GONE

        attrs.recycle()
    }

    fun setIncreaseQualityVisible(isVisible: Boolean) {
        increaseQualityView?.visibility = if (isVisible) View.VISIBLE else VISIBILITY_GONE
    }

    /**
     * Clearing first and then setting leaves one listener, so a later call replaces the earlier
     * callback. If no layout is bound yet, both calls do nothing and the listener is not kept
     * anywhere.
     */
    fun setQualityClickListener(increaseQualityListener: IncreaseQualityListener) {
        increaseQualityView?.setOnClickListener(null)
        increaseQualityView?.setOnClickListener { increaseQualityListener.increaseQualityClicked() }
    }

    /**
     * Inflates and binds the bar layout only when none exists. Calling it after the jobQualityType
     * attribute or an earlier setWorkType has no effect, even with a different work type. workType
     * is compared with WorkType.PART_TIME.type, and any other string picks the full-time layout.
     */
    fun setWorkType(workType: String) {
        if (barsView == null) {

            val layoutView: View = when (workType) {
                WorkType.PART_TIME.type -> View.inflate(context, R.layout.layout_job_quality_bar_part_time, this)
                else -> View.inflate(context, R.layout.layout_job_quality_bar_full_time, this)
            }
            barsView = layoutView
            bindBarsByWorkType(layoutView, workType)
        }
    }

    /**
     * Does the same lookups as bindBarsFromStyle but leaves the increase view's visibility as the
     * inflated layout defines it, since there is no TypedArray on this path.
     */
    private fun bindBarsByWorkType(view: View, workType: String) {
        increaseQualityView = view.findViewById(R.id.jobQualityIncreaseQualityView)
        levelInfoText = view.findViewById(R.id.qualityLevelInfoText)

        firstProgressBar = view.findViewById(R.id.qualityFirstPb)
        secondProgressBar = view.findViewById(R.id.qualitySecondPb)
        thirdProgressBar = view.findViewById(R.id.qualityThirdPb)
        fourthProgressBar = view.findViewById(R.id.qualityFourthPb)
        fifthProgressBar = view.findViewById(R.id.qualityFifthPb)

        if (workType == WorkType.PART_TIME.type) {
            sixthProgressBar = view.findViewById(R.id.qualitySixthPb)
            seventhProgressBar = view.findViewById(R.id.qualitySeventhPb)
        }
    }

    /**
     * Five-bar scale: counts 1 and 2 tint that many bars low, 3 and 4 tint them medium, 5 tints
     * all five high, and the remaining bars turn grey. For example, 3 tints bars one to three
     * medium and bars four and five grey. Any other count, such as 0 or 6, still updates the text
     * but keeps the previous colours. The sixth and seventh bars are never touched.
     */
    fun setQualityLevel(progressCount: Int, info: String?) {

        // Set before the colour switch, so the text changes even when the count matches no branch.
        levelInfoText?.text = info

        when (progressCount) {
            1 -> {
                firstProgressBar?.progressDrawable?.colorFilter = lowColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            2 -> {
                firstProgressBar?.progressDrawable?.colorFilter = lowColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = lowColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            3 -> {
                firstProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter

            }
            4 -> {
                firstProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            5 -> {
                firstProgressBar?.progressDrawable?.colorFilter = highColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = highColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = highColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = highColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = highColorFilter
            }
        }
    }

    /**
     * Seven-bar scale for the part-time layout: 1 and 2 are low, 3 to 5 medium, 6 and 7 high, and
     * the rest grey. For example, 6 tints bars one to six high and the seventh grey. On a
     * full-time layout the sixth and seventh bars are null and skipped, so only five bars change.
     * Counts outside 1 to 7 keep the colours as they were.
     */
    fun setQualityLevelSwitch(progressCount: Int, info: String?) {

        levelInfoText?.text = info

        when (progressCount) {
            1 -> {
                firstProgressBar?.progressDrawable?.colorFilter = lowColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                seventhProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            2 -> {
                firstProgressBar?.progressDrawable?.colorFilter = lowColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = lowColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                seventhProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            3 -> {
                firstProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                seventhProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            4 -> {
                firstProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                seventhProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            // Unlike setQualityLevel, 5 is still medium here, because high starts at 6 on this
            // scale.
            5 -> {
                firstProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = mediumColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = greyColorFilter
                seventhProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            6 -> {
                firstProgressBar?.progressDrawable?.colorFilter = highColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = highColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = highColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = highColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = highColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = highColorFilter
                seventhProgressBar?.progressDrawable?.colorFilter = greyColorFilter
            }
            7 -> {
                firstProgressBar?.progressDrawable?.colorFilter = highColorFilter
                secondProgressBar?.progressDrawable?.colorFilter = highColorFilter
                thirdProgressBar?.progressDrawable?.colorFilter = highColorFilter
                fourthProgressBar?.progressDrawable?.colorFilter = highColorFilter
                fifthProgressBar?.progressDrawable?.colorFilter = highColorFilter
                sixthProgressBar?.progressDrawable?.colorFilter = highColorFilter
                seventhProgressBar?.progressDrawable?.colorFilter = highColorFilter
            }
        }
    }
}
