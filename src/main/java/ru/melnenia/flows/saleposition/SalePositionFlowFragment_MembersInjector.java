/*
 * Fills the five interactor fields of SalePositionFlowFragment. An instance keeps one Provider per
 * interactor, and in injectMembers it calls each provider's get and passes the result to the
 * matching static setter. The setters can also be called directly, as
 * DaggerSalePositionFlowComponent does with values taken from the core component. Because the
 * setters write the fields directly, those fields in the fragment must stay non-private and
 * non-final for this package to compile.
 */
package ru.melnenia.flows.saleposition;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class SalePositionFlowFragment_MembersInjector implements MembersInjector<SalePositionFlowFragment> {
  /**
   * Providers are stored as given and are not null-checked; each is asked for a value only when
   * injectMembers runs.
   */
  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider;

  public SalePositionFlowFragment_MembersInjector(
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.addOrUpdatePositionInSaleInteractorProvider = addOrUpdatePositionInSaleInteractorProvider;
  }

  /**
   * Same as calling the constructor; it only forwards the five providers.
   */
  public static MembersInjector<SalePositionFlowFragment> create(
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    return new SalePositionFlowFragment_MembersInjector(getCurrentRoleInteractorProvider, readSaleInteractorProvider, logEventInteractorProvider, updateSaleInteractorProvider, addOrUpdatePositionInSaleInteractorProvider);
  }

  @Override
  public void injectMembers(SalePositionFlowFragment instance) {
    // Each provider's get runs once per call, in this order, so a provider that creates new
    // objects gives the fragment fresh ones on each injection. A failing get stops the sequence
    // with the earlier fields already set.
    injectGetCurrentRoleInteractor(instance, getCurrentRoleInteractorProvider.get());
    injectReadSaleInteractor(instance, readSaleInteractorProvider.get());
    injectLogEventInteractor(instance, logEventInteractorProvider.get());
    injectUpdateSaleInteractor(instance, updateSaleInteractorProvider.get());
    injectAddOrUpdatePositionInSaleInteractor(instance, addOrUpdatePositionInSaleInteractorProvider.get());
  }

  /**
   * Assigns with no check, so a null argument leaves the field null.
   */
  public static void injectGetCurrentRoleInteractor(SalePositionFlowFragment instance,
      GetCurrentRoleInteractor getCurrentRoleInteractor) {
    instance.getCurrentRoleInteractor = getCurrentRoleInteractor;
  }

  public static void injectReadSaleInteractor(SalePositionFlowFragment instance,
      ReadSaleInteractor readSaleInteractor) {
    instance.readSaleInteractor = readSaleInteractor;
  }

  public static void injectLogEventInteractor(SalePositionFlowFragment instance,
      LogEventInteractor logEventInteractor) {
    instance.logEventInteractor = logEventInteractor;
  }

  public static void injectUpdateSaleInteractor(SalePositionFlowFragment instance,
      UpdateSaleInteractor updateSaleInteractor) {
    instance.updateSaleInteractor = updateSaleInteractor;
  }

  public static void injectAddOrUpdatePositionInSaleInteractor(SalePositionFlowFragment instance,
      AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor) {
    instance.addOrUpdatePositionInSaleInteractor = addOrUpdatePositionInSaleInteractor;
  }
}
