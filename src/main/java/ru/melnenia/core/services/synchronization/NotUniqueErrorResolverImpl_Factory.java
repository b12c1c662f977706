/*
 * Supplies NotUniqueErrorResolverImpl instances built from eight dependencies: five repositories
 * (fiscal registrars, fiscal documents, sale sessions, terminals, transactions), the Prefs store,
 * the ApiClient and Telemetry. The factory holds a Provider for each and resolves none of them
 * until get(), which fetches all eight in constructor order and passes them to newInstance. Within
 * this factory, newInstance is the only call to the NotUniqueErrorResolverImpl constructor, so a
 * change to that constructor's parameters has to be mirrored in newInstance, get(), create() and
 * the constructor here. Every get() yields a new resolver object.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.TerminalsRepository;
import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.telemetry.Telemetry;

public final class NotUniqueErrorResolverImpl_Factory implements Factory<NotUniqueErrorResolverImpl> {
  /**
   * One field per constructor dependency; each is read only inside get().
   */
  private final Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider;

  private final Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider;

  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  private final Provider<TerminalsRepository> terminalsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * Parameters are positional, but every provider has a different type argument, so passing two of
   * them in swapped order fails to compile rather than wiring the wrong dependency.
   */
  public NotUniqueErrorResolverImpl_Factory(Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider,
      Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider,
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<TerminalsRepository> terminalsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Telemetry> telemetryProvider) {
    this.fiscalRegistrarsRepositoryProvider = fiscalRegistrarsRepositoryProvider;
    this.fiscalDocumentsRepositoryProvider = fiscalDocumentsRepositoryProvider;
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
    this.terminalsRepositoryProvider = terminalsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public NotUniqueErrorResolverImpl get() {
    // Resolution happens on every call, so the resolver receives whatever the providers return at
    // that moment; a provider that throws stops construction and the exception propagates out of
    // get().
    return newInstance(fiscalRegistrarsRepositoryProvider.get(), fiscalDocumentsRepositoryProvider.get(), saleSessionsRepositoryProvider.get(), terminalsRepositoryProvider.get(), transactionsRepositoryProvider.get(), prefsProvider.get(), apiClientProvider.get(), telemetryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static NotUniqueErrorResolverImpl_Factory create(Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider,
      Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider,
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<TerminalsRepository> terminalsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Telemetry> telemetryProvider) {
    return new NotUniqueErrorResolverImpl_Factory(fiscalRegistrarsRepositoryProvider, fiscalDocumentsRepositoryProvider, saleSessionsRepositoryProvider, terminalsRepositoryProvider, transactionsRepositoryProvider, prefsProvider, apiClientProvider, telemetryProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers already holding all eight
   * dependencies.
   */
  public static NotUniqueErrorResolverImpl newInstance(FiscalRegistrarsRepository fiscalRegistrarsRepository, FiscalDocumentsRepository fiscalDocumentsRepository, SaleSessionsRepository saleSessionsRepository, TerminalsRepository terminalsRepository, TransactionsRepository transactionsRepository, Prefs prefs, ApiClient apiClient, Telemetry telemetry) {
    return new NotUniqueErrorResolverImpl(fiscalRegistrarsRepository, fiscalDocumentsRepository, saleSessionsRepository, terminalsRepository, transactionsRepository, prefs, apiClient, telemetry);
  }
}
