/*
 * Writes a GetDefaultPaymentTerminalInteractor into a ComboShiftClosingFlowFragment field.
 * injectMembers calls the provider's get once per injected fragment, so whether fragments share
 * one instance depends on the provider; the static inject method skips the provider and writes a
 * value the caller already holds.
 */
package ru.melnenia.flows.comboshiftclosing;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;

public final class ComboShiftClosingFlowFragment_MembersInjector implements MembersInjector<ComboShiftClosingFlowFragment> {
  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  public ComboShiftClosingFlowFragment_MembersInjector(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
  }

  public static MembersInjector<ComboShiftClosingFlowFragment> create(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    return new ComboShiftClosingFlowFragment_MembersInjector(getDefaultPaymentTerminalInteractorProvider);
  }

  @Override
  public void injectMembers(ComboShiftClosingFlowFragment instance) {
    injectGetDefaultPaymentTerminalInteractor(instance, getDefaultPaymentTerminalInteractorProvider.get());
  }

  public static void injectGetDefaultPaymentTerminalInteractor(ComboShiftClosingFlowFragment instance,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    // Direct field write, so the fragment field cannot be private; any value, null included, is
    // stored as given.
    instance.getDefaultPaymentTerminalInteractor = getDefaultPaymentTerminalInteractor;
  }
}
