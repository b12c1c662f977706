/*
 * Fills the two injectable fields of a RegistrarAutoRegistrationFragmentNew: the state mapper and
 * the view model factory. The providers are stored at construction. injectMembers pulls one value
 * from each provider per call and writes it straight into the fragment's field through the static
 * setters. Other code can also call those setters to inject a single field.
 */
package ru.melnenia.features.registrarautoregistration.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModelFactory;
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CommonStateToUiModelMapper;

public final class RegistrarAutoRegistrationFragmentNew_MembersInjector
        implements MembersInjector<RegistrarAutoRegistrationFragmentNew> {
  private final Provider<CommonStateToUiModelMapper> stateToUiModelMapperProvider;

  private final Provider<RegistrarAutoRegistrationViewModelFactory> viewModelFactoryProvider;

  public RegistrarAutoRegistrationFragmentNew_MembersInjector(
      Provider<CommonStateToUiModelMapper> stateToUiModelMapperProvider,
      Provider<RegistrarAutoRegistrationViewModelFactory> viewModelFactoryProvider) {
    this.stateToUiModelMapperProvider = stateToUiModelMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrarAutoRegistrationFragmentNew> create(
      Provider<CommonStateToUiModelMapper> stateToUiModelMapperProvider,
      Provider<RegistrarAutoRegistrationViewModelFactory> viewModelFactoryProvider) {
    return new RegistrarAutoRegistrationFragmentNew_MembersInjector(
        stateToUiModelMapperProvider, viewModelFactoryProvider);
  }

  /**
   * Both providers are asked again on every call, so whether the fragment receives a shared or a
   * fresh object depends on how the providers behave. The mapper is always set before the factory.
   */
  @Override
  public void injectMembers(RegistrarAutoRegistrationFragmentNew instance) {
    injectStateToUiModelMapper(instance, stateToUiModelMapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must not be private for this package to
   * reach it.
   */
  public static void injectStateToUiModelMapper(
      RegistrarAutoRegistrationFragmentNew instance,
      CommonStateToUiModelMapper stateToUiModelMapper) {
    instance.stateToUiModelMapper = stateToUiModelMapper;
  }

  public static void injectViewModelFactory(
      RegistrarAutoRegistrationFragmentNew instance,
      RegistrarAutoRegistrationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
