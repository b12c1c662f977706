/*
 * Builds the CommonStateToUiModelMapper. It receives a map from each view model State subclass to
 * a provider of the mapper for that state. get resolves the whole map from its provider and passes
 * it to newInstance, so each mapper receives the map as resolved at that call.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;

/**
 * A {@link Factory} for {@link CommonStateToUiModelMapper}.
 */
public final class CommonStateToUiModelMapper_Factory implements Factory<CommonStateToUiModelMapper> {
  /**
   * Values are providers rather than mappers, so the map can be assembled without creating every
   * state mapper up front. Keys are State subclasses.
   */
  private final Provider<Map<Class<? extends RegistrarAutoRegistrationViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationViewModel.State>>>> mappersProvider;

  public CommonStateToUiModelMapper_Factory(
      Provider<Map<Class<? extends RegistrarAutoRegistrationViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationViewModel.State>>>> mappersProvider) {
    this.mappersProvider = mappersProvider;
  }

  @Override
  public CommonStateToUiModelMapper get() {
    // The map is fetched on each call, not at construction, so the map provider is not touched
    // until a mapper is requested.
    return newInstance(mappersProvider.get());
  }

  public static CommonStateToUiModelMapper_Factory create(
      Provider<Map<Class<? extends RegistrarAutoRegistrationViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationViewModel.State>>>> mappersProvider) {
    return new CommonStateToUiModelMapper_Factory(mappersProvider);
  }

  public static CommonStateToUiModelMapper newInstance(
      Map<Class<? extends RegistrarAutoRegistrationViewModel.State>, Provider<StateToUiModelMapper<? extends RegistrarAutoRegistrationViewModel.State>>> mappers) {
    return new CommonStateToUiModelMapper(mappers);
  }
}
