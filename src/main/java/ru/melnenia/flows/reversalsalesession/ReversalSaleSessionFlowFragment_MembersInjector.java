/*
 * Sets the fragment's current-outlet interactor. injectMembers pulls one instance from the stored
 * Provider each time it runs. The static setter lets a component pass an instance directly,
 * without a Provider.
 */
package ru.melnenia.flows.reversalsalesession;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

public final class ReversalSaleSessionFlowFragment_MembersInjector implements MembersInjector<ReversalSaleSessionFlowFragment> {
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  public ReversalSaleSessionFlowFragment_MembersInjector(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
  }

  public static MembersInjector<ReversalSaleSessionFlowFragment> create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    // Same as calling the constructor; the Provider is stored but not called until injectMembers.
    return new ReversalSaleSessionFlowFragment_MembersInjector(getCurrentOutletInteractorProvider);}

  @Override
  public void injectMembers(ReversalSaleSessionFlowFragment instance) {
    // The Provider is asked anew on every call, so whether two injections share an instance
    // depends on that Provider.
    injectGetCurrentOutletInteractor(instance, getCurrentOutletInteractorProvider.get());}

  public static void injectGetCurrentOutletInteractor(ReversalSaleSessionFlowFragment instance,
      GetCurrentOutletInteractor getCurrentOutletInteractor) {
    // Writes the field directly, so the fragment's field must not be private and must be reachable
    // from this package.
    instance.getCurrentOutletInteractor = getCurrentOutletInteractor;}
}
