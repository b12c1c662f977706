/*
 * Fills the seven interactor fields of a SaleScannerPositionFlowFragment from Dagger providers.
 * The constructor or create stores one Provider per dependency. injectMembers then calls get() on
 * each provider in a fixed order and passes each result to a matching static setter, which writes
 * the fragment field directly. The static setters are public, so they can also set a single field
 * without building the injector.
 */
package ru.melnenia.flows.salescannerposition;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;

/**
 * Its only state is the seven providers, so one injector can fill any number of fragments, and
 * each injectMembers call asks the providers again.
 */
public final class SaleScannerPositionFlowFragment_MembersInjector implements
    MembersInjector<SaleScannerPositionFlowFragment> {
  /**
   * Each field keeps the provider rather than the interactor, so no interactor is fetched until
   * injectMembers runs. Whether get() returns a shared object or a new one depends on how the
   * provider is bound, not on this class.
   */
  private final Provider<ReadGoodInteractor> readGoodInteractorProvider;

  private final Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  private final Provider<CreateDealPositionByScannedCodeInteractor> createDealPositionByScannedCodeInteractorProvider;

  private final Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider;

  /**
   * Parameters arrive in the same order as the fields and as create forwards them. Each Provider
   * is typed, so swapping two providers of different types would not compile.
   */
  public SaleScannerPositionFlowFragment_MembersInjector(
      Provider<ReadGoodInteractor> readGoodInteractorProvider,
      Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<CreateDealPositionByScannedCodeInteractor> createDealPositionByScannedCodeInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    this.readGoodInteractorProvider = readGoodInteractorProvider;
    this.createDealPositionForGoodInteractorProvider = createDealPositionForGoodInteractorProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.createDealPositionByScannedCodeInteractorProvider = createDealPositionByScannedCodeInteractorProvider;
    this.addOrUpdatePositionInSaleInteractorProvider = addOrUpdatePositionInSaleInteractorProvider;
  }

  /**
   * Static entry point equivalent to the constructor: it passes the seven providers on unchanged
   * and in the same order.
   */
  public static MembersInjector<SaleScannerPositionFlowFragment> create(
      Provider<ReadGoodInteractor> readGoodInteractorProvider,
      Provider<CreateDealPositionForGoodInteractor> createDealPositionForGoodInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<CreateDealPositionByScannedCodeInteractor> createDealPositionByScannedCodeInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    return new SaleScannerPositionFlowFragment_MembersInjector(readGoodInteractorProvider, createDealPositionForGoodInteractorProvider, readSaleInteractorProvider, updateSaleInteractorProvider, getCurrentRoleInteractorProvider, createDealPositionByScannedCodeInteractorProvider, addOrUpdatePositionInSaleInteractorProvider);
  }

  /**
   * Makes one get() call per provider on every call and sets every field. The fragment must be
   * non-null, because the first setter dereferences it. If a provider throws, injection stops
   * partway: earlier fields stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(SaleScannerPositionFlowFragment instance) {
    injectReadGoodInteractor(instance, readGoodInteractorProvider.get());
    injectCreateDealPositionForGoodInteractor(instance, createDealPositionForGoodInteractorProvider.get());
    injectReadSaleInteractor(instance, readSaleInteractorProvider.get());
    injectUpdateSaleInteractor(instance, updateSaleInteractorProvider.get());
    injectGetCurrentRoleInteractor(instance, getCurrentRoleInteractorProvider.get());
    injectCreateDealPositionByScannedCodeInteractor(instance, createDealPositionByScannedCodeInteractorProvider.get());
    injectAddOrUpdatePositionInSaleInteractor(instance, addOrUpdatePositionInSaleInteractorProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the fragment's readGoodInteractor field
   * is not private. The same holds for every field the setters below assign.
   */
  public static void injectReadGoodInteractor(SaleScannerPositionFlowFragment instance,
      ReadGoodInteractor readGoodInteractor) {
    instance.readGoodInteractor = readGoodInteractor;
  }

  public static void injectCreateDealPositionForGoodInteractor(
      SaleScannerPositionFlowFragment instance,
      CreateDealPositionForGoodInteractor createDealPositionForGoodInteractor) {
    instance.createDealPositionForGoodInteractor = createDealPositionForGoodInteractor;
  }

  public static void injectReadSaleInteractor(SaleScannerPositionFlowFragment instance,
      ReadSaleInteractor readSaleInteractor) {
    instance.readSaleInteractor = readSaleInteractor;
  }

  public static void injectUpdateSaleInteractor(SaleScannerPositionFlowFragment instance,
      UpdateSaleInteractor updateSaleInteractor) {
    instance.updateSaleInteractor = updateSaleInteractor;
  }

  public static void injectGetCurrentRoleInteractor(SaleScannerPositionFlowFragment instance,
      GetCurrentRoleInteractor getCurrentRoleInteractor) {
    instance.getCurrentRoleInteractor = getCurrentRoleInteractor;
  }

  /**
   * A null argument is stored as it is, because no check is made here or in the other setters.
   */
  public static void injectCreateDealPositionByScannedCodeInteractor(
      SaleScannerPositionFlowFragment instance,
      CreateDealPositionByScannedCodeInteractor createDealPositionByScannedCodeInteractor) {
    instance.createDealPositionByScannedCodeInteractor = createDealPositionByScannedCodeInteractor;
  }

  public static void injectAddOrUpdatePositionInSaleInteractor(
      SaleScannerPositionFlowFragment instance,
      AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor) {
    instance.addOrUpdatePositionInSaleInteractor = addOrUpdatePositionInSaleInteractor;
  }
}
