/*
 * Supplies a LifePosApiOperationsConfiguration by calling the LibrariesModule's no-argument
 * provide method, with no other dependencies.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;

public final class LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory implements Factory<LifePosApiOperationsConfiguration> {
  private final LibrariesModule module;

  public LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory(LibrariesModule module) {
    this.module = module;
  }

  @Override
  public LifePosApiOperationsConfiguration get() {
    // Calls the module again on every get; whether the same configuration object comes back each
    // time depends only on the module.
    return provideLifePosApiOperationsConfiguration(module);
  }

  public static LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory create(LibrariesModule module) {
    return new LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory(module);
  }

  public static LifePosApiOperationsConfiguration provideLifePosApiOperationsConfiguration(LibrariesModule instance) {
    // Throws NullPointerException if the module returns null, so no caller receives a null
    // configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideLifePosApiOperationsConfiguration());
  }
}
