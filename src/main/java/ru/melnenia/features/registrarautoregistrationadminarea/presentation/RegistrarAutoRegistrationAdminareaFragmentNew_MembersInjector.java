/*
 * Dagger members injector. injectMembers asks each of its three providers for a value and writes
 * it straight into the matching fragment field through the public static inject methods, which can
 * also be called without an injector instance. The fields are written in a fixed order (mapper,
 * factory, resolver), but no step reads another's result. Provider.get runs on every injectMembers
 * call, so whether fragments share instances depends on how each provider is scoped.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModelFactory;
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CommonStateToUiModelMapper;

/**
 * Fills the fragment's mapper, view-model factory and string resolver fields after the fragment is
 * built.
 */
public final class RegistrarAutoRegistrationAdminareaFragmentNew_MembersInjector
        implements MembersInjector<RegistrarAutoRegistrationAdminareaFragmentNew> {
  private final Provider<CommonStateToUiModelMapper> stateToUiModelMapperProvider;

  private final Provider<RegistrarAutoRegistrationAdminareaViewModelFactory> viewModelFactoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Providers are kept unresolved, so nothing is obtained from them until injectMembers runs.
   */
  public RegistrarAutoRegistrationAdminareaFragmentNew_MembersInjector(
      Provider<CommonStateToUiModelMapper> stateToUiModelMapperProvider,
      Provider<RegistrarAutoRegistrationAdminareaViewModelFactory> viewModelFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.stateToUiModelMapperProvider = stateToUiModelMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<RegistrarAutoRegistrationAdminareaFragmentNew> create(
      Provider<CommonStateToUiModelMapper> stateToUiModelMapperProvider,
      Provider<RegistrarAutoRegistrationAdminareaViewModelFactory> viewModelFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new RegistrarAutoRegistrationAdminareaFragmentNew_MembersInjector(
        stateToUiModelMapperProvider, viewModelFactoryProvider, stringResolverProvider);
  }

  @Override
  public void injectMembers(RegistrarAutoRegistrationAdminareaFragmentNew instance) {
    // Each get call happens here, once per injection, and the fragment fields must be assignable
    // from this package.
    injectStateToUiModelMapper(instance, stateToUiModelMapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
  }

  public static void injectStateToUiModelMapper(
      RegistrarAutoRegistrationAdminareaFragmentNew instance,
      CommonStateToUiModelMapper stateToUiModelMapper) {
    // Plain field write with no null check, so a null from the provider is stored as it is.
    instance.stateToUiModelMapper = stateToUiModelMapper;
  }

  public static void injectViewModelFactory(
      RegistrarAutoRegistrationAdminareaFragmentNew instance,
      RegistrarAutoRegistrationAdminareaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringResolver(
      RegistrarAutoRegistrationAdminareaFragmentNew instance, StringResolver stringResolver) {
    instance.stringResolver = stringResolver;
  }
}
