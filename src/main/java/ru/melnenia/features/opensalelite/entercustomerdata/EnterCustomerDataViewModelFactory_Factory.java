/*
 * Builds EnterCustomerDataViewModelFactory objects for Dagger from three providers: sale storage,
 * contacts prefix handling and event logging. get() pulls one value from each provider in a fixed
 * order and hands them to newInstance, which only calls the constructor. create wraps the
 * providers for use by the component, while newInstance serves callers that already hold the three
 * dependencies and need no providers.
 */
package ru.melnenia.features.opensalelite.entercustomerdata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler;
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage;

public final class EnterCustomerDataViewModelFactory_Factory implements Factory<EnterCustomerDataViewModelFactory> {
  private final Provider<ProcessingSaleStorage> _processingSaleStorageProvider;

  private final Provider<ContactsPrefixHandler> _contactsPrefixHandlerProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public EnterCustomerDataViewModelFactory_Factory(
      Provider<ProcessingSaleStorage> _processingSaleStorageProvider,
      Provider<ContactsPrefixHandler> _contactsPrefixHandlerProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._processingSaleStorageProvider = _processingSaleStorageProvider;
    this._contactsPrefixHandlerProvider = _contactsPrefixHandlerProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public EnterCustomerDataViewModelFactory get() {
    // Every call resolves all three providers again, so each get() yields a new factory unless the
    // component caches this binding.
    return newInstance(_processingSaleStorageProvider.get(), _contactsPrefixHandlerProvider.get(), _logEventInteractorProvider.get());
  }

  public static EnterCustomerDataViewModelFactory_Factory create(
      Provider<ProcessingSaleStorage> _processingSaleStorageProvider,
      Provider<ContactsPrefixHandler> _contactsPrefixHandlerProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new EnterCustomerDataViewModelFactory_Factory(_processingSaleStorageProvider, _contactsPrefixHandlerProvider, _logEventInteractorProvider);
  }

  public static EnterCustomerDataViewModelFactory newInstance(
      ProcessingSaleStorage _processingSaleStorage, ContactsPrefixHandler _contactsPrefixHandler,
      LogEventInteractor _logEventInteractor) {
    // Arguments follow the constructor's parameter order; the three types are distinct, so any
    // swap fails to compile.
    return new EnterCustomerDataViewModelFactory(_processingSaleStorage, _contactsPrefixHandler, _logEventInteractor);
  }
}
