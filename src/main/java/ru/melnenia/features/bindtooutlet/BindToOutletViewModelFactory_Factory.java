/*
 * Builds BindToOutletViewModelFactory objects from five providers, one per constructor argument:
 * four interactors from the core layer and one support-info interactor. get() asks every provider
 * for a value in the order the fields are declared and passes the results to newInstance, which
 * calls the constructor, so every get() returns a new factory object. create wraps a set of
 * providers once; newInstance lets callers that already hold the five objects skip the providers.
 */
package ru.melnenia.features.bindtooutlet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.outlets.ListOutletsInteractor;
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;

public final class BindToOutletViewModelFactory_Factory implements Factory<BindToOutletViewModelFactory> {
  /**
   * The five providers are kept as given and never replaced, so one instance of this class always
   * draws from the same sources.
   */
  private final Provider<ListOutletsInteractor> _listOutletsInteractorProvider;

  private final Provider<SetCurrentOutletGuidInteractor> _setCurrentOutletGuidInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<GetSynchronizationEventFlowInteractor> _getSyncEventFlowInteractorProvider;

  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  public BindToOutletViewModelFactory_Factory(
      Provider<ListOutletsInteractor> _listOutletsInteractorProvider,
      Provider<SetCurrentOutletGuidInteractor> _setCurrentOutletGuidInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetSynchronizationEventFlowInteractor> _getSyncEventFlowInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    this._listOutletsInteractorProvider = _listOutletsInteractorProvider;
    this._setCurrentOutletGuidInteractorProvider = _setCurrentOutletGuidInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this._getSyncEventFlowInteractorProvider = _getSyncEventFlowInteractorProvider;
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
  }

  @Override
  public BindToOutletViewModelFactory get() {
    // No caching here: each call queries all five providers again, so whether the interactors are
    // shared between factories depends only on how each provider was scoped.
    return newInstance(_listOutletsInteractorProvider.get(), _setCurrentOutletGuidInteractorProvider.get(), _logEventInteractorProvider.get(), _getSyncEventFlowInteractorProvider.get(), getSupportInfoInteractorProvider.get());
  }

  /**
   * Same result as calling the constructor with the same five providers.
   */
  public static BindToOutletViewModelFactory_Factory create(
      Provider<ListOutletsInteractor> _listOutletsInteractorProvider,
      Provider<SetCurrentOutletGuidInteractor> _setCurrentOutletGuidInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetSynchronizationEventFlowInteractor> _getSyncEventFlowInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    return new BindToOutletViewModelFactory_Factory(_listOutletsInteractorProvider, _setCurrentOutletGuidInteractorProvider, _logEventInteractorProvider, _getSyncEventFlowInteractorProvider, getSupportInfoInteractorProvider);
  }

  /**
   * Argument order matches the BindToOutletViewModelFactory constructor: list outlets, set current
   * outlet guid, log event, sync event flow, then support info.
   */
  public static BindToOutletViewModelFactory newInstance(
      ListOutletsInteractor _listOutletsInteractor,
      SetCurrentOutletGuidInteractor _setCurrentOutletGuidInteractor,
      LogEventInteractor _logEventInteractor,
      GetSynchronizationEventFlowInteractor _getSyncEventFlowInteractor,
      GetSupportInfoInteractor getSupportInfoInteractor) {
    return new BindToOutletViewModelFactory(_listOutletsInteractor, _setCurrentOutletGuidInteractor, _logEventInteractor, _getSyncEventFlowInteractor, getSupportInfoInteractor);
  }
}
