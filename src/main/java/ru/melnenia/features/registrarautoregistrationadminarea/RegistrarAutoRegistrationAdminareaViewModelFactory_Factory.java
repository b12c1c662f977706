/*
 * Constructs RegistrarAutoRegistrationAdminareaViewModelFactory from eleven dependencies, among
 * them the GetFirstOFDRegCodeInteractor and SetFirstOFDRegCodeInteractor pair, an
 * AdminAreaEndpoint, a RequestStatusMonitor and a Boolean skip flag. Each dependency is held as a
 * provider and resolved only when get() runs. The resolved values then go to newInstance, which
 * calls the constructor. The static create and newInstance let callers build either this factory
 * or the view model factory directly.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.registrarautoregistrationadminarea.api.AdminAreaEndpoint;

public final class RegistrarAutoRegistrationAdminareaViewModelFactory_Factory implements Factory<RegistrarAutoRegistrationAdminareaViewModelFactory> {
  private final Provider<GetFirstOFDRegCodeInteractor> getFirstOFDRegCodeInteractorProvider;

  private final Provider<SetFirstOFDRegCodeInteractor> setFirstOFDRegCodeInteractorProvider;

  private final Provider<AdminAreaEndpoint> adminAreaEndpointProvider;

  /**
   * Within this document, the module's provideRequestStatusMonitor factory produces this type by
   * wrapping a RequestStatusMonitorImpl, which is itself built from an AdminAreaEndpoint.
   */
  private final Provider<RequestStatusMonitor> monitorProvider;

  private final Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider;

  private final Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ILocalSupportContactsProvider> localContactsProvider;

  private final Provider<FiscalizationRequestMapper> fiscalizationRequestMapperProvider;

  /**
   * Boxed Boolean whose value is unboxed into newInstance's boolean parameter, so a null from this
   * provider throws NullPointerException during get(). The module's skipping availability factory
   * is one source of such a Boolean in this document.
   */
  private final Provider<Boolean> skipEnabledProvider;

  public RegistrarAutoRegistrationAdminareaViewModelFactory_Factory(
      Provider<GetFirstOFDRegCodeInteractor> getFirstOFDRegCodeInteractorProvider,
      Provider<SetFirstOFDRegCodeInteractor> setFirstOFDRegCodeInteractorProvider,
      Provider<AdminAreaEndpoint> adminAreaEndpointProvider,
      Provider<RequestStatusMonitor> monitorProvider,
      Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ILocalSupportContactsProvider> localContactsProvider,
      Provider<FiscalizationRequestMapper> fiscalizationRequestMapperProvider,
      Provider<Boolean> skipEnabledProvider) {
    // The constructor only stores the providers, so building this factory creates none of the
    // dependencies.
    this.getFirstOFDRegCodeInteractorProvider = getFirstOFDRegCodeInteractorProvider;
    this.setFirstOFDRegCodeInteractorProvider = setFirstOFDRegCodeInteractorProvider;
    this.adminAreaEndpointProvider = adminAreaEndpointProvider;
    this.monitorProvider = monitorProvider;
    this.initializePeripheryInteractorProvider = initializePeripheryInteractorProvider;
    this.getPeripheryDevicesInteractorProvider = getPeripheryDevicesInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.localContactsProvider = localContactsProvider;
    this.fiscalizationRequestMapperProvider = fiscalizationRequestMapperProvider;
    this.skipEnabledProvider = skipEnabledProvider;
  }

  @Override
  public RegistrarAutoRegistrationAdminareaViewModelFactory get() {
    // Resolves all eleven providers on each call, left to right in constructor order, so every
    // get() returns a new view model factory. Whether the objects inside it are shared depends on
    // each provider. If a provider throws, the later ones are not reached and no factory is built.
    return newInstance(getFirstOFDRegCodeInteractorProvider.get(), setFirstOFDRegCodeInteractorProvider.get(), adminAreaEndpointProvider.get(), monitorProvider.get(), initializePeripheryInteractorProvider.get(), getPeripheryDevicesInteractorProvider.get(), logEventInteractorProvider.get(), stringResolverProvider.get(), localContactsProvider.get(), fiscalizationRequestMapperProvider.get(), skipEnabledProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It performs no
   * validation, so a null provider only fails when get() dereferences it.
   */
  public static RegistrarAutoRegistrationAdminareaViewModelFactory_Factory create(
      Provider<GetFirstOFDRegCodeInteractor> getFirstOFDRegCodeInteractorProvider,
      Provider<SetFirstOFDRegCodeInteractor> setFirstOFDRegCodeInteractorProvider,
      Provider<AdminAreaEndpoint> adminAreaEndpointProvider,
      Provider<RequestStatusMonitor> monitorProvider,
      Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ILocalSupportContactsProvider> localContactsProvider,
      Provider<FiscalizationRequestMapper> fiscalizationRequestMapperProvider,
      Provider<Boolean> skipEnabledProvider) {
    return new RegistrarAutoRegistrationAdminareaViewModelFactory_Factory(getFirstOFDRegCodeInteractorProvider, setFirstOFDRegCodeInteractorProvider, adminAreaEndpointProvider, monitorProvider, initializePeripheryInteractorProvider, getPeripheryDevicesInteractorProvider, logEventInteractorProvider, stringResolverProvider, localContactsProvider, fiscalizationRequestMapperProvider, skipEnabledProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding the objects can skip providers entirely.
   * skipEnabled is a primitive here, unlike the boxed provider type.
   */
  public static RegistrarAutoRegistrationAdminareaViewModelFactory newInstance(
      GetFirstOFDRegCodeInteractor getFirstOFDRegCodeInteractor,
      SetFirstOFDRegCodeInteractor setFirstOFDRegCodeInteractor,
      AdminAreaEndpoint adminAreaEndpoint, RequestStatusMonitor monitor,
      InitializePeripheryInteractor initializePeripheryInteractor,
      GetPeripheryDevicesInteractor getPeripheryDevicesInteractor,
      LogEventInteractor logEventInteractor, StringResolver stringResolver,
      ILocalSupportContactsProvider localContactsProvider,
      FiscalizationRequestMapper fiscalizationRequestMapper, boolean skipEnabled) {
    return new RegistrarAutoRegistrationAdminareaViewModelFactory(getFirstOFDRegCodeInteractor, setFirstOFDRegCodeInteractor, adminAreaEndpoint, monitor, initializePeripheryInteractor, getPeripheryDevicesInteractor, logEventInteractor, stringResolver, localContactsProvider, fiscalizationRequestMapper, skipEnabled);
  }
}
