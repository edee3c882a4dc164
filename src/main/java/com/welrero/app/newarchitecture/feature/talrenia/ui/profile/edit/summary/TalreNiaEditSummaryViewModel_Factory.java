/*
 * Builds the summary edit view model for Dagger from two providers, a blacklist-check use case and
 * a profile use case. Each get call resolves both and forwards them to newInstance, which calls
 * the constructor. create builds a factory from providers, and newInstance builds the model from
 * resolved use cases.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaEditSummaryViewModel_Factory implements Factory<TalreNiaEditSummaryViewModel> {
  private final Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public TalreNiaEditSummaryViewModel_Factory(
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public TalreNiaEditSummaryViewModel get() {
    // The blacklist use case is resolved before the profile one, following constructor order.
    // Nothing is cached, so reuse across view models depends only on each provider's scope.
    return newInstance(checkBlacklistUseCaseProvider.get(), profileUseCaseProvider.get());
  }

  public static TalreNiaEditSummaryViewModel_Factory create(
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new TalreNiaEditSummaryViewModel_Factory(checkBlacklistUseCaseProvider, profileUseCaseProvider);
  }

  public static TalreNiaEditSummaryViewModel newInstance(
      CheckBlacklistUseCase checkBlacklistUseCase, ProfileUseCase profileUseCase) {
    return new TalreNiaEditSummaryViewModel(checkBlacklistUseCase, profileUseCase);
  }
}
