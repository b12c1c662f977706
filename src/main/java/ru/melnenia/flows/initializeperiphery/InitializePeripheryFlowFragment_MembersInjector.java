/*
 * Assigns an IsWorkspaceActivatedInteractor to the fragment's isWorkplaceActivatedInteractor
 * field. An instance holds a Provider, and on injectMembers it asks the Provider for a value and
 * writes it through the static helper. A component that already holds the value can call the
 * static helper directly and skip the Provider.
 */
package ru.melnenia.flows.initializeperiphery;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor;

public final class InitializePeripheryFlowFragment_MembersInjector implements MembersInjector<InitializePeripheryFlowFragment> {
  private final Provider<IsWorkspaceActivatedInteractor> isWorkplaceActivatedInteractorProvider;

  public InitializePeripheryFlowFragment_MembersInjector(
      Provider<IsWorkspaceActivatedInteractor> isWorkplaceActivatedInteractorProvider) {
    this.isWorkplaceActivatedInteractorProvider = isWorkplaceActivatedInteractorProvider;
  }

  public static MembersInjector<InitializePeripheryFlowFragment> create(
      Provider<IsWorkspaceActivatedInteractor> isWorkplaceActivatedInteractorProvider) {
    return new InitializePeripheryFlowFragment_MembersInjector(isWorkplaceActivatedInteractorProvider);
  }

  @Override
  public void injectMembers(InitializePeripheryFlowFragment instance) {
    // get is called on each injection, so whether repeated injections receive the same interactor
    // depends on the Provider.
    injectIsWorkplaceActivatedInteractor(instance, isWorkplaceActivatedInteractorProvider.get());
  }

  public static void injectIsWorkplaceActivatedInteractor(
      InitializePeripheryFlowFragment instance,
      IsWorkspaceActivatedInteractor isWorkplaceActivatedInteractor) {
    // This assigns the field directly, so the field must not be private for this class to compile.
    instance.isWorkplaceActivatedInteractor = isWorkplaceActivatedInteractor;
  }
}
