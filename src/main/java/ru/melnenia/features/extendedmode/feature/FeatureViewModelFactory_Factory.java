/*
 * Creates FeatureViewModelFactory instances from two providers, one for the feature type and one
 * for the mode-setting interactor. create and the public constructor only store the providers.
 * get() pulls a value from each provider on every call and hands both to newInstance, so each call
 * yields a new factory object.
 */
package ru.melnenia.features.extendedmode.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;
import ru.melnenia.features.extendedmode.FeatureType;

public final class FeatureViewModelFactory_Factory implements Factory<FeatureViewModelFactory> {
  private final Provider<FeatureType> _featureTypeProvider;

  private final Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider;

  public FeatureViewModelFactory_Factory(Provider<FeatureType> _featureTypeProvider,
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider) {
    this._featureTypeProvider = _featureTypeProvider;
    this._setLifeposRetailModeForCurrentOutletInteractorProvider = _setLifeposRetailModeForCurrentOutletInteractorProvider;
  }

  @Override
  public FeatureViewModelFactory get() {
    // Values are fetched when get() runs, not at construction, so later calls receive whatever the
    // providers return at that time.
    return newInstance(_featureTypeProvider.get(), _setLifeposRetailModeForCurrentOutletInteractorProvider.get());
  }

  public static FeatureViewModelFactory_Factory create(
      Provider<FeatureType> _featureTypeProvider,
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider) {
    return new FeatureViewModelFactory_Factory(_featureTypeProvider, _setLifeposRetailModeForCurrentOutletInteractorProvider);
  }

  /**
   * Builds the factory directly, for callers that already hold both values and need no providers.
   */
  public static FeatureViewModelFactory newInstance(FeatureType _featureType,
      SetLifeposRetailModeForCurrentOutletInteractor _setLifeposRetailModeForCurrentOutletInteractor) {
    return new FeatureViewModelFactory(_featureType, _setLifeposRetailModeForCurrentOutletInteractor);
  }
}
