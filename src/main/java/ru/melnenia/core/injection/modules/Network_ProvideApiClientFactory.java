/*
 * Builds the ApiClient from three dependencies: the AppTokenHolder, the CoreApp.BuildType and an
 * ExtensionGroupDescriptorsProvider, all passed to the Network module's provideApiClient method.
 * The constructor and create only store providers; each get resolves all three again and calls the
 * module anew, with nothing cached here. The static provide method null-checks the module's
 * result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;
import ru.melnenia.core.CoreApp;
import ru.melnenia.core.storage.AppTokenHolder;

public final class Network_ProvideApiClientFactory implements Factory<ApiClient> {
  private final Network module;

  private final Provider<AppTokenHolder> tokenHolderProvider;

  /**
   * The build type is resolved from the graph like any other dependency, so it must be bound there
   * for this factory to be wired.
   */
  private final Provider<CoreApp.BuildType> buildTypeProvider;

  private final Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider;

  public Network_ProvideApiClientFactory(Network module, Provider<AppTokenHolder> tokenHolderProvider, Provider<CoreApp.BuildType> buildTypeProvider, Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider) {
    this.module = module;
    this.tokenHolderProvider = tokenHolderProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.extensionGroupDescriptorsProviderProvider = extensionGroupDescriptorsProviderProvider;
  }

  @Override
  public ApiClient get() {
    // Arguments are evaluated left to right, so the token holder is resolved first, then the build
    // type, then the descriptors provider; if one provider throws, the later ones and the module
    // call are skipped.
    return provideApiClient(module, tokenHolderProvider.get(), buildTypeProvider.get(), extensionGroupDescriptorsProviderProvider.get());
  }

  public static Network_ProvideApiClientFactory create(Network module, Provider<AppTokenHolder> tokenHolderProvider, Provider<CoreApp.BuildType> buildTypeProvider, Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider) {
    return new Network_ProvideApiClientFactory(module, tokenHolderProvider, buildTypeProvider, extensionGroupDescriptorsProviderProvider);
  }

  public static ApiClient provideApiClient(Network instance, AppTokenHolder tokenHolder, CoreApp.BuildType buildType, ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProvider) {
    // Throws NullPointerException if the module returns null, so get never yields a null
    // ApiClient.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(tokenHolder, buildType, extensionGroupDescriptorsProvider));
  }
}
