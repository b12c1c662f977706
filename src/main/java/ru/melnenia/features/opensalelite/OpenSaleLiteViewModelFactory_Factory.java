/*
 * Builds OpenSaleLiteViewModelFactory objects from a sale guid. get() asks the held Provider for
 * the guid on every call and passes it to newInstance, so each get() returns a new factory.
 */
package ru.melnenia.features.opensalelite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSaleLiteViewModelFactory_Factory implements Factory<OpenSaleLiteViewModelFactory> {
  private final Provider<String> _saleGuidProvider;

  public OpenSaleLiteViewModelFactory_Factory(Provider<String> _saleGuidProvider) {
    this._saleGuidProvider = _saleGuidProvider;
  }

  @Override
  public OpenSaleLiteViewModelFactory get() {
    // This class keeps no copy of the guid, so whether calls see the same value depends only on
    // the provider.
    return newInstance(_saleGuidProvider.get());
  }

  public static OpenSaleLiteViewModelFactory_Factory create(
      Provider<String> _saleGuidProvider) {
    return new OpenSaleLiteViewModelFactory_Factory(_saleGuidProvider);
  }

  public static OpenSaleLiteViewModelFactory newInstance(String _saleGuid) {
    return new OpenSaleLiteViewModelFactory(_saleGuid);
  }
}
