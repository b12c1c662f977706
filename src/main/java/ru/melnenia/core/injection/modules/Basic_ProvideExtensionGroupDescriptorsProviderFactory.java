/*
 * Supplies ExtensionGroupDescriptorsProvider by calling the Basic module's
 * provideExtensionGroupDescriptorsProvider on every get. The same type is consumed by the diff
 * calculator factory, which receives it through its own provider.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;

public final class Basic_ProvideExtensionGroupDescriptorsProviderFactory implements Factory<ExtensionGroupDescriptorsProvider> {
  private final Basic module;

  public Basic_ProvideExtensionGroupDescriptorsProviderFactory(Basic module) {
    this.module = module;
  }

  @Override
  public ExtensionGroupDescriptorsProvider get() {
    return provideExtensionGroupDescriptorsProvider(module);
  }

  public static Basic_ProvideExtensionGroupDescriptorsProviderFactory create(Basic module) {
    return new Basic_ProvideExtensionGroupDescriptorsProviderFactory(module);
  }

  /**
   * Rejects a null result from the module with NullPointerException, so downstream users such as
   * the diff calculator never receive null.
   */
  public static ExtensionGroupDescriptorsProvider provideExtensionGroupDescriptorsProvider(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtensionGroupDescriptorsProvider());
  }
}
