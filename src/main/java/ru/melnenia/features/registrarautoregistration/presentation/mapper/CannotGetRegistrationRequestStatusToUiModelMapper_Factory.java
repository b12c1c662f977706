/*
 * Creates CannotGetRegistrationRequestStatusToUiModelMapper instances on demand. The
 * StringResolver provider passed to create is held unchanged. get turns it into a mapper by
 * fetching one resolver and calling newInstance, so control runs from get to the provider and then
 * to the constructor.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link CannotGetRegistrationRequestStatusToUiModelMapper}.
 */
public final class CannotGetRegistrationRequestStatusToUiModelMapper_Factory implements Factory<CannotGetRegistrationRequestStatusToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public CannotGetRegistrationRequestStatusToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotGetRegistrationRequestStatusToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static CannotGetRegistrationRequestStatusToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotGetRegistrationRequestStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * Both get and outside callers go through this one method, so within this factory the mapper's
   * constructor is invoked only here.
   */
  public static CannotGetRegistrationRequestStatusToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new CannotGetRegistrationRequestStatusToUiModelMapper(stringResolver);
  }
}
