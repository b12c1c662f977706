/*
 * Assembles SelectPositionsToRefundViewModelFactory for Dagger from seven dependencies: session
 * checking, sale reading, session management, UI model mapping, UI model update handling, scan
 * model mapping and event logging. The constructor or create() stores one Provider per dependency
 * without calling any of them. get() then pulls one value from each provider and hands them to
 * newInstance, which forwards them to the view model factory's constructor in a fixed order.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package ru.melnenia.features.selectpositionstorefund.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.selectpositionstorefund.domain.SessionManager;
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.SelectPositionsToRefundScanModelMapper;
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionChecker;
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelMapper;
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModelUpdateHandler;

public final class SelectPositionsToRefundViewModelFactory_Factory implements Factory<SelectPositionsToRefundViewModelFactory> {
  /**
   * Each provider field is read only in get(), once per view model factory built.
   */
  private final Provider<SessionChecker> sessionCheckerProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SelectPositionsToRefundUiModelMapper> uiModelMapperProvider;

  private final Provider<SelectPositionsToRefundUiModelUpdateHandler> uiModelUpdateHandlerProvider;

  /**
   * Holds the provider of SelectPositionsToRefundScanModelMapper, whose value becomes the sixth
   * constructor argument.
   */
  private final Provider<SelectPositionsToRefundScanModelMapper> uiModelScanMapperProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  public SelectPositionsToRefundViewModelFactory_Factory(
      Provider<SessionChecker> sessionCheckerProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SelectPositionsToRefundUiModelMapper> uiModelMapperProvider,
      Provider<SelectPositionsToRefundUiModelUpdateHandler> uiModelUpdateHandlerProvider,
      Provider<SelectPositionsToRefundScanModelMapper> uiModelScanMapperProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.sessionCheckerProvider = sessionCheckerProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.uiModelUpdateHandlerProvider = uiModelUpdateHandlerProvider;
    this.uiModelScanMapperProvider = uiModelScanMapperProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public SelectPositionsToRefundViewModelFactory get() {
    // Providers are called left to right in the order of the target constructor's parameters. All
    // seven types differ, so a wrong argument order fails to compile rather than wiring the wrong
    // dependency.
    return newInstance(sessionCheckerProvider.get(), readSaleInteractorProvider.get(), sessionManagerProvider.get(), uiModelMapperProvider.get(), uiModelUpdateHandlerProvider.get(), uiModelScanMapperProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the providers, so no dependency is
   * created until get() runs.
   */
  public static SelectPositionsToRefundViewModelFactory_Factory create(
      Provider<SessionChecker> sessionCheckerProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SelectPositionsToRefundUiModelMapper> uiModelMapperProvider,
      Provider<SelectPositionsToRefundUiModelUpdateHandler> uiModelUpdateHandlerProvider,
      Provider<SelectPositionsToRefundScanModelMapper> uiModelScanMapperProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new SelectPositionsToRefundViewModelFactory_Factory(sessionCheckerProvider, readSaleInteractorProvider, sessionManagerProvider, uiModelMapperProvider, uiModelUpdateHandlerProvider, uiModelScanMapperProvider, logEventInteractorProvider);
  }

  /**
   * Builds the view model factory from ready values instead of providers. get() delegates here, so
   * both paths construct it the same way.
   */
  public static SelectPositionsToRefundViewModelFactory newInstance(
      SessionChecker sessionChecker, ReadSaleInteractor readSaleInteractor,
      SessionManager sessionManager, SelectPositionsToRefundUiModelMapper uiModelMapper,
      SelectPositionsToRefundUiModelUpdateHandler uiModelUpdateHandler,
      SelectPositionsToRefundScanModelMapper uiModelScanMapper,
      LogEventInteractor logEventInteractor) {
    return new SelectPositionsToRefundViewModelFactory(sessionChecker, readSaleInteractor, sessionManager, uiModelMapper, uiModelUpdateHandler, uiModelScanMapper, logEventInteractor);
  }
}
