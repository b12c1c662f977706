/*
 * Fills the six interactor fields of a SaleCatalogPositionFragment. An instance made through
 * create holds one Provider per interactor. In injectMembers it calls each provider's get once and
 * passes the result to the matching static setter. The static setters assign the field directly
 * with no null check and no other effect, so they can also be called alone, as
 * DaggerSaleCatalogPositionFlowComponent does after checking the values itself. Fields are written
 * in a fixed order: read good, create deal position, read sale, add or update position, log event,
 * update sale.
 */
package ru.melnenia.flows.salecatalogposition;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class SaleCatalogPositionFragment_MembersInjector implements MembersInjector<SaleCatalogPositionFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again, and a
   * provider may hand out a new instance each time.
   */
  private final Provider<ReadGoodInteractor> readGoodInteractorProvider;

  private final Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  /**
   * Only stores the providers and does not call them; nothing is resolved until injectMembers.
   */
  public SaleCatalogPositionFragment_MembersInjector(
      Provider<ReadGoodInteractor> readGoodInteractorProvider,
      Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    this.readGoodInteractorProvider = readGoodInteractorProvider;
    this.createDealPositionForGoodInteractorProvider = createDealPositionForGoodInteractorProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.addOrUpdatePositionInSaleInteractorProvider = addOrUpdatePositionInSaleInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
  }

  /**
   * A static factory that passes the six providers to the constructor in the same order. Since all
   * six types differ, a wrong order would not compile.
   */
  public static MembersInjector<SaleCatalogPositionFragment> create(
      Provider<ReadGoodInteractor> readGoodInteractorProvider,
      Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    return new SaleCatalogPositionFragment_MembersInjector(readGoodInteractorProvider, createDealPositionForGoodInteractorProvider, readSaleInteractorProvider, addOrUpdatePositionInSaleInteractorProvider, logEventInteractorProvider, updateSaleInteractorProvider);
  }

  @Override
  public void injectMembers(SaleCatalogPositionFragment instance) {
    // If a provider throws, injection stops partway: fields set before it keep their new values,
    // and the ones after it stay unchanged.
    injectReadGoodInteractor(instance, readGoodInteractorProvider.get());
    injectCreateDealPositionForGoodInteractor(instance, createDealPositionForGoodInteractorProvider.get());
    injectReadSaleInteractor(instance, readSaleInteractorProvider.get());
    injectAddOrUpdatePositionInSaleInteractor(instance, addOrUpdatePositionInSaleInteractorProvider.get());
    injectLogEventInteractor(instance, logEventInteractorProvider.get());
    injectUpdateSaleInteractor(instance, updateSaleInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so the field in SaleCatalogPositionFragment cannot be private. A
   * null argument is stored as it is.
   */
  public static void injectReadGoodInteractor(SaleCatalogPositionFragment instance,
      ReadGoodInteractor readGoodInteractor) {
    instance.readGoodInteractor = readGoodInteractor;
  }

  public static void injectCreateDealPositionForGoodInteractor(
      SaleCatalogPositionFragment instance,
      CreateDealPositionForGoodInteractor createDealPositionForGoodInteractor) {
    instance.createDealPositionForGoodInteractor = createDealPositionForGoodInteractor;
  }

  public static void injectReadSaleInteractor(SaleCatalogPositionFragment instance,
      ReadSaleInteractor readSaleInteractor) {
    instance.readSaleInteractor = readSaleInteractor;
  }

  public static void injectAddOrUpdatePositionInSaleInteractor(
      SaleCatalogPositionFragment instance,
      AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor) {
    instance.addOrUpdatePositionInSaleInteractor = addOrUpdatePositionInSaleInteractor;
  }

  public static void injectLogEventInteractor(SaleCatalogPositionFragment instance,
      LogEventInteractor logEventInteractor) {
    // A plain assignment like the others; calling a setter twice just overwrites the earlier
    // value.
    instance.logEventInteractor = logEventInteractor;
  }

  public static void injectUpdateSaleInteractor(SaleCatalogPositionFragment instance,
      UpdateSaleInteractor updateSaleInteractor) {
    instance.updateSaleInteractor = updateSaleInteractor;
  }
}
