/*
 * Assembles the web view feature's dependencies. A Builder collects a CoreAppComponent and a URL,
 * both required, and build() creates a component that injects a WebViewViewModelFactory into a
 * WebViewFragment. The URL goes into an instance provider, which feeds
 * WebViewViewModelImpl_Factory. That factory's provider is then handed to each view model factory,
 * so every view model it makes is built with that URL.
 */
package ru.melnenia.features.webview.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.webview.WebViewFragment;
import ru.melnenia.features.webview.WebViewFragment_MembersInjector;
import ru.melnenia.features.webview.WebViewViewModelFactory;
import ru.melnenia.features.webview.WebViewViewModelImpl;
import ru.melnenia.features.webview.WebViewViewModelImpl_Factory;

@SuppressWarnings("unchecked")
public final class DaggerWebViewComponent {
  private DaggerWebViewComponent() {
  }

  public static WebViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WebViewComponent.Builder {
    private CoreAppComponent coreAppComponent;

    private String url;

    @Override
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      // checkNotNull throws at once on null, so a missing value is reported where it is set rather
      // than later at build().
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    @Override
    public Builder url(String url) {
      this.url = Preconditions.checkNotNull(url);
      return this;
    }

    @Override
    public WebViewComponent build() {
      // Throws if either setter was never called and names the missing type, so both setters must
      // run before build().
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(url, String.class);
      return new WebViewComponentImpl(coreAppComponent, url);
    }
  }

  private static final class WebViewComponentImpl implements WebViewComponent {
    private final WebViewComponentImpl webViewComponentImpl = this;

    private Provider<String> urlProvider;

    private Provider<WebViewViewModelImpl> webViewViewModelImplProvider;

    private WebViewComponentImpl(CoreAppComponent coreAppComponent, String url) {

      initialize(coreAppComponent, url);

    }

    private WebViewViewModelFactory webViewViewModelFactory() {
      // Builds a new factory for each injection, while the view model provider it wraps is the
      // single one created in initialize.
      return new WebViewViewModelFactory(webViewViewModelImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponent, String url) {
      // urlProvider has to be set before the next line, because the view model provider is built
      // on top of it.
      this.urlProvider = InstanceFactory.create(url);

      this.webViewViewModelImplProvider = WebViewViewModelImpl_Factory.create(urlProvider);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, webViewViewModelFactory());
      return instance;
    }

  }
}
