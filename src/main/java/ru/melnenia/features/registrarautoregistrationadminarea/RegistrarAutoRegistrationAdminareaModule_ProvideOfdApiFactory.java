/*
 * Builds the IAdminAreaApi binding by handing the current GetAppConfigurationInteractor to the
 * module's provideOfdApi method. get() resolves the interactor and delegates to the static
 * provideOfdApi, which rejects a null result, so this factory never returns null.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.features.registrarautoregistrationadminarea.api.IAdminAreaApi;

public final class RegistrarAutoRegistrationAdminareaModule_ProvideOfdApiFactory implements Factory<IAdminAreaApi> {
  private final RegistrarAutoRegistrationAdminareaModule module;

  private final Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider;

  public RegistrarAutoRegistrationAdminareaModule_ProvideOfdApiFactory(
      RegistrarAutoRegistrationAdminareaModule module,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider) {
    this.module = module;
    this.getAppConfigurationInteractorProvider = getAppConfigurationInteractorProvider;
  }

  @Override
  public IAdminAreaApi get() {
    // The interactor is requested on every get(), so each call may build a new API object from
    // whatever interactor the provider returns at that moment.
    return provideOfdApi(module, getAppConfigurationInteractorProvider.get());
  }

  public static RegistrarAutoRegistrationAdminareaModule_ProvideOfdApiFactory create(
      RegistrarAutoRegistrationAdminareaModule module,
      Provider<GetAppConfigurationInteractor> getAppConfigurationInteractorProvider) {
    return new RegistrarAutoRegistrationAdminareaModule_ProvideOfdApiFactory(module, getAppConfigurationInteractorProvider);
  }

  public static IAdminAreaApi provideOfdApi(RegistrarAutoRegistrationAdminareaModule instance,
      GetAppConfigurationInteractor getAppConfigurationInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfdApi(getAppConfigurationInteractor));
  }
}
