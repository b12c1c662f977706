/*
 * Writes four interactors into a SalePositionEditFlowFragment's fields, either from Provider
 * instances through injectMembers or directly through the static setters.
 * DaggerSalePositionEditFlowComponent calls those setters with values it takes from the core
 * component. The setters assign the fragment's fields directly from this package, so the fragment
 * must declare fields with these names and types that this package can reach.
 */
package ru.melnenia.flows.salemarkedpositionedit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePositionEditFlowFragment_MembersInjector implements MembersInjector<SalePositionEditFlowFragment> {
  // Providers are stored instead of values, so each injectMembers call asks every provider again.
  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider;

  // Takes the four providers in field order and checks none of them for null, so a null provider
  // fails only when injectMembers calls get on it.
  public SalePositionEditFlowFragment_MembersInjector(
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.addOrUpdatePositionInSaleInteractorProvider = addOrUpdatePositionInSaleInteractorProvider;
  }

  // Equivalent to the constructor, but returns the injector typed as MembersInjector.
  public static MembersInjector<SalePositionEditFlowFragment> create(
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    return new SalePositionEditFlowFragment_MembersInjector(getCurrentRoleInteractorProvider, readSaleInteractorProvider, updateSaleInteractorProvider, addOrUpdatePositionInSaleInteractorProvider);
  }

  @Override
  public void injectMembers(SalePositionEditFlowFragment instance) {
    // One get per provider per call, in field order; whatever a provider returns, null included,
    // is assigned without a check, unlike the component path, which null-checks each value first.
    injectGetCurrentRoleInteractor(instance, getCurrentRoleInteractorProvider.get());
    injectReadSaleInteractor(instance, readSaleInteractorProvider.get());
    injectUpdateSaleInteractor(instance, updateSaleInteractorProvider.get());
    injectAddOrUpdatePositionInSaleInteractor(instance, addOrUpdatePositionInSaleInteractorProvider.get());
  }

  public static void injectGetCurrentRoleInteractor(SalePositionEditFlowFragment instance,
      GetCurrentRoleInteractor getCurrentRoleInteractor) {
    // Overwrites any value already in the field, and the argument isn't checked for null here.
    instance.getCurrentRoleInteractor = getCurrentRoleInteractor;
  }

  public static void injectReadSaleInteractor(SalePositionEditFlowFragment instance,
      ReadSaleInteractor readSaleInteractor) {
    instance.readSaleInteractor = readSaleInteractor;
  }

  public static void injectUpdateSaleInteractor(SalePositionEditFlowFragment instance,
      UpdateSaleInteractor updateSaleInteractor) {
    instance.updateSaleInteractor = updateSaleInteractor;
  }

  public static void injectAddOrUpdatePositionInSaleInteractor(
      SalePositionEditFlowFragment instance,
      AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor) {
    instance.addOrUpdatePositionInSaleInteractor = addOrUpdatePositionInSaleInteractor;
  }
}
