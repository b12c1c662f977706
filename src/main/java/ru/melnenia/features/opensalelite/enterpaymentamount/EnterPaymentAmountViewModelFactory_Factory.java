/*
 * Builds EnterPaymentAmountViewModelFactory objects for Dagger from four providers: navigation,
 * sale storage, a deal-position strategy chooser and event logging. get() resolves the providers
 * in declaration order and hands the values to newInstance, which only calls the constructor.
 * create is used when wiring the component, and newInstance when the dependencies are already at
 * hand.
 */
package ru.melnenia.features.opensalelite.enterpaymentamount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage;
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser;
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator;

public final class EnterPaymentAmountViewModelFactory_Factory implements Factory<EnterPaymentAmountViewModelFactory> {
  private final Provider<OpenSaleLiteNavigator> _navigatorProvider;

  private final Provider<ProcessingSaleStorage> _processingSaleStorageProvider;

  /**
   * Despite its name, this field supplies the SaleDealPositionsUpdateStrategyChooser, which goes
   * third into the constructor.
   */
  private final Provider<SaleDealPositionsUpdateStrategyChooser> _dealPositionCreatorStrategyChooserProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public EnterPaymentAmountViewModelFactory_Factory(
      Provider<OpenSaleLiteNavigator> _navigatorProvider,
      Provider<ProcessingSaleStorage> _processingSaleStorageProvider,
      Provider<SaleDealPositionsUpdateStrategyChooser> _dealPositionCreatorStrategyChooserProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._processingSaleStorageProvider = _processingSaleStorageProvider;
    this._dealPositionCreatorStrategyChooserProvider = _dealPositionCreatorStrategyChooserProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public EnterPaymentAmountViewModelFactory get() {
    // All four providers are queried on every call, so a new factory is returned each time unless
    // the binding is cached elsewhere.
    return newInstance(_navigatorProvider.get(), _processingSaleStorageProvider.get(), _dealPositionCreatorStrategyChooserProvider.get(), _logEventInteractorProvider.get());
  }

  public static EnterPaymentAmountViewModelFactory_Factory create(
      Provider<OpenSaleLiteNavigator> _navigatorProvider,
      Provider<ProcessingSaleStorage> _processingSaleStorageProvider,
      Provider<SaleDealPositionsUpdateStrategyChooser> _dealPositionCreatorStrategyChooserProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new EnterPaymentAmountViewModelFactory_Factory(_navigatorProvider, _processingSaleStorageProvider, _dealPositionCreatorStrategyChooserProvider, _logEventInteractorProvider);
  }

  public static EnterPaymentAmountViewModelFactory newInstance(OpenSaleLiteNavigator _navigator,
      ProcessingSaleStorage _processingSaleStorage,
      SaleDealPositionsUpdateStrategyChooser _dealPositionCreatorStrategyChooser,
      LogEventInteractor _logEventInteractor) {
    // Argument order matches the constructor: navigator, storage, chooser, logger. Because the
    // four types are distinct, a reordering here is caught at compile time.
    return new EnterPaymentAmountViewModelFactory(_navigator, _processingSaleStorage, _dealPositionCreatorStrategyChooser, _logEventInteractor);
  }
}
