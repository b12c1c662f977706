/*
 * Sets the viewModelFactory field of a WebViewFragment in one of two ways. injectMembers takes the
 * factory from a stored provider, while the static injectViewModelFactory is called by the
 * component in the di package with a factory it builds itself.
 */
package ru.melnenia.features.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebViewViewModelFactory> viewModelFactoryProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<WebViewViewModelFactory> viewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The provider is asked on every call, so whether two fragments share one factory depends on
    // that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebViewFragment instance,
      WebViewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
