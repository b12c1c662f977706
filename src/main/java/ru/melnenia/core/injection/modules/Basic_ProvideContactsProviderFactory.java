/*
 * Supplies ILocalSupportContactsProvider by calling the Basic module's provideContactsProvider
 * each time get runs; nothing is stored between calls.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.ILocalSupportContactsProvider;

public final class Basic_ProvideContactsProviderFactory implements Factory<ILocalSupportContactsProvider> {
  private final Basic module;

  public Basic_ProvideContactsProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public ILocalSupportContactsProvider get() {
    return provideContactsProvider(module);
  }

  public static Basic_ProvideContactsProviderFactory create(Basic module) {
    return new Basic_ProvideContactsProviderFactory(module);
  }

  /**
   * Static entry to the module method; a null result is rejected with NullPointerException so
   * injection sites never see null.
   */
  public static ILocalSupportContactsProvider provideContactsProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsProvider());
  }
}
