/*
 * Writes the two injected dependencies straight into a SelectMarksWithCodeToBeDeletedFragment.
 * injectMembers takes one value from each provider per call and passes it to the static setters.
 * The component in this package also calls those setters directly, with values it builds itself.
 */
package ru.melnenia.features.sales.edit.withcode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.tools.ScannerDeviceHandler;

public final class SelectMarksWithCodeToBeDeletedFragment_MembersInjector
    implements MembersInjector<SelectMarksWithCodeToBeDeletedFragment> {
  private final Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider;

  private final Provider<SelectMarksWithCodeToBeDeletedViewModelFactory> viewModelFactoryProvider;

  public SelectMarksWithCodeToBeDeletedFragment_MembersInjector(
      Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider,
      Provider<SelectMarksWithCodeToBeDeletedViewModelFactory> viewModelFactoryProvider) {
    this.scannerDeviceHandlerProvider = scannerDeviceHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectMarksWithCodeToBeDeletedFragment> create(
      Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider,
      Provider<SelectMarksWithCodeToBeDeletedViewModelFactory> viewModelFactoryProvider) {
    return new SelectMarksWithCodeToBeDeletedFragment_MembersInjector(scannerDeviceHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectMarksWithCodeToBeDeletedFragment instance) {
    // Each call fetches new values, so injecting twice replaces both fields; the handler is set
    // before the view model factory.
    injectScannerDeviceHandler(instance, scannerDeviceHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectScannerDeviceHandler(SelectMarksWithCodeToBeDeletedFragment instance,
      ScannerDeviceHandler scannerDeviceHandler) {
    // A direct field write from the same package, so the fragment field cannot be private; no null
    // check is made.
    instance.scannerDeviceHandler = scannerDeviceHandler;
  }

  public static void injectViewModelFactory(SelectMarksWithCodeToBeDeletedFragment instance,
      SelectMarksWithCodeToBeDeletedViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
