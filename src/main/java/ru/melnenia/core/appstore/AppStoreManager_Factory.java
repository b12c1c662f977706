/*
 * Builds AppStoreManager objects for Dagger from providers of a Context, an
 * ILocalAppStoresProvider and a GetCurrentActivityInteractor; get() resolves all three in that
 * order and passes them to newInstance(), which calls the constructor.
 */
package ru.melnenia.core.appstore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.ILocalAppStoresProvider;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;

public final class AppStoreManager_Factory implements Factory<AppStoreManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocalAppStoresProvider> appStoresProvider;

  private final Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider;

  public AppStoreManager_Factory(Provider<Context> contextProvider,
      Provider<ILocalAppStoresProvider> appStoresProvider,
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider) {
    this.contextProvider = contextProvider;
    this.appStoresProvider = appStoresProvider;
    this.getCurrentActivityInteractorProvider = getCurrentActivityInteractorProvider;
  }

  @Override
  public AppStoreManager get() {
    // Each call yields a new manager; if a provider throws, the providers after it are not asked
    // and no manager is returned.
    return newInstance(contextProvider.get(), appStoresProvider.get(), getCurrentActivityInteractorProvider.get());
  }

  public static AppStoreManager_Factory create(Provider<Context> contextProvider,
      Provider<ILocalAppStoresProvider> appStoresProvider,
      Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider) {
    return new AppStoreManager_Factory(contextProvider, appStoresProvider, getCurrentActivityInteractorProvider);
  }

  public static AppStoreManager newInstance(Context context, ILocalAppStoresProvider appStores,
      GetCurrentActivityInteractor getCurrentActivityInteractor) {
    // Takes already-resolved values, so a caller holding the three objects can build a manager
    // without wrapping them in providers.
    return new AppStoreManager(context, appStores, getCurrentActivityInteractor);
  }
}
