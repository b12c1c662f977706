/*
 * Builds a SynchronizedEntitiesValidator for the dependency graph from six repositories, which are
 * handed to the Basic module's provide method. The constructor and create only store the module
 * and the providers, so no repository is resolved until get runs. Each get call resolves all six
 * providers again and calls the module method anew; this class caches nothing, so any reuse of a
 * validator or repository must come from the providers or the module. get and direct callers both
 * go through the static provide method, which rejects a null result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.repository.TerminalsRepository;
import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.services.synchronization.SynchronizedEntitiesValidator;

public final class Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory implements Factory<SynchronizedEntitiesValidator> {
  /**
   * Module whose provide method does the construction; the same reference is used by every get
   * call, so any state it holds is shared across them.
   */
  private final Basic module;

  private final Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider;

  private final Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider;

  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<TerminalsRepository> terminalsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  /**
   * Only stores references and checks nothing; a null module or provider shows up later as a
   * NullPointerException inside get.
   */
  public Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory(Basic module, Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider, Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider, Provider<SalesRepository> salesRepositoryProvider, Provider<TerminalsRepository> terminalsRepositoryProvider, Provider<TransactionsRepository> transactionsRepositoryProvider, Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    this.module = module;
    this.fiscalDocumentsRepositoryProvider = fiscalDocumentsRepositoryProvider;
    this.fiscalRegistrarsRepositoryProvider = fiscalRegistrarsRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.terminalsRepositoryProvider = terminalsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
  }

  @Override
  public SynchronizedEntitiesValidator get() {
    // Arguments are evaluated left to right, so repositories are resolved as fiscal documents,
    // fiscal registrars, sales, terminals, transactions, then sale sessions; if one provider
    // throws, the later ones are not called and the module method is never reached.
    return provideSynchronizedEntitiesValidator$core_release(module, fiscalDocumentsRepositoryProvider.get(), fiscalRegistrarsRepositoryProvider.get(), salesRepositoryProvider.get(), terminalsRepositoryProvider.get(), transactionsRepositoryProvider.get(), saleSessionsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain the factory without calling
   * new on it.
   */
  public static Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory create(Basic module, Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider, Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider, Provider<SalesRepository> salesRepositoryProvider, Provider<TerminalsRepository> terminalsRepositoryProvider, Provider<TransactionsRepository> transactionsRepositoryProvider, Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    return new Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory(module, fiscalDocumentsRepositoryProvider, fiscalRegistrarsRepositoryProvider, salesRepositoryProvider, terminalsRepositoryProvider, transactionsRepositoryProvider, saleSessionsRepositoryProvider);
  }

  public static SynchronizedEntitiesValidator provideSynchronizedEntitiesValidator$core_release(Basic instance, FiscalDocumentsRepository fiscalDocumentsRepository, FiscalRegistrarsRepository fiscalRegistrarsRepository, SalesRepository salesRepository, TerminalsRepository terminalsRepository, TransactionsRepository transactionsRepository, SaleSessionsRepository saleSessionsRepository) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // NullPointerException otherwise, so no caller of this method or of get ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSynchronizedEntitiesValidator$core_release(fiscalDocumentsRepository, fiscalRegistrarsRepository, salesRepository, terminalsRepository, transactionsRepository, saleSessionsRepository));
  }
}
