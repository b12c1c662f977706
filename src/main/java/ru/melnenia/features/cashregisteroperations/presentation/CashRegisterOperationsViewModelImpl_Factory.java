/*
 * Creates CashRegisterOperationsViewModelImpl objects from two interactors. The factory stores one
 * provider for the fiscal registrar interactor and one for the payment terminal interactor. Its
 * get asks each provider for a value and passes both, registrar first, to newInstance, which calls
 * the constructor. create only wraps the providers, so nothing is fetched until get runs.
 */
package ru.melnenia.features.cashregisteroperations.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashRegisterOperationsViewModelImpl_Factory implements Factory<CashRegisterOperationsViewModelImpl> {
  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  public CashRegisterOperationsViewModelImpl_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
  }

  @Override
  public CashRegisterOperationsViewModelImpl get() {
    // Both providers are called on every get, so each new view model receives whatever they return
    // at that moment; in this module's component, they fetch from the core component each time.
    return newInstance(getDefaultFiscalRegistrarInteractorProvider.get(), getDefaultPaymentTerminalInteractorProvider.get());
  }

  public static CashRegisterOperationsViewModelImpl_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    return new CashRegisterOperationsViewModelImpl_Factory(getDefaultFiscalRegistrarInteractorProvider, getDefaultPaymentTerminalInteractorProvider);
  }

  public static CashRegisterOperationsViewModelImpl newInstance(
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    // The arguments follow the constructor's order, registrar then terminal, and because the two
    // types differ, passing them the other way round would not compile.
    return new CashRegisterOperationsViewModelImpl(getDefaultFiscalRegistrarInteractor, getDefaultPaymentTerminalInteractor);
  }
}
