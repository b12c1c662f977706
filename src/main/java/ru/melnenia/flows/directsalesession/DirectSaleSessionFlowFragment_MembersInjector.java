/*
 * Dagger members injector that writes three interactors into the fields of a
 * DirectSaleSessionFlowFragment. It works two ways: injectMembers pulls a value from each stored
 * Provider and passes it on, while the static inject methods take ready values. The component in
 * this package uses the static methods. Both routes end in the same direct field assignments.
 */
package ru.melnenia.flows.directsalesession;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;

public final class DirectSaleSessionFlowFragment_MembersInjector implements MembersInjector<DirectSaleSessionFlowFragment> {
  private final Provider<DisableSynchronizationInteractor> disableSynchronizationInteractorProvider;

  private final Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public DirectSaleSessionFlowFragment_MembersInjector(
      Provider<DisableSynchronizationInteractor> disableSynchronizationInteractorProvider,
      Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    this.disableSynchronizationInteractorProvider = disableSynchronizationInteractorProvider;
    this.enableSynchronizationInteractorProvider = enableSynchronizationInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
  }

  /**
   * Does the same as the constructor, exposed as a static factory.
   */
  public static MembersInjector<DirectSaleSessionFlowFragment> create(
      Provider<DisableSynchronizationInteractor> disableSynchronizationInteractorProvider,
      Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    return new DirectSaleSessionFlowFragment_MembersInjector(disableSynchronizationInteractorProvider, enableSynchronizationInteractorProvider, getCurrentOutletInteractorProvider);
  }

  @Override
  public void injectMembers(DirectSaleSessionFlowFragment instance) {
    // Each call asks every provider afresh, in the order disable, enable, outlet. Whether repeated
    // calls get the same object depends on each Provider.
    injectDisableSynchronizationInteractor(instance, disableSynchronizationInteractorProvider.get());
    injectEnableSynchronizationInteractor(instance, enableSynchronizationInteractorProvider.get());
    injectGetCurrentOutletInteractor(instance, getCurrentOutletInteractorProvider.get());
  }

  public static void injectDisableSynchronizationInteractor(DirectSaleSessionFlowFragment instance,
      DisableSynchronizationInteractor disableSynchronizationInteractor) {
    // Plain assignment with no check, so a null argument is stored as null. The fragment field
    // must be visible from this package for this write to compile.
    instance.disableSynchronizationInteractor = disableSynchronizationInteractor;
  }

  public static void injectEnableSynchronizationInteractor(DirectSaleSessionFlowFragment instance,
      EnableSynchronizationInteractor enableSynchronizationInteractor) {
    instance.enableSynchronizationInteractor = enableSynchronizationInteractor;
  }

  public static void injectGetCurrentOutletInteractor(DirectSaleSessionFlowFragment instance,
      GetCurrentOutletInteractor getCurrentOutletInteractor) {
    instance.getCurrentOutletInteractor = getCurrentOutletInteractor;
  }
}
