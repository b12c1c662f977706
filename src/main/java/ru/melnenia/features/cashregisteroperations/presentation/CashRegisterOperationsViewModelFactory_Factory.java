/*
 * Supplies CashRegisterOperationsViewModelFactory instances. On every get, the factory builds a
 * new view-model factory around the same stored provider of view models. create wraps a provider
 * in this factory, and newInstance builds a view-model factory directly for callers that already
 * hold the provider.
 */
package ru.melnenia.features.cashregisteroperations.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashRegisterOperationsViewModelFactory_Factory implements Factory<CashRegisterOperationsViewModelFactory> {
  private final Provider<CashRegisterOperationsViewModelImpl> viewModelProvider;

  public CashRegisterOperationsViewModelFactory_Factory(
      Provider<CashRegisterOperationsViewModelImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CashRegisterOperationsViewModelFactory get() {
    // Passes the provider itself rather than calling its get, so no view model is created in this
    // step.
    return newInstance(viewModelProvider);
  }

  public static CashRegisterOperationsViewModelFactory_Factory create(
      Provider<CashRegisterOperationsViewModelImpl> viewModelProvider) {
    return new CashRegisterOperationsViewModelFactory_Factory(viewModelProvider);
  }

  public static CashRegisterOperationsViewModelFactory newInstance(
      Provider<CashRegisterOperationsViewModelImpl> viewModelProvider) {
    return new CashRegisterOperationsViewModelFactory(viewModelProvider);
  }
}
