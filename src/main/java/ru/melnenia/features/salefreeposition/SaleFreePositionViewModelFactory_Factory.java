/*
 * Creates SaleFreePositionViewModelFactory instances from four Providers: params, the
 * free-position types interactor, the deal-position fields interactor and the event-logging
 * interactor. The constructor and create only store the providers. get() asks each provider for a
 * value and passes the results to newInstance, so every call builds a new factory and may trigger
 * the providers' own creation work.
 */
package ru.melnenia.features.salefreeposition;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor;
import ru.melnenia.core.interactors.sale.GetFreePositionTypesInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleFreePositionViewModelFactory_Factory implements Factory<SaleFreePositionViewModelFactory> {
  // Providers are stored unresolved, so no dependency is fetched until get() runs.
  private final Provider<SaleFreePositionFeature.Params> _paramsProvider;

  private final Provider<GetFreePositionTypesInteractor> _getFreePositionTypesInteractorProvider;

  private final Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public SaleFreePositionViewModelFactory_Factory(Provider<SaleFreePositionFeature.Params> _paramsProvider,
      Provider<GetFreePositionTypesInteractor> _getFreePositionTypesInteractorProvider,
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    // Each field keeps the provider given in the matching constructor position, and none is
    // checked for null here.
    this._paramsProvider = _paramsProvider;
    this._getFreePositionTypesInteractorProvider = _getFreePositionTypesInteractorProvider;
    this._fillDealPositionFieldsInteractorProvider = _fillDealPositionFieldsInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public SaleFreePositionViewModelFactory get() {
    // Java evaluates the arguments left to right. If one provider throws, the later providers are
    // not called and no factory is made.
    return newInstance(_paramsProvider.get(), _getFreePositionTypesInteractorProvider.get(), _fillDealPositionFieldsInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static SaleFreePositionViewModelFactory_Factory create(
      Provider<SaleFreePositionFeature.Params> _paramsProvider,
      Provider<GetFreePositionTypesInteractor> _getFreePositionTypesInteractorProvider,
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    // This is the same as calling the constructor; nothing is resolved or cached at this point.
    return new SaleFreePositionViewModelFactory_Factory(_paramsProvider, _getFreePositionTypesInteractorProvider, _fillDealPositionFieldsInteractorProvider, _logEventInteractorProvider);
  }

  // Takes ready values instead of providers. The argument order must match the
  // SaleFreePositionViewModelFactory constructor, since the values are passed through unchanged.
  public static SaleFreePositionViewModelFactory newInstance(SaleFreePositionFeature.Params _params,
      GetFreePositionTypesInteractor _getFreePositionTypesInteractor,
      FillDealPositionFieldsInteractor _fillDealPositionFieldsInteractor,
      LogEventInteractor _logEventInteractor) {
    return new SaleFreePositionViewModelFactory(_params, _getFreePositionTypesInteractor, _fillDealPositionFieldsInteractor, _logEventInteractor);
  }
}
