/*
 * Fills a RegistrarAutoRegistrationFragment's view-model factory and string resolver by assigning
 * its fields directly. The two Providers are held and asked for a value on each injectMembers
 * call, and the static inject methods let a caller set one field with a value it already has.
 */
package ru.melnenia.features.registrarautoregistration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrarAutoRegistrationFragment_MembersInjector implements MembersInjector<RegistrarAutoRegistrationFragment> {
  private final Provider<RegistrarAutoRegistrationViewModelFactory> viewModelFactoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public RegistrarAutoRegistrationFragment_MembersInjector(
      Provider<RegistrarAutoRegistrationViewModelFactory> viewModelFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  public static MembersInjector<RegistrarAutoRegistrationFragment> create(
      Provider<RegistrarAutoRegistrationViewModelFactory> viewModelFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrarAutoRegistrationFragment_MembersInjector(viewModelFactoryProvider, stringResolverProvider);
  }

  /**
   * The factory is set before the resolver, and each Provider.get runs once per injection.
   */
  @Override
  public void injectMembers(RegistrarAutoRegistrationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
  }

  public static void injectViewModelFactory(RegistrarAutoRegistrationFragment instance,
      RegistrarAutoRegistrationViewModelFactory viewModelFactory) {
    // Writing the field from another class needs it to be visible in this package, so it can't be
    // private on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringResolver(RegistrarAutoRegistrationFragment instance,
      StringResolver stringResolver) {
    instance.stringResolver = stringResolver;
  }
}
