/*
 * Builds preconfigured tooltip popups with the Balloon library and supplies the sort options for
 * an applicant list. Each public builder takes a context and a lifecycle owner and returns a
 * Balloon tied to one layout resource. The builders differ only in arrow side, overlay shape,
 * margins, background colour and how the balloon may be dismissed. The nested factory builds the
 * filter-type tooltip for callers that hand it to the library instead of calling a builder
 * directly. Two builders set a preference name with a show count of one, so the library keeps a
 * stored count per name that outlives a single call.
 */
package com.welrero.app.newarchitecture.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Every tooltip builder here passes the caller's lifecycle owner into setLifecycleOwner and finishes with build().
 * Each call returns a newly built Balloon.
 */
object ToolTipUtils {

    /**
     * Subclassing Balloon.Factory lets the library call create itself with a context and an owner
     * that may be null, instead of the caller building the balloon. Unlike the builders in this
     * object, it shows no dimming overlay and fades in and out. It closes on a touch outside the
     * balloon or when it is shown again, but not when the balloon itself is clicked. It uses
     * elevation 6 and arrow elevation 1, and it sets setMarginRight(12) without setMarginLeft, so
     * only its right edge is kept off the screen edge.
     */
    class ServeApplicantFilterTypeBalloonFactory : Balloon.Factory() {
        /**
         * lifecycleOwner may be null here and is passed on unchanged. Both setWidth and setHeight receive
         * Int.MIN_VALUE.
         */
        override fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon =
            Balloon.Builder(context)
                .setLayout(R.layout.layout_serve_applicant_filter_type_tooltip)
                .setWidth(Int.MIN_VALUE)
                .setHeight(Int.MIN_VALUE)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowElevation(1)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setArrowSize(10)
                .setTextSize(12f)
                .setCornerRadius(6f)
                .setMarginRight(12)
                .setElevation(6)
                .setBackgroundColorResource(R.color.windows_job_release_bg_color)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setIsVisibleOverlay(false)
                .setOverlayPadding(12.5f)
                .setDismissWhenShowAgain(true)
                .setDismissWhenTouchOutside(true)
                .setDismissWhenClicked(false)
                .setLifecycleOwner(lifecycleOwner)
                .build()
    }

