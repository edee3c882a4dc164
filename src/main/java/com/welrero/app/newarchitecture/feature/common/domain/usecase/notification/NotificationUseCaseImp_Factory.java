/*
 * Dagger factory that builds NotificationUseCaseImp from two providers, one for a
 * NotificationRepository and one for a NotificationsMapper. The static create method wraps the
 * providers, and get() asks both providers for a value on each call and passes them to
 * newInstance, so whether instances are shared is decided by the providers, not here.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.notification;

import com.welrero.app.newarchitecture.feature.common.data.repository.notification.NotificationRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.NotificationsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCaseImp_Factory implements Factory {
  private final Provider notificationRepositoryProvider;

  private final Provider notificationsMapperProvider;

  public NotificationUseCaseImp_Factory(
      Provider notificationRepositoryProvider,
      Provider notificationsMapperProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationsMapperProvider = notificationsMapperProvider;
  }

  @Override
  public NotificationUseCaseImp get() {
    // The providers are raw types and return Object, so each value is cast; a provider that yields
    // another type fails here with ClassCastException.
    return newInstance((NotificationRepository) notificationRepositoryProvider.get(),
        (NotificationsMapper) notificationsMapperProvider.get());
  }

  public static NotificationUseCaseImp_Factory create(
      Provider notificationRepositoryProvider,
      Provider notificationsMapperProvider) {
    return new NotificationUseCaseImp_Factory(notificationRepositoryProvider, notificationsMapperProvider);
  }

  public static NotificationUseCaseImp newInstance(
      NotificationRepository notificationRepository, NotificationsMapper notificationsMapper) {
    return new NotificationUseCaseImp(notificationRepository, notificationsMapper);
  }
}
