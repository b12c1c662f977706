/*
 * Assigns the fragment's viewModelFactory field. There are two routes. An injector instance built
 * with create(provider) calls injectMembers, which takes a factory from the provider each time.
 * The static injectViewModelFactory lets a component pass an already built factory directly, which
 * is the route DaggerSalePositionChangeMarksCountComponent uses.
 */
package ru.melnenia.features.salepositionchangemarkscount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePositionChangeMarksCountFragment_MembersInjector implements MembersInjector<SalePositionChangeMarksCountFragment> {
  // The provider is kept rather than a factory instance, so each injectMembers call can receive a
  // different factory.
  private final Provider<SalePositionChangeMarksCountViewModelFactory> viewModelFactoryProvider;

  public SalePositionChangeMarksCountFragment_MembersInjector(
      Provider<SalePositionChangeMarksCountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalePositionChangeMarksCountFragment> create(
      Provider<SalePositionChangeMarksCountViewModelFactory> viewModelFactoryProvider) {
    return new SalePositionChangeMarksCountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalePositionChangeMarksCountFragment instance) {
    // Calls the provider once per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountFragment.viewModelFactory")
  public static void injectViewModelFactory(SalePositionChangeMarksCountFragment instance,
      SalePositionChangeMarksCountViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package. If it
    // became private, this assignment would no longer compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
