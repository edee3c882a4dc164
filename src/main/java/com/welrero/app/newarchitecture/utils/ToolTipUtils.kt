package com.welrero.app.newarchitecture.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import bk.d_2
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType
import xj.a_2
import xj.b_2
import xj.c_2
import xj.e_2
import xj.g_2

/**
 * Every tooltip builder here passes the caller's lifecycle owner into h1 and finishes with a().
 * Each call returns a newly built e_2.
 */
object ToolTipUtils {

    /**
     * The factory form of the applicant filter tooltip, for code that builds it from a class
     * rather than from a call here.
     */
    class ServeApplicantFilterTypeBalloonFactory : e_2.b_2() {
        /**
         * lifecycleOwner may be null here and is passed on unchanged. Both x1 and e1 receive
         * Int.MIN_VALUE.
         */
        override fun create(context: Context, lifecycleOwner: LifecycleOwner?): e_2 =
            e_2.a_2(context)
                .g1(R.layout.layout_serve_applicant_filter_type_tooltip)
                .x1(Int.MIN_VALUE)
                .e1(Int.MIN_VALUE)
                .Q0(a_2.TOP)
                .P0(1)
                .T0(c_2.ALIGN_ANCHOR)
                .S0(0.5f)
                .U0(10)
                .w1(12f)
                .Y0(6f)
                .j1(12)
                .c1(6)
                .V0(R.color.windows_job_release_bg_color)
                .W0(g_2.FADE)
                .f1(false)
                .m1(12.5f)
                .a1(true)
                .b1(true)
                .Z0(false)
                .h1(lifecycleOwner)
                .a()
    }

