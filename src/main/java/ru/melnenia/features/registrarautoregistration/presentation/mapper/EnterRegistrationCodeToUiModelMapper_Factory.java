/*
 * Supplies EnterRegistrationCodeToUiModelMapper, which needs no dependencies. create always
 * returns the one shared factory, while get builds a new mapper on each call.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link EnterRegistrationCodeToUiModelMapper}.
 */
public final class EnterRegistrationCodeToUiModelMapper_Factory implements Factory<EnterRegistrationCodeToUiModelMapper> {
  @Override
  public EnterRegistrationCodeToUiModelMapper get() {
    return newInstance();
  }

  public static EnterRegistrationCodeToUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterRegistrationCodeToUiModelMapper newInstance() {
    return new EnterRegistrationCodeToUiModelMapper();
  }

  /**
   * The holder class delays building the shared factory until create first touches it. JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final EnterRegistrationCodeToUiModelMapper_Factory INSTANCE = new EnterRegistrationCodeToUiModelMapper_Factory();
  }
}
