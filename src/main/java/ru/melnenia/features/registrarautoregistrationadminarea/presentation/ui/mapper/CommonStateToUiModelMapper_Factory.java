/*
 * Creates CommonStateToUiModelMapper from a map keyed by
 * RegistrarAutoRegistrationAdminareaViewModel.State subclasses. Each key is paired with a provider
 * of the StateToUiModelMapper for that state. The whole map is resolved on each get(), but its
 * values remain providers, so no per-state mapper is built here. Building them is left to whatever
 * later calls the providers inside the map.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel;

public final class CommonStateToUiModelMapper_Factory implements Factory<CommonStateToUiModelMapper> {
  /**
   * The key is a State subtype's Class object, and the value is an unresolved provider of that
   * state's mapper. Adding a state means adding an entry to this map.
   */
  private final Provider<Map<Class<? extends RegistrarAutoRegistrationAdminareaViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationAdminareaViewModel.State>>>> mappersProvider;

  public CommonStateToUiModelMapper_Factory(
      Provider<Map<Class<? extends RegistrarAutoRegistrationAdminareaViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationAdminareaViewModel.State>>>> mappersProvider) {
    this.mappersProvider = mappersProvider;
  }

  @Override
  public CommonStateToUiModelMapper get() {
    // Fetches the current map and passes it unchanged to the mapper. The map is not copied or
    // checked here, so empty or missing entries surface only inside CommonStateToUiModelMapper.
    return newInstance(mappersProvider.get());
  }

  public static CommonStateToUiModelMapper_Factory create(
      Provider<Map<Class<? extends RegistrarAutoRegistrationAdminareaViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationAdminareaViewModel.State>>>> mappersProvider) {
    return new CommonStateToUiModelMapper_Factory(mappersProvider);
  }

  public static CommonStateToUiModelMapper newInstance(
      Map<Class<? extends RegistrarAutoRegistrationAdminareaViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationAdminareaViewModel.State>>> mappers) {
    return new CommonStateToUiModelMapper(mappers);
  }
}
