/*
 * Fills the viewModelFactory field of a CashRegisterOperationsFragment. injectMembers takes a
 * value from the stored provider on each call and hands it to the static setter, which writes the
 * field directly. The static setter can also be called on its own, as the component in this module
 * does with a factory it builds itself.
 */
package ru.melnenia.features.cashregisteroperations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashRegisterOperationsFragment_MembersInjector implements MembersInjector<CashRegisterOperationsFragment> {
  private final Provider<CashRegisterOperationsViewModelFactory> viewModelFactoryProvider;

  public CashRegisterOperationsFragment_MembersInjector(
      Provider<CashRegisterOperationsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashRegisterOperationsFragment> create(
      Provider<CashRegisterOperationsViewModelFactory> viewModelFactoryProvider) {
    return new CashRegisterOperationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashRegisterOperationsFragment instance) {
    // The provider's get is called on every injection, so whether fragments share one factory
    // depends on what that provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melnenia.features.cashregisteroperations.CashRegisterOperationsFragment.viewModelFactory")
  public static void injectViewModelFactory(CashRegisterOperationsFragment instance,
      CashRegisterOperationsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
