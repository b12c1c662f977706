/*
 * Sets the two injected fields of UpdateAppFragment, either from providers held by an instance or
 * through static methods that take the values directly, which is how the component in this module
 * uses it.
 */
package ru.melnenia.features.updateapp.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.appstore.AppStoreManager;

public final class UpdateAppFragment_MembersInjector implements MembersInjector<UpdateAppFragment> {
  private final Provider<UpdateAppViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppStoreManager> appStoreManagerProvider;

  public UpdateAppFragment_MembersInjector(
      Provider<UpdateAppViewModelFactory> viewModelFactoryProvider,
      Provider<AppStoreManager> appStoreManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appStoreManagerProvider = appStoreManagerProvider;
  }

  public static MembersInjector<UpdateAppFragment> create(
      Provider<UpdateAppViewModelFactory> viewModelFactoryProvider,
      Provider<AppStoreManager> appStoreManagerProvider) {
    return new UpdateAppFragment_MembersInjector(viewModelFactoryProvider, appStoreManagerProvider);
  }

  @Override
  public void injectMembers(UpdateAppFragment instance) {
    // Each call asks both providers again, so whether fragments share objects depends on what the
    // providers return.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppStoreManager(instance, appStoreManagerProvider.get());
  }

  public static void injectViewModelFactory(UpdateAppFragment instance,
      UpdateAppViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must stay visible to this package; making it private would
    // stop this from compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppStoreManager(UpdateAppFragment instance,
      AppStoreManager appStoreManager) {
    instance.appStoreManager = appStoreManager;
  }
}
