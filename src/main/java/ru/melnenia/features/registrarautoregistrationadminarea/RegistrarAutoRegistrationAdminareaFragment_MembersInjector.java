/*
 * Fills two fields of a RegistrarAutoRegistrationAdminareaFragment after the fragment already
 * exists, in the way of Dagger's MembersInjector. injectMembers pulls a view model factory and a
 * StringResolver from the providers held since construction. It then writes them straight into the
 * fragment through the two static setters.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class RegistrarAutoRegistrationAdminareaFragment_MembersInjector implements MembersInjector<RegistrarAutoRegistrationAdminareaFragment> {
  private final Provider<RegistrarAutoRegistrationAdminareaViewModelFactory> viewModelFactoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public RegistrarAutoRegistrationAdminareaFragment_MembersInjector(
      Provider<RegistrarAutoRegistrationAdminareaViewModelFactory> viewModelFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  public static MembersInjector<RegistrarAutoRegistrationAdminareaFragment> create(
      Provider<RegistrarAutoRegistrationAdminareaViewModelFactory> viewModelFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrarAutoRegistrationAdminareaFragment_MembersInjector(viewModelFactoryProvider, stringResolverProvider);
  }

  @Override
  public void injectMembers(RegistrarAutoRegistrationAdminareaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
  }

  public static void injectViewModelFactory(RegistrarAutoRegistrationAdminareaFragment instance,
      RegistrarAutoRegistrationAdminareaViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the field cannot be private; a null argument is stored
    // without any check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringResolver(RegistrarAutoRegistrationAdminareaFragment instance,
      StringResolver stringResolver) {
    instance.stringResolver = stringResolver;
  }
}
