/*
 * Injects three sale interactors into the fragment: read, update, and add-or-update position.
 * Providers passed in through create or the constructor are stored, and each one is called once
 * per injectMembers. The static setters let a component pass ready instances instead; they are
 * what the component class uses.
 */
package ru.melnenia.flows.salecatalogmarkedpositionedit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;

public final class SaleCatalogPositionEditFragment_MembersInjector implements MembersInjector<SaleCatalogPositionEditFragment> {
  /**
   * The three Providers are final and set only in the constructor, so one injector always draws
   * from the same sources.
   */
  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider;

  public SaleCatalogPositionEditFragment_MembersInjector(
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    // Nothing is resolved at construction; each Provider is first called in injectMembers.
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.addOrUpdatePositionInSaleInteractorProvider = addOrUpdatePositionInSaleInteractorProvider;
  }

  public static MembersInjector<SaleCatalogPositionEditFragment> create(
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider) {
    // A static shortcut for the constructor, taking the Providers in the same order.
    return new SaleCatalogPositionEditFragment_MembersInjector(readSaleInteractorProvider, updateSaleInteractorProvider, addOrUpdatePositionInSaleInteractorProvider);}

  @Override
  public void injectMembers(SaleCatalogPositionEditFragment instance) {
    // Each Provider is asked once per call, in read, update, add-or-update order. If a get throws,
    // the fields later in that order stay as they were.
    injectReadSaleInteractor(instance, readSaleInteractorProvider.get());
    injectUpdateSaleInteractor(instance, updateSaleInteractorProvider.get());
    injectAddOrUpdatePositionInSaleInteractor(instance, addOrUpdatePositionInSaleInteractorProvider.get());}

  public static void injectReadSaleInteractor(SaleCatalogPositionEditFragment instance,
      ReadSaleInteractor readSaleInteractor) {
    // Assigns straight to the fragment's field, so that field must not be private and must be
    // visible from this package.
    instance.readSaleInteractor = readSaleInteractor;}

  public static void injectUpdateSaleInteractor(SaleCatalogPositionEditFragment instance,
      UpdateSaleInteractor updateSaleInteractor) {
    // Same direct field write as the setter above, here for the update interactor.
    instance.updateSaleInteractor = updateSaleInteractor;}

  public static void injectAddOrUpdatePositionInSaleInteractor(
      SaleCatalogPositionEditFragment instance,
      AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor) {
    // Last of the three setters; together they assign every field this injector handles.
    instance.addOrUpdatePositionInSaleInteractor = addOrUpdatePositionInSaleInteractor;}
}
