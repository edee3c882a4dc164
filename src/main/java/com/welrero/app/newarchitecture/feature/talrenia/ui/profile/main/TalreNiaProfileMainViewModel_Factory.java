/*
 * Supplies TalreNiaProfileMainViewModel instances from four providers: profile, notification and
 * job use cases plus a CommonService. The constructor and the static create only keep the
 * providers, so no dependency is resolved until get is called. get resolves all four and forwards
 * them to newInstance, which calls the view model constructor. The parameter order of create, the
 * constructor and newInstance is the same (profile, notification, common service, job), and get
 * follows it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TalreNiaProfileMainViewModel_Factory implements Factory<TalreNiaProfileMainViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<JobUseCase> jobUseCaseProvider;

  public TalreNiaProfileMainViewModel_Factory(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CommonService> commonServiceProvider, Provider<JobUseCase> jobUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.jobUseCaseProvider = jobUseCaseProvider;
  }

  @Override
  public TalreNiaProfileMainViewModel get() {
    // Each provider is resolved on every call, left to right; if one throws, the exception leaves
    // here before newInstance runs and no view model is built.
    return newInstance(profileUseCaseProvider.get(), notificationUseCaseProvider.get(), commonServiceProvider.get(), jobUseCaseProvider.get());
  }

  public static TalreNiaProfileMainViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CommonService> commonServiceProvider, Provider<JobUseCase> jobUseCaseProvider) {
    return new TalreNiaProfileMainViewModel_Factory(profileUseCaseProvider, notificationUseCaseProvider, commonServiceProvider, jobUseCaseProvider);
  }

  // Builds the view model directly from resolved dependencies, bypassing the providers; get
  // funnels through this method.
  public static TalreNiaProfileMainViewModel newInstance(ProfileUseCase profileUseCase,
      NotificationUseCase notificationUseCase, CommonService commonService,
      JobUseCase jobUseCase) {
    return new TalreNiaProfileMainViewModel(profileUseCase, notificationUseCase, commonService, jobUseCase);
  }
}
