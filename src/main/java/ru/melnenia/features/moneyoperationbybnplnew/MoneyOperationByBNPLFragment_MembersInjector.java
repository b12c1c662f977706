/*
 * Sets the two injected fields of MoneyOperationByBNPLFragment, its view model factory and its
 * scanner device handler. They come either from stored providers through injectMembers, or
 * directly through the static inject methods that the component calls.
 */
package ru.melnenia.features.moneyoperationbybnplnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.tools.ScannerDeviceHandler;

public final class MoneyOperationByBNPLFragment_MembersInjector implements MembersInjector<MoneyOperationByBNPLFragment> {
  private final Provider<MoneyOperationByBNPLViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider;

  public MoneyOperationByBNPLFragment_MembersInjector(
      Provider<MoneyOperationByBNPLViewModelFactory> viewModelFactoryProvider,
      Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.scannerDeviceHandlerProvider = scannerDeviceHandlerProvider;
  }

  public static MembersInjector<MoneyOperationByBNPLFragment> create(
      Provider<MoneyOperationByBNPLViewModelFactory> viewModelFactoryProvider,
      Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider) {
    return new MoneyOperationByBNPLFragment_MembersInjector(viewModelFactoryProvider, scannerDeviceHandlerProvider);
  }

  @Override
  public void injectMembers(MoneyOperationByBNPLFragment instance) {
    // Each call asks both providers for a value, so whether the fragment gets a shared or a fresh
    // instance depends on the providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScannerDeviceHandler(instance, scannerDeviceHandlerProvider.get());
  }

  public static void injectViewModelFactory(MoneyOperationByBNPLFragment instance,
      MoneyOperationByBNPLViewModelFactory viewModelFactory) {
    // A plain field assignment with no null check; the fields must stay non-private and visible in
    // this package for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScannerDeviceHandler(MoneyOperationByBNPLFragment instance,
      ScannerDeviceHandler scannerDeviceHandler) {
    instance.scannerDeviceHandler = scannerDeviceHandler;
  }
}
