/*
 * Builds RegistrarAutoRegistrationViewModelFactory instances for the dependency graph from nine
 * providers: the OFD registration-code get and set interactors, the OFD endpoint, a request-status
 * monitor, the periphery init and lookup interactors, event logging, string resolution and a skip
 * flag. The constructor only stores the providers. get() pulls one value from each and passes them
 * to newInstance, which calls the view-model factory constructor. create() is the static entry
 * point that builds the factory from the same providers.
 */
package ru.melnenia.features.registrarautoregistration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.registrarautoregistration.api.OFDEndpoint;

public final class RegistrarAutoRegistrationViewModelFactory_Factory implements Factory<RegistrarAutoRegistrationViewModelFactory> {
  private final Provider<GetFirstOFDRegCodeInteractor> _getFirstOFDRegCodeInteractorProvider;

  private final Provider<SetFirstOFDRegCodeInteractor> _setFirstOFDRegCodeInteractorProvider;

  private final Provider<OFDEndpoint> _ofdEndpointProvider;

  private final Provider<RequestStatusMonitor> _monitorProvider;

  private final Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider;

  private final Provider<GetPeripheryDevicesInteractor> _getPeripheryDevicesInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<StringResolver> _stringResolverProvider;

  /**
   * Boxed Boolean provider whose value is unboxed into newInstance's boolean parameter, so a
   * provider returning null would throw NullPointerException inside get().
   */
  private final Provider<Boolean> skipEnabledProvider;

  public RegistrarAutoRegistrationViewModelFactory_Factory(
      Provider<GetFirstOFDRegCodeInteractor> _getFirstOFDRegCodeInteractorProvider, Provider<SetFirstOFDRegCodeInteractor> _setFirstOFDRegCodeInteractorProvider,
      Provider<OFDEndpoint> _ofdEndpointProvider, Provider<RequestStatusMonitor> _monitorProvider,
      Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider, Provider<GetPeripheryDevicesInteractor> _getPeripheryDevicesInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider, Provider<StringResolver> _stringResolverProvider,
      Provider<Boolean> skipEnabledProvider) {
    // Providers are stored without being called, so no dependency is created until get() runs.
    this._getFirstOFDRegCodeInteractorProvider = _getFirstOFDRegCodeInteractorProvider;
    this._setFirstOFDRegCodeInteractorProvider = _setFirstOFDRegCodeInteractorProvider;
    this._ofdEndpointProvider = _ofdEndpointProvider;
    this._monitorProvider = _monitorProvider;
    this._initializePeripheryInteractorProvider = _initializePeripheryInteractorProvider;
    this._getPeripheryDevicesInteractorProvider = _getPeripheryDevicesInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this._stringResolverProvider = _stringResolverProvider;
    this.skipEnabledProvider = skipEnabledProvider;
  }

  @Override
  public RegistrarAutoRegistrationViewModelFactory get() {
    // Each get() call asks every provider once and builds a new view-model factory, and whether
    // the dependencies themselves are shared depends on how each provider is scoped. Java
    // evaluates arguments left to right, so the providers are invoked in the order listed.
    return newInstance(_getFirstOFDRegCodeInteractorProvider.get(), _setFirstOFDRegCodeInteractorProvider.get(), _ofdEndpointProvider.get(), _monitorProvider.get(), _initializePeripheryInteractorProvider.get(), _getPeripheryDevicesInteractorProvider.get(), _logEventInteractorProvider.get(), _stringResolverProvider.get(), skipEnabledProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order and
   * doing no extra work.
   */
  public static RegistrarAutoRegistrationViewModelFactory_Factory create(
      Provider<GetFirstOFDRegCodeInteractor> _getFirstOFDRegCodeInteractorProvider, Provider<SetFirstOFDRegCodeInteractor> _setFirstOFDRegCodeInteractorProvider,
      Provider<OFDEndpoint> _ofdEndpointProvider, Provider<RequestStatusMonitor> _monitorProvider,
      Provider<InitializePeripheryInteractor> _initializePeripheryInteractorProvider, Provider<GetPeripheryDevicesInteractor> _getPeripheryDevicesInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider, Provider<StringResolver> _stringResolverProvider,
      Provider<Boolean> skipEnabledProvider) {
    return new RegistrarAutoRegistrationViewModelFactory_Factory(_getFirstOFDRegCodeInteractorProvider, _setFirstOFDRegCodeInteractorProvider, _ofdEndpointProvider, _monitorProvider, _initializePeripheryInteractorProvider, _getPeripheryDevicesInteractorProvider, _logEventInteractorProvider, _stringResolverProvider, skipEnabledProvider);
  }

  /**
   * Lets callers that already hold the dependency values build the factory directly, without
   * providers. The arguments are positional and go straight into the
   * RegistrarAutoRegistrationViewModelFactory constructor in this order.
   */
  public static RegistrarAutoRegistrationViewModelFactory newInstance(
      GetFirstOFDRegCodeInteractor _getFirstOFDRegCodeInteractor,
      SetFirstOFDRegCodeInteractor _setFirstOFDRegCodeInteractor, OFDEndpoint _ofdEndpoint,
      RequestStatusMonitor _monitor, InitializePeripheryInteractor _initializePeripheryInteractor,
      GetPeripheryDevicesInteractor _getPeripheryDevicesInteractor,
      LogEventInteractor _logEventInteractor, StringResolver _stringResolver,
      boolean skipEnabled) {
    return new RegistrarAutoRegistrationViewModelFactory(_getFirstOFDRegCodeInteractor, _setFirstOFDRegCodeInteractor, _ofdEndpoint, _monitor, _initializePeripheryInteractor, _getPeripheryDevicesInteractor, _logEventInteractor, _stringResolver, skipEnabled);
  }
}
