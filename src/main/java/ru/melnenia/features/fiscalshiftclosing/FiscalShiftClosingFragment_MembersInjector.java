/*
 * Sets the view model factory field of a FiscalShiftClosingFragment. injectMembers pulls a factory
 * from the provider on each call and passes it to the static injectViewModelFactory. The component
 * also calls that static method directly, with a factory it built itself.
 */
package ru.melnenia.features.fiscalshiftclosing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FiscalShiftClosingFragment_MembersInjector implements MembersInjector<FiscalShiftClosingFragment> {
  private final Provider<FiscalShiftClosingViewModelFactory> viewModelFactoryProvider;

  public FiscalShiftClosingFragment_MembersInjector(
      Provider<FiscalShiftClosingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalShiftClosingFragment> create(
      Provider<FiscalShiftClosingViewModelFactory> viewModelFactoryProvider) {
    return new FiscalShiftClosingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalShiftClosingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalShiftClosingFragment instance,
      FiscalShiftClosingViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment's field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
