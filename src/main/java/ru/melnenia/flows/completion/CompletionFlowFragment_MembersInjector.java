/*
 * Fills the finalization-screen interactor field of CompletionFlowFragment. injectMembers takes a
 * value from the held Provider and passes it to the static setter. The completion component also
 * calls that setter directly, with a value it already has from the core component.
 */
package ru.melnenia.flows.completion;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetFinalizationScreenEnabledInteractor;

public final class CompletionFlowFragment_MembersInjector implements MembersInjector<CompletionFlowFragment> {
  private final Provider<GetFinalizationScreenEnabledInteractor> getFinalizationScreenEnabledInteractorProvider;

  public CompletionFlowFragment_MembersInjector(
      Provider<GetFinalizationScreenEnabledInteractor> getFinalizationScreenEnabledInteractorProvider) {
    this.getFinalizationScreenEnabledInteractorProvider = getFinalizationScreenEnabledInteractorProvider;
  }

  public static MembersInjector<CompletionFlowFragment> create(
      Provider<GetFinalizationScreenEnabledInteractor> getFinalizationScreenEnabledInteractorProvider) {
    return new CompletionFlowFragment_MembersInjector(getFinalizationScreenEnabledInteractorProvider);
  }

  @Override
  public void injectMembers(CompletionFlowFragment instance) {
    // Provider.get runs once per injectMembers call, so injecting two fragments asks the provider
    // twice. Whether both get the same object depends on the provider.
    injectGetFinalizationScreenEnabledInteractor(instance, getFinalizationScreenEnabledInteractorProvider.get());
  }

  public static void injectGetFinalizationScreenEnabledInteractor(CompletionFlowFragment instance,
      GetFinalizationScreenEnabledInteractor getFinalizationScreenEnabledInteractor) {
    // The field is assigned directly from this class, so it must not be private. Any value the
    // instance already had is overwritten.
    instance.getFinalizationScreenEnabledInteractor = getFinalizationScreenEnabledInteractor;
  }
}
