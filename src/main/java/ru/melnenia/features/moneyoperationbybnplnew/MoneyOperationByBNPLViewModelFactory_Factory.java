/*
 * Creates MoneyOperationByBNPLViewModelFactory from twelve providers, one per constructor
 * argument. They cover the screen's input params, a string resolver, a scan type detector, and
 * nine interactors for the terminal, telemetry, sale, sale session, GUID, app configuration and QR
 * skip setting. create stores the providers; get resolves all of them and calls newInstance, which
 * callers can also use directly when they already hold the values. Nothing is cached, so each get
 * yields a new view model factory.
 */
package ru.melnenia.features.moneyoperationbybnplnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.CreateGuidInteractor;
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor;
import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor;
import ru.melnenia.core.interactors.global.ShouldSkipQRScanningForBNPLPaymentInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class MoneyOperationByBNPLViewModelFactory_Factory implements Factory<MoneyOperationByBNPLViewModelFactory> {
  /**
   * Holds only the provider; the params are read from it at each get, not at construction.
   */
  private final Provider<MoneyOperationByBNPLInputParams> paramsProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Each of these fields holds one provider and is read only inside get.
   */
  private final Provider<GetDefaultBNPLTerminalInteractor> getDefaultBNPLTerminalInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<CreateGuidInteractor> createGuidInteractorProvider;

  private final Provider<ShouldSkipQRScanningForBNPLPaymentInteractor> shouldSkipQRScanningForBNPLPaymentInteractorProvider;

  private final Provider<SetSkipQRScanningForBNPLPaymentInteractor> setSkipQRScanningForBNPLPaymentInteractorProvider;

  /**
   * The detector is a built object, not an interactor; through the component shown here it depends
   * on a ScannerDeviceHandler and a camera availability interactor.
   */
  private final Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  /**
   * Stores the providers without calling them, so building this factory does no work and cannot
   * fail on a missing dependency until get.
   */
  public MoneyOperationByBNPLViewModelFactory_Factory(
      Provider<MoneyOperationByBNPLInputParams> paramsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<GetDefaultBNPLTerminalInteractor> getDefaultBNPLTerminalInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<CreateGuidInteractor> createGuidInteractorProvider,
      Provider<ShouldSkipQRScanningForBNPLPaymentInteractor> shouldSkipQRScanningForBNPLPaymentInteractorProvider,
      Provider<SetSkipQRScanningForBNPLPaymentInteractor> setSkipQRScanningForBNPLPaymentInteractorProvider,
      Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    // Every parameter has a distinct type, so a swapped pair of providers would fail to compile
    // instead of silently passing the wrong object.
    this.paramsProvider = paramsProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.getDefaultBNPLTerminalInteractorProvider = getDefaultBNPLTerminalInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.createGuidInteractorProvider = createGuidInteractorProvider;
    this.shouldSkipQRScanningForBNPLPaymentInteractorProvider = shouldSkipQRScanningForBNPLPaymentInteractorProvider;
    this.setSkipQRScanningForBNPLPaymentInteractorProvider = setSkipQRScanningForBNPLPaymentInteractorProvider;
    this.preferredScanTypeDetectorProvider = preferredScanTypeDetectorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.getAppConfigurationInteractorProvider = getAppConfigurationInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
  }

  @Override
  public MoneyOperationByBNPLViewModelFactory get() {
    // Java evaluates these arguments left to right, one get per provider. If any provider throws,
    // no view model factory is created and the providers after it are not queried.
    return newInstance(paramsProvider.get(), stringResolverProvider.get(), getDefaultBNPLTerminalInteractorProvider.get(), logEventInteractorProvider.get(), updateSaleInteractorProvider.get(), createGuidInteractorProvider.get(), shouldSkipQRScanningForBNPLPaymentInteractorProvider.get(), setSkipQRScanningForBNPLPaymentInteractorProvider.get(), preferredScanTypeDetectorProvider.get(), getSaleSessionInteractorProvider.get(), getAppConfigurationInteractorProvider.get(), updateSaleSessionInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; offered as a static entry point so callers need not use new.
   */
  public static MoneyOperationByBNPLViewModelFactory_Factory create(
      Provider<MoneyOperationByBNPLInputParams> paramsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<GetDefaultBNPLTerminalInteractor> getDefaultBNPLTerminalInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<CreateGuidInteractor> createGuidInteractorProvider,
      Provider<ShouldSkipQRScanningForBNPLPaymentInteractor> shouldSkipQRScanningForBNPLPaymentInteractorProvider,
      Provider<SetSkipQRScanningForBNPLPaymentInteractor> setSkipQRScanningForBNPLPaymentInteractorProvider,
      Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    return new MoneyOperationByBNPLViewModelFactory_Factory(paramsProvider, stringResolverProvider, getDefaultBNPLTerminalInteractorProvider, logEventInteractorProvider, updateSaleInteractorProvider, createGuidInteractorProvider, shouldSkipQRScanningForBNPLPaymentInteractorProvider, setSkipQRScanningForBNPLPaymentInteractorProvider, preferredScanTypeDetectorProvider, getSaleSessionInteractorProvider, getAppConfigurationInteractorProvider, updateSaleSessionInteractorProvider);
  }

  /**
   * This argument order fixes the order of the MoneyOperationByBNPLViewModelFactory constructor
   * call. A change to that constructor must be mirrored here, in get, and in the component that
   * calls the constructor directly.
   */
  public static MoneyOperationByBNPLViewModelFactory newInstance(
      MoneyOperationByBNPLInputParams params, StringResolver stringResolver,
      GetDefaultBNPLTerminalInteractor getDefaultBNPLTerminalInteractor,
      LogEventInteractor logEventInteractor, UpdateSaleInteractor updateSaleInteractor,
      CreateGuidInteractor createGuidInteractor,
      ShouldSkipQRScanningForBNPLPaymentInteractor shouldSkipQRScanningForBNPLPaymentInteractor,
      SetSkipQRScanningForBNPLPaymentInteractor setSkipQRScanningForBNPLPaymentInteractor,
      PreferredScanTypeDetector preferredScanTypeDetector,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      GetAppConfigurationInteractor getAppConfigurationInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor) {
    // The arguments are passed through unchecked, so any null handling is left to the constructor.
    return new MoneyOperationByBNPLViewModelFactory(params, stringResolver, getDefaultBNPLTerminalInteractor, logEventInteractor, updateSaleInteractor, createGuidInteractor, shouldSkipQRScanningForBNPLPaymentInteractor, setSkipQRScanningForBNPLPaymentInteractor, preferredScanTypeDetector, getSaleSessionInteractor, getAppConfigurationInteractor, updateSaleSessionInteractor);
  }
}
