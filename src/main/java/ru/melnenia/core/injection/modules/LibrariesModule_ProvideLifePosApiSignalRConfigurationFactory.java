/*
 * Supplies a LifePosApiSignalRConfiguration by calling the LibrariesModule's no-argument provide
 * method, with no other dependencies.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration;

public final class LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory implements Factory<LifePosApiSignalRConfiguration> {
  private final LibrariesModule module;

  public LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory(LibrariesModule module) {
    this.module = module;
  }

  @Override
  public LifePosApiSignalRConfiguration get() {
    // Calls the module on every get and keeps no result, so repeated calls return whatever the
    // module returns each time.
    return provideLifePosApiSignalRConfiguration(module);
  }

  public static LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory create(LibrariesModule module) {
    return new LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory(module);
  }

  public static LifePosApiSignalRConfiguration provideLifePosApiSignalRConfiguration(LibrariesModule instance) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLifePosApiSignalRConfiguration());
  }
}
