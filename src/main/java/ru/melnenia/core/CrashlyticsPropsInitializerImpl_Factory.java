/*
 * Builds CrashlyticsPropsInitializerImpl objects for Dagger from seven dependency providers:
 * organization, outlet, employee, workplace, user id, app version name and a crashlytics props
 * setter. create() wraps the providers in a factory, get() pulls one value from each provider and
 * hands them to newInstance(), and newInstance() calls the constructor directly, so a caller that
 * already holds the values can skip the providers. The factory keeps no state besides the seven
 * providers, and every method passes them in the constructor's parameter order.
 */
package ru.melnenia.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;

/**
 * No instance is cached here, so each get() builds a fresh initializer; any sharing of one
 * instance depends on what wraps this factory.
 */
public final class CrashlyticsPropsInitializerImpl_Factory
    implements Factory<CrashlyticsPropsInitializerImpl> {
  /**
   * Each provider field is read only inside get(), so no dependency is resolved when the factory
   * itself is constructed.
   */
  private final Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

  private final Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider;

  private final Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

  private final Provider<ICrashlyticsPropsSetter> crashlyticsPropsSetterProvider;

  public CrashlyticsPropsInitializerImpl_Factory(
      Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider,
      Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider,
      Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider,
      Provider<ICrashlyticsPropsSetter> crashlyticsPropsSetterProvider) {
    // The providers are stored as given with no null check, so a null provider only fails later,
    // when get() calls it.
    this.getCurrentOrganizationInteractorProvider = getCurrentOrganizationInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.getCurrentWorkplaceInteractorProvider = getCurrentWorkplaceInteractorProvider;
    this.getCurrentUserIdInteractorProvider = getCurrentUserIdInteractorProvider;
    this.getAppVersionNameInteractorProvider = getAppVersionNameInteractorProvider;
    this.crashlyticsPropsSetterProvider = crashlyticsPropsSetterProvider;
  }

  @Override
  public CrashlyticsPropsInitializerImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order, organization first and the crashlytics props setter last; if one throws, the later
    // ones are not resolved and no instance is made. Two calls to get() give two instances, each
    // holding whatever the providers returned at that moment.
    return newInstance(
        getCurrentOrganizationInteractorProvider.get(),
        getCurrentOutletInteractorProvider.get(),
        getCurrentEmployeeInteractorProvider.get(),
        getCurrentWorkplaceInteractorProvider.get(),
        getCurrentUserIdInteractorProvider.get(),
        getAppVersionNameInteractorProvider.get(),
        crashlyticsPropsSetterProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static CrashlyticsPropsInitializerImpl_Factory create(
      Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider,
      Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider,
      Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider,
      Provider<ICrashlyticsPropsSetter> crashlyticsPropsSetterProvider) {
    return new CrashlyticsPropsInitializerImpl_Factory(
        getCurrentOrganizationInteractorProvider,
        getCurrentOutletInteractorProvider,
        getCurrentEmployeeInteractorProvider,
        getCurrentWorkplaceInteractorProvider,
        getCurrentUserIdInteractorProvider,
        getAppVersionNameInteractorProvider,
        crashlyticsPropsSetterProvider);
  }

  public static CrashlyticsPropsInitializerImpl newInstance(
      GetCurrentOrganizationInteractor getCurrentOrganizationInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      GetCurrentWorkplaceInteractor getCurrentWorkplaceInteractor,
      GetCurrentUserIdInteractor getCurrentUserIdInteractor,
      GetAppVersionNameInteractor getAppVersionNameInteractor,
      ICrashlyticsPropsSetter crashlyticsPropsSetter) {
    // Passes the seven values straight to the constructor in the same order, with no checks of its
    // own.
    return new CrashlyticsPropsInitializerImpl(getCurrentOrganizationInteractor, getCurrentOutletInteractor, getCurrentEmployeeInteractor, getCurrentWorkplaceInteractor, getCurrentUserIdInteractor, getAppVersionNameInteractor, crashlyticsPropsSetter);
  }
}
