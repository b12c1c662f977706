/*
 * Provides CannotGetRegistrationRequestStatusToUiModelMapper instances to Dagger. The factory
 * keeps a StringResolver provider, and each get() turns it into a mapper through newInstance.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class CannotGetRegistrationRequestStatusToUiModelMapper_Factory implements Factory<CannotGetRegistrationRequestStatusToUiModelMapper> {
  /**
   * Resolved once per get() call. A provider that returns null would pass null straight into the
   * mapper constructor, because nothing here checks it.
   */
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
    // Returns a new factory on every call. Unlike the zero-dependency factories, nothing is cached
    // here, because each factory depends on the provider passed in.
    return new CannotGetRegistrationRequestStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  public static CannotGetRegistrationRequestStatusToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new CannotGetRegistrationRequestStatusToUiModelMapper(stringResolver);
  }
}
