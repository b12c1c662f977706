/*
 * Fills the viewModelFactory field of a FiscalDocsValidationFragment. injectMembers takes a
 * factory from the stored Provider, while the static injectViewModelFactory assigns a factory it
 * is given. The fiscal-docs-validation component calls the static one.
 */
package ru.melnenia.features.fiscaldocsvalidation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiscalDocsValidationFragment_MembersInjector implements MembersInjector<FiscalDocsValidationFragment> {
  private final Provider<FiscalDocsValidationViewModelFactory> viewModelFactoryProvider;

  public FiscalDocsValidationFragment_MembersInjector(
      Provider<FiscalDocsValidationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalDocsValidationFragment> create(
      Provider<FiscalDocsValidationViewModelFactory> viewModelFactoryProvider) {
    return new FiscalDocsValidationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalDocsValidationFragment instance) {
    // The provider is asked again on every call, so repeated injection may leave the fragment with
    // a different factory object, depending on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalDocsValidationFragment instance,
      FiscalDocsValidationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
