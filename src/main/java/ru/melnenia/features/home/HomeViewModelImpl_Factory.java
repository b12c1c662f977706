/*
 * Supplies HomeViewModelImpl instances from eleven dependency Providers, holding one Provider for
 * each constructor argument of the view model. Each get() resolves all eleven Providers and passes
 * them, by position, to newInstance, which calls the HomeViewModelImpl constructor. The static
 * create wires the Providers in. newInstance can also be called directly with dependencies that
 * already exist, bypassing the Providers entirely. Because get() resolves every Provider each
 * time, each view model receives whatever instances those Providers return at that moment.
 */
package ru.melnenia.features.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetHomeBannersInteractor;
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class HomeViewModelImpl_Factory implements Factory<HomeViewModelImpl> {
  /**
   * Providers are stored instead of their values, so no dependency is resolved until get() runs.
   * Each field lines up with one constructor parameter of HomeViewModelImpl.
   */
  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider;

  private final Provider<SetPincodeHashForPincodeSkipInteractor> setPinCodeHashInteractorProvider;

  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  private final Provider<TeamViewerManager> teamViewerManagerProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  private final Provider<GetHomeBannersInteractor> getHomeBannersInteractorProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Only assigns the eleven Providers and calls none of them. Constructing this object therefore
   * resolves no dependency.
   */
  public HomeViewModelImpl_Factory(
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider,
      Provider<SetPincodeHashForPincodeSkipInteractor> setPinCodeHashInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetHomeBannersInteractor> getHomeBannersInteractorProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.getCurrentOutletPermissionsInteractorProvider = getCurrentOutletPermissionsInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.setCurrentEmployeeGuidInteractorProvider = setCurrentEmployeeGuidInteractorProvider;
    this.setPinCodeHashInteractorProvider = setPinCodeHashInteractorProvider;
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
    this.teamViewerManagerProvider = teamViewerManagerProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
    this.getHomeBannersInteractorProvider = getHomeBannersInteractorProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public HomeViewModelImpl get() {
    // Resolves the Providers in field order and passes the results by position. Every parameter
    // has a distinct type, so a misordered argument fails to compile rather than wiring the wrong
    // dependency. If any Provider throws, no view model is built, and Providers later in the list
    // are not called.
    return newInstance(getCurrentEmployeeInteractorProvider.get(), getCurrentOutletPermissionsInteractorProvider.get(), getCurrentOutletInteractorProvider.get(), setCurrentEmployeeGuidInteractorProvider.get(), setPinCodeHashInteractorProvider.get(), getSupportInfoInteractorProvider.get(), teamViewerManagerProvider.get(), getDefaultFiscalRegistrarInteractorProvider.get(), getDefaultPaymentTerminalInteractorProvider.get(), getHomeBannersInteractorProvider.get(), stringResolverProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It takes the same eleven Providers in the
   * same order and stores them without resolving any.
   */
  public static HomeViewModelImpl_Factory create(
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<SetCurrentEmployeeGuidInteractor> setCurrentEmployeeGuidInteractorProvider,
      Provider<SetPincodeHashForPincodeSkipInteractor> setPinCodeHashInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetHomeBannersInteractor> getHomeBannersInteractorProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new HomeViewModelImpl_Factory(getCurrentEmployeeInteractorProvider, getCurrentOutletPermissionsInteractorProvider, getCurrentOutletInteractorProvider, setCurrentEmployeeGuidInteractorProvider, setPinCodeHashInteractorProvider, getSupportInfoInteractorProvider, teamViewerManagerProvider, getDefaultFiscalRegistrarInteractorProvider, getDefaultPaymentTerminalInteractorProvider, getHomeBannersInteractorProvider, stringResolverProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider involved.
   * get() routes through here after resolving each Provider.
   */
  public static HomeViewModelImpl newInstance(
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      GetCurrentOutletPermissionsInteractor getCurrentOutletPermissionsInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      SetCurrentEmployeeGuidInteractor setCurrentEmployeeGuidInteractor,
      SetPincodeHashForPincodeSkipInteractor setPinCodeHashInteractor,
      GetSupportInfoInteractor getSupportInfoInteractor, TeamViewerManager teamViewerManager,
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor,
      GetHomeBannersInteractor getHomeBannersInteractor, StringResolver stringResolver) {
    return new HomeViewModelImpl(getCurrentEmployeeInteractor, getCurrentOutletPermissionsInteractor, getCurrentOutletInteractor, setCurrentEmployeeGuidInteractor, setPinCodeHashInteractor, getSupportInfoInteractor, teamViewerManager, getDefaultFiscalRegistrarInteractor, getDefaultPaymentTerminalInteractor, getHomeBannersInteractor, stringResolver);
  }
}
