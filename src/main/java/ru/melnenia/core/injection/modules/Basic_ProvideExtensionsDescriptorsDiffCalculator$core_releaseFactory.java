/*
 * Builds an IExtensionsDescriptorsDiffCalculator from two inputs: the app's Prefs and an
 * ExtensionGroupDescriptorsProvider. On get, Prefs is resolved first and the descriptors provider
 * second, then both go to the Basic module's
 * provideExtensionsDescriptorsDiffCalculator$core_release, whose result is null-checked. The
 * descriptors provider comes from the same module's provideExtensionGroupDescriptorsProvider only
 * if the graph wires it that way.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

public final class Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory implements Factory<IExtensionsDescriptorsDiffCalculator> {
  private final Basic module;

  /**
   * Resolved lazily on each get; the factory itself never reads preferences.
   */
  private final Provider<Prefs> prefsProvider;

  /**
   * Provider of a provider: this field yields an ExtensionGroupDescriptorsProvider instance, not
   * the descriptors themselves.
   */
  private final Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider;

  public Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory(Basic module, Provider<Prefs> prefsProvider, Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.extensionGroupDescriptorsProviderProvider = extensionGroupDescriptorsProviderProvider;
  }

  @Override
  public IExtensionsDescriptorsDiffCalculator get() {
    // Prefs is requested before the descriptors provider because of left-to-right argument
    // evaluation; an exception from prefsProvider means the descriptors provider is never asked.
    return provideExtensionsDescriptorsDiffCalculator$core_release(module, prefsProvider.get(), extensionGroupDescriptorsProviderProvider.get());
  }

  public static Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory create(Basic module, Provider<Prefs> prefsProvider, Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider) {
    return new Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory(module, prefsProvider, extensionGroupDescriptorsProviderProvider);
  }

  /**
   * The module method receives both resolved inputs and decides how the calculator combines them;
   * a null return raises NullPointerException.
   */
  public static IExtensionsDescriptorsDiffCalculator provideExtensionsDescriptorsDiffCalculator$core_release(Basic instance, Prefs prefs, ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtensionsDescriptorsDiffCalculator$core_release(prefs, extensionGroupDescriptorsProvider));
  }
}
