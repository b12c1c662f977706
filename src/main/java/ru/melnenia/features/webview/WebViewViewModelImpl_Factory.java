/*
 * Creates a WebViewViewModelImpl from a URL string, reading the URL from its provider on each
 * get() call. DaggerWebViewComponent wires it to a provider that holds the URL given to the
 * component builder.
 */
package ru.melnenia.features.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModelImpl_Factory implements Factory<WebViewViewModelImpl> {
  private final Provider<String> urlProvider;

  public WebViewViewModelImpl_Factory(Provider<String> urlProvider) {
    this.urlProvider = urlProvider;
  }

  @Override
  public WebViewViewModelImpl get() {
    return newInstance(urlProvider.get());
  }

  public static WebViewViewModelImpl_Factory create(Provider<String> urlProvider) {
    return new WebViewViewModelImpl_Factory(urlProvider);
  }

  public static WebViewViewModelImpl newInstance(String url) {
    return new WebViewViewModelImpl(url);
  }
}
