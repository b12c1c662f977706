/*
 * Builds a LocalRecordsArchiver for the dependency graph by handing the work to the Basic module's
 * provider method. The factory keeps the module and one Provider for each of four repositories.
 * Each get() call takes a sales, fiscal documents, transactions and sale sessions repository from
 * those providers and passes them to the module in that fixed order. A null result is rejected.
 * The static create and provide methods let callers build the factory, or run the module logic
 * directly without a factory instance.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.services.archiving.LocalRecordsArchiver;

public final class Basic_ProvideLocalRecordsArchiver$core_releaseFactory implements Factory<LocalRecordsArchiver> {
  /**
   * The module whose provideLocalRecordsArchiver$core_release method does the real construction;
   * this class adds no logic of its own.
   */
  private final Basic module;

  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  public Basic_ProvideLocalRecordsArchiver$core_releaseFactory(Basic module, Provider<SalesRepository> salesRepositoryProvider, Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider, Provider<TransactionsRepository> transactionsRepositoryProvider, Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    this.module = module;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.fiscalDocumentsRepositoryProvider = fiscalDocumentsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
  }

  /**
   * Resolves all four repositories on every call, so whether they are shared or fresh instances
   * depends on how each provider is scoped, not on this factory.
   */
  @Override
  public LocalRecordsArchiver get() {
    return provideLocalRecordsArchiver$core_release(module, salesRepositoryProvider.get(), fiscalDocumentsRepositoryProvider.get(), transactionsRepositoryProvider.get(), saleSessionsRepositoryProvider.get());
  }

  public static Basic_ProvideLocalRecordsArchiver$core_releaseFactory create(Basic module, Provider<SalesRepository> salesRepositoryProvider, Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider, Provider<TransactionsRepository> transactionsRepositoryProvider, Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    return new Basic_ProvideLocalRecordsArchiver$core_releaseFactory(module, salesRepositoryProvider, fiscalDocumentsRepositoryProvider, transactionsRepositoryProvider, saleSessionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * archiver never reaches an injection site. The argument order here must match the module
   * method's parameter list exactly.
   */
  public static LocalRecordsArchiver provideLocalRecordsArchiver$core_release(Basic instance, SalesRepository salesRepository, FiscalDocumentsRepository fiscalDocumentsRepository, TransactionsRepository transactionsRepository, SaleSessionsRepository saleSessionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRecordsArchiver$core_release(salesRepository, fiscalDocumentsRepository, transactionsRepository, saleSessionsRepository));
  }
}
