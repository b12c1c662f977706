/*
 * Supplies an IOFDApi by calling the module's provideOfdApi with a configuration interactor and an
 * auth interceptor taken from their Providers. get() fetches both dependencies on every call and
 * passes them to the static provideOfdApi, which callers that already hold the values can use
 * directly.
 */
package ru.melnenia.features.registrarautoregistration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.features.registrarautoregistration.api.AuthInterceptor;
import ru.melnenia.features.registrarautoregistration.api.IOFDApi;

public final class RegistrarAutoRegistrationModule_ProvideOfdApiFactory implements Factory<IOFDApi> {
  private final RegistrarAutoRegistrationModule module;

  private final Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public RegistrarAutoRegistrationModule_ProvideOfdApiFactory(RegistrarAutoRegistrationModule module,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.getAppConfigurationInteractorProvider = getAppConfigurationInteractorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  /**
   * Nothing is cached here, so every get() runs the module method again; any single-instance
   * behaviour has to come from whatever wraps this factory.
   */
  @Override
  public IOFDApi get() {
    return provideOfdApi(module, getAppConfigurationInteractorProvider.get(), authInterceptorProvider.get());
  }

  public static RegistrarAutoRegistrationModule_ProvideOfdApiFactory create(
      RegistrarAutoRegistrationModule module,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new RegistrarAutoRegistrationModule_ProvideOfdApiFactory(module, getAppConfigurationInteractorProvider, authInterceptorProvider);
  }

  public static IOFDApi provideOfdApi(RegistrarAutoRegistrationModule instance,
      GetAppConfigurationInteractor getAppConfigurationInteractor,
      AuthInterceptor authInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null IOFDApi never reaches the code that asked for one.
    return Preconditions.checkNotNullFromProvides(instance.provideOfdApi(getAppConfigurationInteractor, authInterceptor));
  }
}
