/*
 * Captures every argument of one FavouritesContentScreen call so that the call can be repeated
 * later as a two-argument function of a Composer and an int. The constructor stores the eighteen
 * values in final fields. invoke hands them back in the screen function's parameter order,
 * followed by the composer and the second argument cast to Integer.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist;

import com.welrero.app.enums.CompanyDocumentProcessType;
import com.welrero.app.model.raw.CompanyJob;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Every field is final, so each invoke repeats the call with the same captured arguments. Only the
 * composer and the changed value passed in can differ between calls.
 */
public final class FavouritesContentFunction implements Function2 {
    public final Function2 $content;
    public final Function2 $footer;
    /**
     * $changed, $changed1 and $changed2 are forwarded as three separate ints. They are distinct
     * from the per-call changed value that invoke receives as its second argument.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final CompanyJob $job;
    public final boolean $isSaved;
    public final boolean $isApplied;
    public final Function0 $favoriteState;
    public final Function0 $applyState;
    public final CompanyDocumentProcessType $documentProcessType;
    public final Function1 $onFavoriteClick;
    public final Function0 $jobState;
    public final Function1 $onApplyClick;
    public final FavoriteListViewModel $viewModel;
    public final Function1 $onJobClick;
    public final Function1 $onBackClick;
    public final Function1 $onShareClick;

    /**
     * The constructor's parameter order differs from the field declaration order. content, footer
     * and the three ints come last here, matching the order used in invoke.
     */
    public FavouritesContentFunction(CompanyJob job, boolean isSaved, boolean isApplied, Function0 favoriteState, Function0 applyState, CompanyDocumentProcessType documentProcessType, Function1 onFavoriteClick, Function0 jobState, Function1 onApplyClick, FavoriteListViewModel viewModel, Function1 onJobClick, Function1 onBackClick, Function1 onShareClick, Function2 content, Function2 footer, int changed, int changed1, int changed2) {
        this.$job = job;
        this.$isSaved = isSaved;
        this.$isApplied = isApplied;
        this.$favoriteState = favoriteState;
        this.$applyState = applyState;
        this.$documentProcessType = documentProcessType;
        this.$onFavoriteClick = onFavoriteClick;
        this.$jobState = jobState;
        this.$onApplyClick = onApplyClick;
        this.$viewModel = viewModel;
        this.$onJobClick = onJobClick;
        this.$onBackClick = onBackClick;
        this.$onShareClick = onShareClick;
        this.$content = content;
        this.$footer = footer;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    /**
     * The composer argument is cast to Composer and changed to Integer. A value of another type,
     * such as a Long for changed, throws ClassCastException before the screen function runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return FavouritesContentKt.FavouritesContentScreen(this.$job, this.$isSaved, this.$isApplied, this.$favoriteState, this.$applyState, this.$documentProcessType, this.$onFavoriteClick, this.$jobState, this.$onApplyClick, this.$viewModel, this.$onJobClick, this.$onBackClick, this.$onShareClick, this.$content, this.$footer, this.$changed, this.$changed1, this.$changed2, (Composer) composer, (Integer) changed);
    }
}
