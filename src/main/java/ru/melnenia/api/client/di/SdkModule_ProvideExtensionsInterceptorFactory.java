/*
 * Builds the ExtensionsInterceptor through SdkModule.provideExtensionsInterceptor from one input,
 * an ExtensionGroupDescriptorsProvider. That object comes from a Dagger Provider, which is stored
 * at construction and resolved in get(). The static method calls the module and rejects a null
 * interceptor.
 */
package ru.melnenia.api.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;

public final class SdkModule_ProvideExtensionsInterceptorFactory implements Factory<ExtensionsInterceptor> {
  private final SdkModule module;

  /**
   * Despite its name, this field is a Dagger Provider whose get() yields an
   * ExtensionGroupDescriptorsProvider object. It does not yield the descriptors themselves.
   */
  private final Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProvider;

  public SdkModule_ProvideExtensionsInterceptorFactory(SdkModule module,
      Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProvider) {
    this.module = module;
    this.extensionGroupDescriptorsProvider = extensionGroupDescriptorsProvider;
  }

  @Override
  public ExtensionsInterceptor get() {
    // The descriptors provider is resolved on each call, so every new interceptor is built around
    // the object the provider returns at that moment.
    return provideExtensionsInterceptor(module, extensionGroupDescriptorsProvider.get());
  }

  public static SdkModule_ProvideExtensionsInterceptorFactory create(SdkModule module,
      Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProvider) {
    return new SdkModule_ProvideExtensionsInterceptorFactory(module, extensionGroupDescriptorsProvider);
  }

  public static ExtensionsInterceptor provideExtensionsInterceptor(SdkModule instance,
      ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProvider) {
    // A null interceptor from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExtensionsInterceptor(extensionGroupDescriptorsProvider));
  }
}
