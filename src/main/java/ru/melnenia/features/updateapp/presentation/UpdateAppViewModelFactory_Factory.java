/*
 * Supplies UpdateAppViewModelFactory objects from four interactor providers: get pulls one value
 * from each provider and passes them to newInstance, which calls the constructor. create only
 * wraps the providers, and newInstance can be used alone when the interactors are already at hand.
 */
package ru.melnenia.features.updateapp.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.newversionnotification.ClearNewVersionNotificationCounterInteractor;
import ru.melnenia.core.interactors.newversionnotification.SetNewVersionNotificationHasShownInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor;

/**
 * Keeps no state besides the four providers and caches nothing, so two get calls return two
 * distinct factories.
 */
public final class UpdateAppViewModelFactory_Factory implements Factory<UpdateAppViewModelFactory> {
  private final Provider<GetLastAppVersionInfoInteractor> getLastAppVersionInfoInteractorProvider;

  private final Provider<SetNewVersionNotificationHasShownInteractor> setNewVersionNotificationHasShownInteractorProvider;

  private final Provider<ClearNewVersionNotificationCounterInteractor> clearNewVersionNotificationCounterInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Stores the providers without checking them; a null provider shows up only when get
   * dereferences it.
   */
  public UpdateAppViewModelFactory_Factory(
      Provider<GetLastAppVersionInfoInteractor> getLastAppVersionInfoInteractorProvider,
      Provider<SetNewVersionNotificationHasShownInteractor> setNewVersionNotificationHasShownInteractorProvider,
      Provider<ClearNewVersionNotificationCounterInteractor> clearNewVersionNotificationCounterInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.getLastAppVersionInfoInteractorProvider = getLastAppVersionInfoInteractorProvider;
    this.setNewVersionNotificationHasShownInteractorProvider = setNewVersionNotificationHasShownInteractorProvider;
    this.clearNewVersionNotificationCounterInteractorProvider = clearNewVersionNotificationCounterInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public UpdateAppViewModelFactory get() {
    // Providers are queried once per call, in constructor-argument order; if one throws, the call
    // ends before any factory is made.
    return newInstance(getLastAppVersionInfoInteractorProvider.get(), setNewVersionNotificationHasShownInteractorProvider.get(), clearNewVersionNotificationCounterInteractorProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the four providers in the same order.
   */
  public static UpdateAppViewModelFactory_Factory create(
      Provider<GetLastAppVersionInfoInteractor> getLastAppVersionInfoInteractorProvider,
      Provider<SetNewVersionNotificationHasShownInteractor> setNewVersionNotificationHasShownInteractorProvider,
      Provider<ClearNewVersionNotificationCounterInteractor> clearNewVersionNotificationCounterInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new UpdateAppViewModelFactory_Factory(getLastAppVersionInfoInteractorProvider, setNewVersionNotificationHasShownInteractorProvider, clearNewVersionNotificationCounterInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Argument order must match UpdateAppViewModelFactory's constructor:
   * GetLastAppVersionInfoInteractor, SetNewVersionNotificationHasShownInteractor,
   * ClearNewVersionNotificationCounterInteractor, then LogEventInteractor.
   */
  public static UpdateAppViewModelFactory newInstance(
      GetLastAppVersionInfoInteractor getLastAppVersionInfoInteractor,
      SetNewVersionNotificationHasShownInteractor setNewVersionNotificationHasShownInteractor,
      ClearNewVersionNotificationCounterInteractor clearNewVersionNotificationCounterInteractor,
      LogEventInteractor logEventInteractor) {
    return new UpdateAppViewModelFactory(getLastAppVersionInfoInteractor, setNewVersionNotificationHasShownInteractor, clearNewVersionNotificationCounterInteractor, logEventInteractor);
  }
}
