/*
 * Builds WebViewViewModelFactory objects and hands each one the WebViewViewModelImpl provider
 * itself rather than a view model, so the factory can create view models later.
 */
package ru.melnenia.features.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModelFactory_Factory implements Factory<WebViewViewModelFactory> {
  private final Provider<WebViewViewModelImpl> viewModelProvider;

  public WebViewViewModelFactory_Factory(Provider<WebViewViewModelImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WebViewViewModelFactory get() {
    // The provider is passed on unopened: no view model is created here, and this class never
    // calls viewModelProvider.get().
    return newInstance(viewModelProvider);
  }

  public static WebViewViewModelFactory_Factory create(
      Provider<WebViewViewModelImpl> viewModelProvider) {
    return new WebViewViewModelFactory_Factory(viewModelProvider);
  }

  public static WebViewViewModelFactory newInstance(
      Provider<WebViewViewModelImpl> viewModelProvider) {
    return new WebViewViewModelFactory(viewModelProvider);
  }
}
