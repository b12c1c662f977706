/*
 * Builds SnackBarNotificationsQueueProcessor objects for Dagger from a single
 * GetCurrentActivityInteractor provider, resolved through get() and passed on by newInstance() to
 * the constructor.
 */
package ru.melnenia.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;

public final class SnackBarNotificationsQueueProcessor_Factory implements Factory<SnackBarNotificationsQueueProcessor> {
  private final Provider<GetCurrentActivityInteractor> _getCurrentActivityInteractorProvider;

  public SnackBarNotificationsQueueProcessor_Factory(
      Provider<GetCurrentActivityInteractor> _getCurrentActivityInteractorProvider) {
    this._getCurrentActivityInteractorProvider = _getCurrentActivityInteractorProvider;
  }

  @Override
  public SnackBarNotificationsQueueProcessor get() {
    // No processor is cached here: each call resolves the interactor again and returns a new
    // processor, so two calls give two separate processors unless something above this factory
    // reuses one.
    return newInstance(_getCurrentActivityInteractorProvider.get());
  }

  public static SnackBarNotificationsQueueProcessor_Factory create(
      Provider<GetCurrentActivityInteractor> _getCurrentActivityInteractorProvider) {
    return new SnackBarNotificationsQueueProcessor_Factory(_getCurrentActivityInteractorProvider);
  }

  public static SnackBarNotificationsQueueProcessor newInstance(
      GetCurrentActivityInteractor _getCurrentActivityInteractor) {
    return new SnackBarNotificationsQueueProcessor(_getCurrentActivityInteractor);
  }
}
