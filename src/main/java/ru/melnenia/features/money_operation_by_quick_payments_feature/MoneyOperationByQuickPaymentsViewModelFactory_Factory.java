/*
 * Creates MoneyOperationByQuickPaymentsViewModelFactory objects from nine inputs: the screen
 * params and eight collaborators. The object form keeps one Provider per input. On each get() it
 * asks every provider once and passes the values to newInstance. The static newInstance lets a
 * caller that already holds the values skip the providers, and create is the static way to build
 * the provider-based form.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor;
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor;
import ru.melnenia.core.interactors.terminals.GetQuickPaymentsTerminalByTerminalIdInteractor;
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor;
import ru.melnenia.core.interactors.transactions.SearchForQuickPaymentsTransactionInteractor;
import ru.melnenia.core.tools.StringResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoneyOperationByQuickPaymentsViewModelFactory_Factory implements Factory<MoneyOperationByQuickPaymentsViewModelFactory> {
  // Each field holds a Provider rather than a value. What get() receives, whether a new object or
  // a shared one, depends on how that provider was bound.
  private final Provider<MoneyOperationByQuickPaymentsParams> paramsProvider;

  private final Provider<GetDefaultQuickPaymentsTerminalInteractor> getDefaultQuickPaymentsTerminalInteractorProvider;

  private final Provider<GetDefaultQuickPaymentsDisplayInteractor> getDefaultQuickPaymentsDisplayInteractorProvider;

  private final Provider<GetQuickPaymentsTerminalByTerminalIdInteractor> getQuickPaymentsTerminalByTerminalIdInteractorProvider;

  private final Provider<CreateTerminalInteractor> createTerminalInteractorProvider;

  private final Provider<CreateTransactionInteractor> createTransactionInteractorProvider;

  private final Provider<SearchForQuickPaymentsTransactionInteractor> searchForQuickPaymentsTransactionInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<StringResolver> stringResolverProvider;

  // The providers are stored as given, without null checks. A null provider only fails, with
  // NullPointerException, on the first get().
  public MoneyOperationByQuickPaymentsViewModelFactory_Factory(
      Provider<MoneyOperationByQuickPaymentsParams> paramsProvider,
      Provider<GetDefaultQuickPaymentsTerminalInteractor> getDefaultQuickPaymentsTerminalInteractorProvider,
      Provider<GetDefaultQuickPaymentsDisplayInteractor> getDefaultQuickPaymentsDisplayInteractorProvider,
      Provider<GetQuickPaymentsTerminalByTerminalIdInteractor> getQuickPaymentsTerminalByTerminalIdInteractorProvider,
      Provider<CreateTerminalInteractor> createTerminalInteractorProvider,
      Provider<CreateTransactionInteractor> createTransactionInteractorProvider,
      Provider<SearchForQuickPaymentsTransactionInteractor> searchForQuickPaymentsTransactionInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.paramsProvider = paramsProvider;
    this.getDefaultQuickPaymentsTerminalInteractorProvider = getDefaultQuickPaymentsTerminalInteractorProvider;
    this.getDefaultQuickPaymentsDisplayInteractorProvider = getDefaultQuickPaymentsDisplayInteractorProvider;
    this.getQuickPaymentsTerminalByTerminalIdInteractorProvider = getQuickPaymentsTerminalByTerminalIdInteractorProvider;
    this.createTerminalInteractorProvider = createTerminalInteractorProvider;
    this.createTransactionInteractorProvider = createTransactionInteractorProvider;
    this.searchForQuickPaymentsTransactionInteractorProvider = searchForQuickPaymentsTransactionInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MoneyOperationByQuickPaymentsViewModelFactory get() {
    // The providers are queried in constructor order, once each per call. Each get() returns a new
    // view-model factory, so a caller that needs a single shared instance must keep the result.
    return newInstance(paramsProvider.get(), getDefaultQuickPaymentsTerminalInteractorProvider.get(), getDefaultQuickPaymentsDisplayInteractorProvider.get(), getQuickPaymentsTerminalByTerminalIdInteractorProvider.get(), createTerminalInteractorProvider.get(), createTransactionInteractorProvider.get(), searchForQuickPaymentsTransactionInteractorProvider.get(), logEventInteractorProvider.get(), stringResolverProvider.get());
  }

  // Every parameter has a different type, so passing the providers in the wrong order fails to
  // compile rather than silently swapping dependencies.
  public static MoneyOperationByQuickPaymentsViewModelFactory_Factory create(
      Provider<MoneyOperationByQuickPaymentsParams> paramsProvider,
      Provider<GetDefaultQuickPaymentsTerminalInteractor> getDefaultQuickPaymentsTerminalInteractorProvider,
      Provider<GetDefaultQuickPaymentsDisplayInteractor> getDefaultQuickPaymentsDisplayInteractorProvider,
      Provider<GetQuickPaymentsTerminalByTerminalIdInteractor> getQuickPaymentsTerminalByTerminalIdInteractorProvider,
      Provider<CreateTerminalInteractor> createTerminalInteractorProvider,
      Provider<CreateTransactionInteractor> createTransactionInteractorProvider,
      Provider<SearchForQuickPaymentsTransactionInteractor> searchForQuickPaymentsTransactionInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new MoneyOperationByQuickPaymentsViewModelFactory_Factory(paramsProvider, getDefaultQuickPaymentsTerminalInteractorProvider, getDefaultQuickPaymentsDisplayInteractorProvider, getQuickPaymentsTerminalByTerminalIdInteractorProvider, createTerminalInteractorProvider, createTransactionInteractorProvider, searchForQuickPaymentsTransactionInteractorProvider, logEventInteractorProvider, stringResolverProvider);
  }

  // Passes the values straight to the constructor without null checks. The component builds the
  // same object with a null check on each value taken from the core component, then calls the
  // constructor directly.
  public static MoneyOperationByQuickPaymentsViewModelFactory newInstance(
      MoneyOperationByQuickPaymentsParams params,
      GetDefaultQuickPaymentsTerminalInteractor getDefaultQuickPaymentsTerminalInteractor,
      GetDefaultQuickPaymentsDisplayInteractor getDefaultQuickPaymentsDisplayInteractor,
      GetQuickPaymentsTerminalByTerminalIdInteractor getQuickPaymentsTerminalByTerminalIdInteractor,
      CreateTerminalInteractor createTerminalInteractor,
      CreateTransactionInteractor createTransactionInteractor,
      SearchForQuickPaymentsTransactionInteractor searchForQuickPaymentsTransactionInteractor,
      LogEventInteractor logEventInteractor, StringResolver stringResolver) {
    // Each call returns a new object, so two calls with the same arguments still give two separate
    // view-model factories.
    return new MoneyOperationByQuickPaymentsViewModelFactory(params, getDefaultQuickPaymentsTerminalInteractor, getDefaultQuickPaymentsDisplayInteractor, getQuickPaymentsTerminalByTerminalIdInteractor, createTerminalInteractor, createTransactionInteractor, searchForQuickPaymentsTransactionInteractor, logEventInteractor, stringResolver);
  }
}
