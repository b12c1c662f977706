/*
 * Lets Dagger build a SelectMarksWithCodeToBeDeletedViewModelFactory on demand from a provider of
 * PreferredScanTypeDetector. create() wraps the provider, and get() delegates to newInstance.
 */
package ru.melnenia.features.sales.edit.withcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class SelectMarksWithCodeToBeDeletedViewModelFactory_Factory implements Factory<SelectMarksWithCodeToBeDeletedViewModelFactory> {
  private final Provider<PreferredScanTypeDetector> _preferredScanTypeDetectorProvider;

  public SelectMarksWithCodeToBeDeletedViewModelFactory_Factory(
      Provider<PreferredScanTypeDetector> _preferredScanTypeDetectorProvider) {
    this._preferredScanTypeDetectorProvider = _preferredScanTypeDetectorProvider;
  }

  @Override
  public SelectMarksWithCodeToBeDeletedViewModelFactory get() {
    // No caching: each get() pulls a detector from the provider and returns a new factory.
    return newInstance(_preferredScanTypeDetectorProvider.get());
  }

  public static SelectMarksWithCodeToBeDeletedViewModelFactory_Factory create(
      Provider<PreferredScanTypeDetector> _preferredScanTypeDetectorProvider) {
    return new SelectMarksWithCodeToBeDeletedViewModelFactory_Factory(_preferredScanTypeDetectorProvider);
  }

  /**
   * Static path that skips the provider when the caller already holds a detector.
   */
  public static SelectMarksWithCodeToBeDeletedViewModelFactory newInstance(
      PreferredScanTypeDetector preferredScanTypeDetector) {
    return new SelectMarksWithCodeToBeDeletedViewModelFactory(preferredScanTypeDetector);
  }
}
