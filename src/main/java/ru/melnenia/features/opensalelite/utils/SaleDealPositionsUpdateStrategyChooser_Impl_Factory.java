/*
 * Provides SaleDealPositionsUpdateStrategyChooser.Impl to Dagger from two providers: an interactor
 * that fetches the not-specified unit of measure, and Android Resources. get() resolves both in
 * order and passes them to newInstance, which only calls the Impl constructor.
 */
package ru.melnenia.features.opensalelite.utils;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.uom.GetNotSpecifiedUomInteractor;

public final class SaleDealPositionsUpdateStrategyChooser_Impl_Factory implements Factory<SaleDealPositionsUpdateStrategyChooser.Impl> {
  private final Provider<GetNotSpecifiedUomInteractor> _getNotSpecifiedUomInteractorProvider;

  private final Provider<Resources> _resourcesProvider;

  public SaleDealPositionsUpdateStrategyChooser_Impl_Factory(
      Provider<GetNotSpecifiedUomInteractor> _getNotSpecifiedUomInteractorProvider,
      Provider<Resources> _resourcesProvider) {
    this._getNotSpecifiedUomInteractorProvider = _getNotSpecifiedUomInteractorProvider;
    this._resourcesProvider = _resourcesProvider;
  }

  @Override
  public SaleDealPositionsUpdateStrategyChooser.Impl get() {
    // Both providers are queried on every call, so a new chooser is built each time unless the
    // binding is scoped elsewhere.
    return newInstance(_getNotSpecifiedUomInteractorProvider.get(), _resourcesProvider.get());
  }

  public static SaleDealPositionsUpdateStrategyChooser_Impl_Factory create(
      Provider<GetNotSpecifiedUomInteractor> _getNotSpecifiedUomInteractorProvider,
      Provider<Resources> _resourcesProvider) {
    return new SaleDealPositionsUpdateStrategyChooser_Impl_Factory(_getNotSpecifiedUomInteractorProvider, _resourcesProvider);
  }

  public static SaleDealPositionsUpdateStrategyChooser.Impl newInstance(
      GetNotSpecifiedUomInteractor _getNotSpecifiedUomInteractor, Resources _resources) {
    // The interactor goes first and Resources second; the types differ, so a swap would be
    // rejected at compile time.
    return new SaleDealPositionsUpdateStrategyChooser.Impl(_getNotSpecifiedUomInteractor, _resources);
  }
}
