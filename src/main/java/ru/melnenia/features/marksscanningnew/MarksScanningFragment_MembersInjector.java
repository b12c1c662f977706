/*
 * Sets the two injected fields of a MarksScanningFragment: the view-model factory and the scanner
 * device handler. injectMembers pulls one value from each stored provider, factory first. The
 * static setters let a component pass objects it has already built, as
 * DaggerMarksScanningComponent does, bypassing the providers.
 */
package ru.melnenia.features.marksscanningnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.tools.ScannerDeviceHandler;

public final class MarksScanningFragment_MembersInjector implements MembersInjector<MarksScanningFragment> {
  private final Provider<MarksScanningViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider;

  public MarksScanningFragment_MembersInjector(
      Provider<MarksScanningViewModelFactory> viewModelFactoryProvider,
      Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.scannerDeviceHandlerProvider = scannerDeviceHandlerProvider;
  }

  public static MembersInjector<MarksScanningFragment> create(
      Provider<MarksScanningViewModelFactory> viewModelFactoryProvider,
      Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider) {
    return new MarksScanningFragment_MembersInjector(viewModelFactoryProvider, scannerDeviceHandlerProvider);
  }

  @Override
  public void injectMembers(MarksScanningFragment instance) {
    // The providers are asked again on every call. Whether a fragment gets a shared or a new
    // instance depends on the providers passed to create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScannerDeviceHandler(instance, scannerDeviceHandlerProvider.get());
  }

  public static void injectViewModelFactory(MarksScanningFragment instance,
      MarksScanningViewModelFactory viewModelFactory) {
    // The field is written directly with no null check, so it must be accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScannerDeviceHandler(MarksScanningFragment instance,
      ScannerDeviceHandler scannerDeviceHandler) {
    instance.scannerDeviceHandler = scannerDeviceHandler;
  }
}
