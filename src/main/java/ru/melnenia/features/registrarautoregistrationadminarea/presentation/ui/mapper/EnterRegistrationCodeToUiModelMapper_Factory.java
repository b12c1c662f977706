/*
 * Supplies EnterRegistrationCodeToUiModelMapper to Dagger. The mapper takes no dependencies, so a
 * single shared factory instance is enough.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

public final class EnterRegistrationCodeToUiModelMapper_Factory implements Factory<EnterRegistrationCodeToUiModelMapper> {
  @Override
  public EnterRegistrationCodeToUiModelMapper get() {
    return newInstance();
  }

  public static EnterRegistrationCodeToUiModelMapper_Factory create() {
    // Always returns the same factory. The JVM initializes InstanceHolder only once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static EnterRegistrationCodeToUiModelMapper newInstance() {
    return new EnterRegistrationCodeToUiModelMapper();
  }

  /**
   * Holder class whose initialization delays creating the factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final EnterRegistrationCodeToUiModelMapper_Factory INSTANCE = new EnterRegistrationCodeToUiModelMapper_Factory();
  }
}
