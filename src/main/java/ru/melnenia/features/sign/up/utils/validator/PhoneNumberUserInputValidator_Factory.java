/*
 * Builds PhoneNumberUserInputValidator objects for Dagger. Each one is handed the
 * CoreApp.BuildType read from the stored provider. create wraps a provider in a new factory, and
 * newInstance constructs one directly from a known build type.
 */
package ru.melnenia.features.sign.up.utils.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.CoreApp;

public final class PhoneNumberUserInputValidator_Factory implements Factory<PhoneNumberUserInputValidator> {
  private final Provider<CoreApp.BuildType> buildTypeProvider;

  public PhoneNumberUserInputValidator_Factory(Provider<CoreApp.BuildType> buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public PhoneNumberUserInputValidator get() {
    // The build type is fetched again from the provider on each get call rather than kept in this
    // factory.
    return newInstance(buildTypeProvider.get());
  }

  public static PhoneNumberUserInputValidator_Factory create(
      Provider<CoreApp.BuildType> buildTypeProvider) {
    return new PhoneNumberUserInputValidator_Factory(buildTypeProvider);
  }

  public static PhoneNumberUserInputValidator newInstance(CoreApp.BuildType buildType) {
    return new PhoneNumberUserInputValidator(buildType);
  }
}
