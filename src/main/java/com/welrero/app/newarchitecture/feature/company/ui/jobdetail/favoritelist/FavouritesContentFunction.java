package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist;

import com.welrero.app.enums.CompanyDocumentProcessType;
import com.welrero.app.model.raw.CompanyJob;

import jo.a_2;
import jo.l_2;
import jo.p_2;

import t0.n_2;

/**
 * Holds every argument of one FavouritesContentScreen call, so that invoke can repeat the call
 * with the same values.
 */
public final class FavouritesContentFunction implements p_2 {
    public final p_2 $content;
    public final p_2 $footer;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final CompanyJob $job;
    public final boolean $isSaved;
    public final boolean $isApplied;
    public final a_2 $favoriteState;
    public final a_2 $applyState;
    public final CompanyDocumentProcessType $documentProcessType;
    public final l_2 $onFavoriteClick;
    public final a_2 $jobState;
    public final l_2 $onApplyClick;
    public final FavoriteListViewModel $viewModel;
    public final l_2 $onJobClick;
    public final l_2 $onBackClick;
    public final l_2 $onShareClick;

    public FavouritesContentFunction(CompanyJob job, boolean isSaved, boolean isApplied, a_2 favoriteState, a_2 applyState, CompanyDocumentProcessType documentProcessType, l_2 onFavoriteClick, a_2 jobState, l_2 onApplyClick, FavoriteListViewModel viewModel, l_2 onJobClick, l_2 onBackClick, l_2 onShareClick, p_2 content, p_2 footer, int changed, int changed1, int changed2) {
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        return FavouritesContentKt.FavouritesContentScreen(this.$job, this.$isSaved, this.$isApplied, this.$favoriteState, this.$applyState, this.$documentProcessType, this.$onFavoriteClick, this.$jobState, this.$onApplyClick, this.$viewModel, this.$onJobClick, this.$onBackClick, this.$onShareClick, this.$content, this.$footer, this.$changed, this.$changed1, this.$changed2, (n_2) composer, (Integer) changed);
    }
}
