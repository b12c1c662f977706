/*
 * Builds OpenSaleLiteViewModelFactoryNew objects for Dagger from five providers: navigation, sale
 * storage, contacts prefix handling, event logging and the deal-position strategy chooser. get()
 * resolves them in field order and passes the results to newInstance, which only calls the
 * constructor. This is the widest of the view-model factories shown here, combining the
 * dependencies that the customer-data and payment-amount factories take separately.
 */
package ru.melnenia.features.opensalelite.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler;
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage;
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser;
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator;

public final class OpenSaleLiteViewModelFactoryNew_Factory implements Factory<OpenSaleLiteViewModelFactoryNew> {
  private final Provider<OpenSaleLiteNavigator> navigatorProvider;

  private final Provider<ProcessingSaleStorage> processingSaleStorageProvider;

  private final Provider<ContactsPrefixHandler> contactsPrefixHandlerProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Supplies the SaleDealPositionsUpdateStrategyChooser. It comes last here, whereas the
   * payment-amount factory takes it third.
   */
  private final Provider<SaleDealPositionsUpdateStrategyChooser> dealPositionCreatorStrategyChooserProvider;

  public OpenSaleLiteViewModelFactoryNew_Factory(Provider<OpenSaleLiteNavigator> navigatorProvider,
      Provider<ProcessingSaleStorage> processingSaleStorageProvider,
      Provider<ContactsPrefixHandler> contactsPrefixHandlerProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<SaleDealPositionsUpdateStrategyChooser> dealPositionCreatorStrategyChooserProvider) {
    this.navigatorProvider = navigatorProvider;
    this.processingSaleStorageProvider = processingSaleStorageProvider;
    this.contactsPrefixHandlerProvider = contactsPrefixHandlerProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.dealPositionCreatorStrategyChooserProvider = dealPositionCreatorStrategyChooserProvider;
  }

  @Override
  public OpenSaleLiteViewModelFactoryNew get() {
    // Five get() calls run on each invocation, so every call produces a new factory unless the
    // component caches this binding.
    return newInstance(navigatorProvider.get(), processingSaleStorageProvider.get(), contactsPrefixHandlerProvider.get(), logEventInteractorProvider.get(), dealPositionCreatorStrategyChooserProvider.get());
  }

  public static OpenSaleLiteViewModelFactoryNew_Factory create(
      Provider<OpenSaleLiteNavigator> navigatorProvider,
      Provider<ProcessingSaleStorage> processingSaleStorageProvider,
      Provider<ContactsPrefixHandler> contactsPrefixHandlerProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<SaleDealPositionsUpdateStrategyChooser> dealPositionCreatorStrategyChooserProvider) {
    return new OpenSaleLiteViewModelFactoryNew_Factory(navigatorProvider, processingSaleStorageProvider, contactsPrefixHandlerProvider, logEventInteractorProvider, dealPositionCreatorStrategyChooserProvider);
  }

  public static OpenSaleLiteViewModelFactoryNew newInstance(OpenSaleLiteNavigator navigator,
      ProcessingSaleStorage processingSaleStorage, ContactsPrefixHandler contactsPrefixHandler,
      LogEventInteractor logEventInteractor,
      SaleDealPositionsUpdateStrategyChooser dealPositionCreatorStrategyChooser) {
    // Constructor order is navigator, storage, prefix handler, logger, chooser. The types are
    // distinct, so a mismatch fails to compile rather than misassigning arguments.
    return new OpenSaleLiteViewModelFactoryNew(navigator, processingSaleStorage, contactsPrefixHandler, logEventInteractor, dealPositionCreatorStrategyChooser);
  }
}