    /**
     * Same chain as getWorkTypeBannerToolTip except the layout and the d_2 arguments: 36f, 36f
     * here versus 0f, 0f there.
     */
    fun getWorkTypeToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.TOP)
            .T0(c_2.ALIGN_ANCHOR)
            .R0(b_2.ALIGN_ANCHOR)
            .S0(0.5f)
            .y1(1f)
            .g1(R.layout.item_tooltip_work_type_layout)
            .e1(Int.MIN_VALUE)
            .i1(16)
            .j1(16)
            .u1(true)
            .b1(false)
            .Y0(8f)
            .V0(R.color.windows_job_release_bg_color)
            .n1(d_2(36f, 36f))
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .f1(true)
            .l1(R.color.color_black_62)
            .Z0(false)
            .a()

    /**
     * Keep in step with getWorkTypeToolTip; only the layout and d_2(0f, 0f) differ.
     */
    fun getWorkTypeBannerToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.TOP)
            .T0(c_2.ALIGN_ANCHOR)
            .R0(b_2.ALIGN_ANCHOR)
            .S0(0.5f)
            .y1(1f)
            .g1(R.layout.item_tooltip_work_type_banner_layout)
            .e1(Int.MIN_VALUE)
            .i1(16)
            .j1(16)
            .u1(true)
            .b1(false)
            .Y0(8f)
            .V0(R.color.windows_job_release_bg_color)
            .n1(d_2(0f, 0f))
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .f1(true)
            .l1(R.color.color_black_62)
            .Z0(false)
            .a()

    /**
     * Unlike the work type tooltips, this sets b1(true) and omits i1, j1 and Y0.
     */
    fun getComplainMessageToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.TOP)
            .T0(c_2.ALIGN_ANCHOR)
            .R0(b_2.ALIGN_ANCHOR)
            .S0(0.5f)
            .y1(1f)
            .g1(R.layout.item_tooltip_chat_complain_layout)
            .e1(Int.MIN_VALUE)
            .u1(true)
            .b1(true)
            .V0(R.color.windows_job_release_bg_color)
            .n1(d_2(24f, 24f))
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .f1(true)
            .l1(R.color.color_black_62)
            .Z0(false)
            .a()

    /**
     * Shares its whole chain with getVerificationOnBoardingToolTip except the layout and the
     * string given to t1. Keep the two strings distinct when adding another tooltip of this shape.
     */
    fun getServeToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.TOP)
            .T0(c_2.ALIGN_ANCHOR)
            .S0(0.75f)
            .y1(1f)
            .g1(R.layout.item_tooltip_current_location_layout)
            .e1(Int.MIN_VALUE)
            .o1(8)
            .k1(8)
            .j1(18)
            .i1(18)
            .u1(true)
            .f1(true)
            .l1(R.color.color_black_62)
            .m1(2f)
            .X0(bk.a_2.FADE)
            .b1(false)
            .Z0(false)
            .n1(bk.c_2.a)
            .Y0(8f)
            .t1("tooltip_serve")
            .v1(1)
            .V0(R.color.color_light_white)
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .a()

    /**
     * Identical to getDocumentMissingInformationToolTip except the layout and b1(true).
     */
    fun getDisasterOrVolunteerInformationToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.BOTTOM)
            .T0(c_2.ALIGN_ANCHOR)
            .R0(b_2.ALIGN_ANCHOR)
            .S0(0.5f)
            .y1(1f)
            .g1(R.layout.item_tooltip_disaster_volunteer_layout)
            .e1(Int.MIN_VALUE)
            .o1(8)
            .i1(16)
            .j1(16)
            .u1(true)
            .b1(true)
            .Y0(8f)
            .V0(R.color.color_tooltip_tckn)
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .a()

    /**
     * Same chain as getWorkTypeToolTip except the layout and d_2(80f, 80f).
     */
    fun getMapToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.TOP)
            .T0(c_2.ALIGN_ANCHOR)
            .R0(b_2.ALIGN_ANCHOR)
            .S0(0.5f)
            .y1(1f)
            .g1(R.layout.item_tooltip_map_layout)
            .e1(Int.MIN_VALUE)
            .i1(16)
            .j1(16)
            .u1(true)
            .b1(false)
            .Y0(8f)
            .V0(R.color.windows_job_release_bg_color)
            .n1(d_2(80f, 80f))
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .f1(true)
            .l1(R.color.color_black_62)
            .Z0(false)
            .a()

    /**
     * Differs from getDocumentMissingInformationToolTip only in layout and in a_2.TOP instead of
     * a_2.BOTTOM.
     */
    fun getTcknMissingInformationToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.TOP)
            .T0(c_2.ALIGN_ANCHOR)
            .R0(b_2.ALIGN_ANCHOR)
            .S0(0.5f)
            .y1(1f)
            .g1(R.layout.item_tooltip_tckn_missing_layout)
            .e1(Int.MIN_VALUE)
            .o1(8)
            .i1(16)
            .j1(16)
            .u1(true)
            .b1(false)
            .Y0(8f)
            .V0(R.color.color_tooltip_tckn)
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .a()

    fun getDocumentMissingInformationToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.BOTTOM)
            .T0(c_2.ALIGN_ANCHOR)
            .R0(b_2.ALIGN_ANCHOR)
            .S0(0.5f)
            .y1(1f)
            .g1(R.layout.item_tooltip_document_missing_layout)
            .e1(Int.MIN_VALUE)
            .o1(8)
            .i1(16)
            .j1(16)
            .u1(true)
            .b1(false)
            .Y0(8f)
            .V0(R.color.color_tooltip_tckn)
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .a()

    /**
     * Mirrors getServeToolTip; see there for the shared settings.
     */
    fun getVerificationOnBoardingToolTip(context: Context, lifecycleOwner: LifecycleOwner): e_2 =
        e_2.a_2(context)
            .U0(12)
            .Q0(a_2.TOP)
            .T0(c_2.ALIGN_ANCHOR)
            .S0(0.75f)
            .y1(1f)
            .g1(R.layout.item_tooltip_missing_profile_information)
            .e1(Int.MIN_VALUE)
            .o1(8)
            .k1(8)
            .j1(18)
            .i1(18)
            .u1(true)
            .f1(true)
            .l1(R.color.color_black_62)
            .m1(2f)
            .X0(bk.a_2.FADE)
            .b1(false)
            .Z0(false)
            .n1(bk.c_2.a)
            .Y0(8f)
            .t1("tooltip_verification_onboarding")
            .v1(1)
            .V0(R.color.color_light_white)
            .W0(g_2.NONE)
            .h1(lifecycleOwner)
            .a()

    /**
     * Returns a new list on each call, in display order. PRICE appears twice and only filterValue
     * tells the two apart: false for "En Düşük Ücret", true for "En Yüksek Ücret". The distance
     * entry omits filterValue and takes the constructor default.
     */
    fun getServeApplicantFilterTypes(): List<ServeApplicantFilterType> =
        listOf(
            ServeApplicantFilterType(
                title = "En Yeni",
                filterKey = ServeApplicantFilterType.FilterKey.DATE,
                filterValue = true
            ),
            ServeApplicantFilterType(
                title = "İlan Adresine Yakın",
                filterKey = ServeApplicantFilterType.FilterKey.CANDIDATE_DISTANCE,
            ),
            ServeApplicantFilterType(
                title = "En Düşük Ücret",
                filterKey = ServeApplicantFilterType.FilterKey.PRICE,
                filterValue = false
            ),
            ServeApplicantFilterType(
                title = "En Yüksek Ücret",
                filterKey = ServeApplicantFilterType.FilterKey.PRICE,
                filterValue = true
            ),
        )
}
