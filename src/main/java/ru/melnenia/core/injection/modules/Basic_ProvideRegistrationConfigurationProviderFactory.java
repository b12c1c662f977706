/*
 * Supplies the RegistrationConfigurationProvider binding by calling the Basic module's no-argument
 * provider method. The factory depends only on the module and rejects a null result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.RegistrationConfigurationProvider;

public final class Basic_ProvideRegistrationConfigurationProviderFactory implements Factory<RegistrationConfigurationProvider> {
  private final Basic module;

  public Basic_ProvideRegistrationConfigurationProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public RegistrationConfigurationProvider get() {
    return provideRegistrationConfigurationProvider(module);
  }

  public static Basic_ProvideRegistrationConfigurationProviderFactory create(Basic module) {
    return new Basic_ProvideRegistrationConfigurationProviderFactory(module);
  }

  /**
   * Runs the module method anew on each call; checkNotNullFromProvides throws NullPointerException
   * if it returns null.
   */
  public static RegistrationConfigurationProvider provideRegistrationConfigurationProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationConfigurationProvider());
  }
}
