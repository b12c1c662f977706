/*
 * Assembles a CrashlyticsPropsInitializer from seven dependencies: six interactors that report the
 * current organization, outlet, employee, workplace, app version name and user id, plus an
 * ICrashlyticsPropsSetter. The constructor only stores the providers; nothing is resolved until
 * get, which pulls one instance from each provider and passes all seven to the Basic module's
 * provideCrashlyticsPropsInitializer. The module method builds the initializer from these objects,
 * and a null result is rejected. Because resolution is deferred, the providers may be wired in any
 * order, but each must be able to produce its value by the time get is first called.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.CrashlyticsPropsInitializer;
import ru.melnenia.core.ICrashlyticsPropsSetter;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;

public final class Basic_ProvideCrashlyticsPropsInitializerFactory implements Factory<CrashlyticsPropsInitializer> {
  private final Basic module;

  /**
   * Each field holds a provider rather than a value, so every get call resolves fresh dependencies
   * according to that provider's own scoping.
   */
  private final Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

  private final Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

  private final Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider;

  private final Provider<ICrashlyticsPropsSetter> crashlyticsPropsSetterProvider;

  /**
   * Only assigns fields; no provider is invoked here, so building this factory cannot fail because
   * a dependency is not yet ready.
   */
  public Basic_ProvideCrashlyticsPropsInitializerFactory(Basic module, Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider, Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider, Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider, Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider, Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider, Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider, Provider<ICrashlyticsPropsSetter> crashlyticsPropsSetterProvider) {
    this.module = module;
    this.getCurrentOrganizationInteractorProvider = getCurrentOrganizationInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.getCurrentWorkplaceInteractorProvider = getCurrentWorkplaceInteractorProvider;
    this.getAppVersionNameInteractorProvider = getAppVersionNameInteractorProvider;
    this.getCurrentUserIdInteractorProvider = getCurrentUserIdInteractorProvider;
    this.crashlyticsPropsSetterProvider = crashlyticsPropsSetterProvider;
  }

  @Override
  public CrashlyticsPropsInitializer get() {
    // Java evaluates the arguments left to right, so the providers are queried in order
    // organization, outlet, employee, workplace, version name, user id, then setter; if one
    // throws, the later ones are never called and no initializer is returned.
    return provideCrashlyticsPropsInitializer(module, getCurrentOrganizationInteractorProvider.get(), getCurrentOutletInteractorProvider.get(), getCurrentEmployeeInteractorProvider.get(), getCurrentWorkplaceInteractorProvider.get(), getAppVersionNameInteractorProvider.get(), getCurrentUserIdInteractorProvider.get(), crashlyticsPropsSetterProvider.get());
  }

  /**
   * Parameters follow the constructor's order exactly; several share the Provider type with
   * different type arguments, so swapping two at a call site fails compilation rather than
   * silently misbinding.
   */
  public static Basic_ProvideCrashlyticsPropsInitializerFactory create(Basic module, Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider, Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider, Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider, Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider, Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider, Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider, Provider<ICrashlyticsPropsSetter> crashlyticsPropsSetterProvider) {
    return new Basic_ProvideCrashlyticsPropsInitializerFactory(module, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider, getCurrentEmployeeInteractorProvider, getCurrentWorkplaceInteractorProvider, getAppVersionNameInteractorProvider, getCurrentUserIdInteractorProvider, crashlyticsPropsSetterProvider);
  }

  /**
   * Static so the module method can be called with already resolved values; the argument order
   * here must match the module method's signature, and a null from it raises NullPointerException.
   */
  public static CrashlyticsPropsInitializer provideCrashlyticsPropsInitializer(Basic instance, GetCurrentOrganizationInteractor getCurrentOrganizationInteractor, GetCurrentOutletInteractor getCurrentOutletInteractor, GetCurrentEmployeeInteractor getCurrentEmployeeInteractor, GetCurrentWorkplaceInteractor getCurrentWorkplaceInteractor, GetAppVersionNameInteractor getAppVersionNameInteractor, GetCurrentUserIdInteractor getCurrentUserIdInteractor, ICrashlyticsPropsSetter crashlyticsPropsSetter) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsPropsInitializer(getCurrentOrganizationInteractor, getCurrentOutletInteractor, getCurrentEmployeeInteractor, getCurrentWorkplaceInteractor, getAppVersionNameInteractor, getCurrentUserIdInteractor, crashlyticsPropsSetter));
  }
}