    /**
     * Same chain as getWorkTypeBannerToolTip except the layout and the BalloonOverlayRoundRect arguments: 36f, 36f
     * here versus 0f, 0f there.
     */
    fun getWorkTypeToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_work_type_layout)
            .setHeight(Int.MIN_VALUE)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setShouldPassTouchEventToAnchor(true)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.windows_job_release_bg_color)
            .setOverlayShape(BalloonOverlayRoundRect(36f, 36f))
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.color_black_62)
            .setDismissWhenClicked(false)
            .build()

    /**
     * Keep in step with getWorkTypeToolTip; only the layout and BalloonOverlayRoundRect(0f, 0f) differ.
     */
    fun getWorkTypeBannerToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_work_type_banner_layout)
            .setHeight(Int.MIN_VALUE)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setShouldPassTouchEventToAnchor(true)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.windows_job_release_bg_color)
            .setOverlayShape(BalloonOverlayRoundRect(0f, 0f))
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.color_black_62)
            .setDismissWhenClicked(false)
            .build()

    /**
     * Unlike the work type tooltips, this sets setDismissWhenTouchOutside(true) and omits setMarginLeft, setMarginRight and setCornerRadius.
     */
    fun getComplainMessageToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_chat_complain_layout)
            .setHeight(Int.MIN_VALUE)
            .setShouldPassTouchEventToAnchor(true)
            .setDismissWhenTouchOutside(true)
            .setBackgroundColorResource(R.color.windows_job_release_bg_color)
            .setOverlayShape(BalloonOverlayRoundRect(24f, 24f))
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.color_black_62)
            .setDismissWhenClicked(false)
            .build()

    /**
     * Shares its whole chain with getVerificationOnBoardingToolTip except the layout and the
     * string given to setPreferenceName. Keep the two strings distinct when adding another tooltip of this shape.
     */
    fun getServeToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.75f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_current_location_layout)
            .setHeight(Int.MIN_VALUE)
            .setPadding(8)
            .setMarginTop(8)
            .setMarginRight(18)
            .setMarginLeft(18)
            .setShouldPassTouchEventToAnchor(true)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.color_black_62)
            .setOverlayPadding(2f)
            .setBalloonOverlayAnimation(com.skydoves.balloon.overlay.BalloonOverlayAnimation.FADE)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenClicked(false)
            .setOverlayShape(com.skydoves.balloon.overlay.BalloonOverlayRect)
            .setCornerRadius(8f)
            .setPreferenceName("tooltip_serve")
            .setShowCounts(1)
            .setBackgroundColorResource(R.color.color_light_white)
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .build()

    /**
     * Identical to getDocumentMissingInformationToolTip except the layout and setDismissWhenTouchOutside(true).
     */
    fun getDisasterOrVolunteerInformationToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_disaster_volunteer_layout)
            .setHeight(Int.MIN_VALUE)
            .setPadding(8)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setShouldPassTouchEventToAnchor(true)
            .setDismissWhenTouchOutside(true)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.color_tooltip_tckn)
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .build()

    /**
     * Same chain as getWorkTypeToolTip except the layout and BalloonOverlayRoundRect(80f, 80f).
     */
    fun getMapToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_map_layout)
            .setHeight(Int.MIN_VALUE)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setShouldPassTouchEventToAnchor(true)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.windows_job_release_bg_color)
            .setOverlayShape(BalloonOverlayRoundRect(80f, 80f))
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.color_black_62)
            .setDismissWhenClicked(false)
            .build()

    /**
     * Differs from getDocumentMissingInformationToolTip only in layout and in ArrowOrientation.TOP instead of
     * ArrowOrientation.BOTTOM.
     */
    fun getTcknMissingInformationToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_tckn_missing_layout)
            .setHeight(Int.MIN_VALUE)
            .setPadding(8)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setShouldPassTouchEventToAnchor(true)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.color_tooltip_tckn)
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .build()

    /**
     * Serves as the reference chain that getTcknMissingInformationToolTip and
     * getDisasterOrVolunteerInformationToolTip are described against. It has no overlay call, so
     * nothing dims the screen behind it. setShouldPassTouchEventToAnchor(true) forwards touches on
     * the anchor to the anchor view. The arrow starts on the balloon's bottom edge, but with
     * ArrowOrientationRules.ALIGN_ANCHOR the library may change that side depending on where the
     * anchor sits. Touching outside does not close it, so it stays open until code holding the
     * returned Balloon dismisses it or its lifecycle owner ends.
     */
    fun getDocumentMissingInformationToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_document_missing_layout)
            .setHeight(Int.MIN_VALUE)
            .setPadding(8)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setShouldPassTouchEventToAnchor(true)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.color_tooltip_tckn)
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .build()

    /**
     * Pairs with getServeToolTip: a rectangular overlay padded 2f around the anchor, a fading
     * overlay, and a light white background, where most other builders here use a dark background.
     * Because of setShowCounts(1) under "tooltip_verification_onboarding", the library shows it
     * once for that name and skips later show calls, even across new Balloon instances. Neither a
     * click nor a touch outside closes it. Unlike most builders here, it does not call
     * setArrowOrientationRules.
     */
    fun getVerificationOnBoardingToolTip(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.75f)
            .setWidthRatio(1f)
            .setLayout(R.layout.item_tooltip_missing_profile_information)
            .setHeight(Int.MIN_VALUE)
            .setPadding(8)
            .setMarginTop(8)
            .setMarginRight(18)
            .setMarginLeft(18)
            .setShouldPassTouchEventToAnchor(true)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.color_black_62)
            .setOverlayPadding(2f)
            .setBalloonOverlayAnimation(com.skydoves.balloon.overlay.BalloonOverlayAnimation.FADE)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenClicked(false)
            .setOverlayShape(com.skydoves.balloon.overlay.BalloonOverlayRect)
            .setCornerRadius(8f)
            .setPreferenceName("tooltip_verification_onboarding")
            .setShowCounts(1)
            .setBackgroundColorResource(R.color.color_light_white)
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(lifecycleOwner)
            .build()

    /**
     * Returns a new list on each call, in display order. PRICE appears twice and only isDescendingSortEnabled
     * tells the two apart: false for "En Düşük Ücret", true for "En Yüksek Ücret". The distance
     * entry omits isDescendingSortEnabled and takes the constructor default.
     */
    fun getServeApplicantFilterTypes(): List<ServeApplicantFilterType> =
        listOf(
            ServeApplicantFilterType(
                filterName = "En Yeni",
                filterKey = ServeApplicantFilterType.FilterKey.DATE,
                isDescendingSortEnabled = true
            ),
            ServeApplicantFilterType(
                filterName = "İlan Adresine Yakın",
                filterKey = ServeApplicantFilterType.FilterKey.CANDIDATE_DISTANCE,
            ),
            ServeApplicantFilterType(
                filterName = "En Düşük Ücret",
                filterKey = ServeApplicantFilterType.FilterKey.PRICE,
                isDescendingSortEnabled = false
            ),
            ServeApplicantFilterType(
                filterName = "En Yüksek Ücret",
                filterKey = ServeApplicantFilterType.FilterKey.PRICE,
                isDescendingSortEnabled = true
            ),
        )
}
