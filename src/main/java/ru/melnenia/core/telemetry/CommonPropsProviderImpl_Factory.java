/*
 * Supplies CommonPropsProviderImpl to Dagger from six dependencies: five interactors for the
 * current organization, outlet, employee, workplace and app version name, plus one more
 * CommonPropsProvider. The constructor and create() only store the six providers. Each get()
 * resolves all six in field order and passes them positionally to newInstance, which calls the
 * constructor, so every get() builds a new CommonPropsProviderImpl. Because all six parameter
 * types differ, a wrong argument order here would fail to compile rather than silently swap
 * dependencies.
 */
package ru.melnenia.core.telemetry;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.telemetry.CommonPropsProvider;

public final class CommonPropsProviderImpl_Factory implements Factory<CommonPropsProviderImpl> {
  /**
   * Each field below holds one provider. None is called until get() runs.
   */
  private final Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

  private final Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

  /**
   * This provider yields a second CommonPropsProvider, which is handed to the implementation as
   * its last constructor argument.
   */
  private final Provider<CommonPropsProvider> whiteLabelTelemetryPropsProviderProvider;

  /**
   * The constructor only assigns the fields, so creating the factory does no work on the
   * interactors.
   */
  public CommonPropsProviderImpl_Factory(Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider, Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider, Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider, Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider, Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider, Provider<CommonPropsProvider> whiteLabelTelemetryPropsProviderProvider) {
    this.getCurrentOrganizationInteractorProvider = getCurrentOrganizationInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.getCurrentWorkplaceInteractorProvider = getCurrentWorkplaceInteractorProvider;
    this.getAppVersionNameInteractorProvider = getAppVersionNameInteractorProvider;
    this.whiteLabelTelemetryPropsProviderProvider = whiteLabelTelemetryPropsProviderProvider;
  }

  @Override
  public CommonPropsProviderImpl get() {
    // Java evaluates the six provider calls left to right, from organization to the extra props
    // provider. If any provider throws, the later ones are not called and no instance is built.
    return newInstance(getCurrentOrganizationInteractorProvider.get(), getCurrentOutletInteractorProvider.get(), getCurrentEmployeeInteractorProvider.get(), getCurrentWorkplaceInteractorProvider.get(), getAppVersionNameInteractorProvider.get(), whiteLabelTelemetryPropsProviderProvider.get());
  }

  /**
   * This static entry point wraps the providers without resolving them. It is the form used when
   * the factory is wired into a graph.
   */
  public static CommonPropsProviderImpl_Factory create(Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider, Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider, Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider, Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider, Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider, Provider<CommonPropsProvider> whiteLabelTelemetryPropsProviderProvider) {
    return new CommonPropsProviderImpl_Factory(getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider, getCurrentEmployeeInteractorProvider, getCurrentWorkplaceInteractorProvider, getAppVersionNameInteractorProvider, whiteLabelTelemetryPropsProviderProvider);
  }

  /**
   * Takes already resolved dependencies, in the same order as get() passes them, and returns a
   * newly constructed instance.
   */
  public static CommonPropsProviderImpl newInstance(GetCurrentOrganizationInteractor getCurrentOrganizationInteractor, GetCurrentOutletInteractor getCurrentOutletInteractor, GetCurrentEmployeeInteractor getCurrentEmployeeInteractor, GetCurrentWorkplaceInteractor getCurrentWorkplaceInteractor, GetAppVersionNameInteractor getAppVersionNameInteractor, CommonPropsProvider whiteLabelTelemetryPropsProvider) {
    return new CommonPropsProviderImpl(getCurrentOrganizationInteractor, getCurrentOutletInteractor, getCurrentEmployeeInteractor, getCurrentWorkplaceInteractor, getAppVersionNameInteractor, whiteLabelTelemetryPropsProvider);
  }
}
