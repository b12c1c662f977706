/*
 * Builds the Telemetry object from four dependencies: the app configuration provider, the
 * current-user-id and app-name interactors, and a CommonPropsProviderImpl. All four go to the
 * Basic module's provide method. Construction stores only providers; resolution happens inside
 * get, once per call, and nothing is cached here. The static provide method null-checks the
 * module's result before returning it.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.IAppConfigurationProvider;
import ru.melnenia.core.interactors.global.GetAppNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor;
import ru.melnenia.core.telemetry.CommonPropsProviderImpl;
import ru.melnenia.telemetry.Telemetry;

public final class Basic_ProvideTelemetry$core_releaseFactory implements Factory<Telemetry> {
  private final Basic module;

  private final Provider<IAppConfigurationProvider> appConfigurationProviderProvider;

  private final Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider;

  private final Provider<GetAppNameInteractor> getAppNameInteractorProvider;

  /**
   * Typed to the concrete CommonPropsProviderImpl rather than the CommonPropsProvider interface,
   * so the graph must hold a binding for that concrete class for this factory to be wired.
   */
  private final Provider<CommonPropsProviderImpl> commonPropsProviderProvider;

  public Basic_ProvideTelemetry$core_releaseFactory(Basic module, Provider<IAppConfigurationProvider> appConfigurationProviderProvider, Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider, Provider<GetAppNameInteractor> getAppNameInteractorProvider, Provider<CommonPropsProviderImpl> commonPropsProviderProvider) {
    this.module = module;
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
    this.getCurrentUserIdInteractorProvider = getCurrentUserIdInteractorProvider;
    this.getAppNameInteractorProvider = getAppNameInteractorProvider;
    this.commonPropsProviderProvider = commonPropsProviderProvider;
  }

  @Override
  public Telemetry get() {
    // Providers are called left to right; an exception from any of them skips the rest and the
    // module method is not reached.
    return provideTelemetry$core_release(module, appConfigurationProviderProvider.get(), getCurrentUserIdInteractorProvider.get(), getAppNameInteractorProvider.get(), commonPropsProviderProvider.get());
  }

  public static Basic_ProvideTelemetry$core_releaseFactory create(Basic module, Provider<IAppConfigurationProvider> appConfigurationProviderProvider, Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider, Provider<GetAppNameInteractor> getAppNameInteractorProvider, Provider<CommonPropsProviderImpl> commonPropsProviderProvider) {
    return new Basic_ProvideTelemetry$core_releaseFactory(module, appConfigurationProviderProvider, getCurrentUserIdInteractorProvider, getAppNameInteractorProvider, commonPropsProviderProvider);
  }

  public static Telemetry provideTelemetry$core_release(Basic instance, IAppConfigurationProvider appConfigurationProvider, GetCurrentUserIdInteractor getCurrentUserIdInteractor, GetAppNameInteractor getAppNameInteractor, CommonPropsProviderImpl commonPropsProvider) {
    // Throws NullPointerException if the module returns null, so get never yields a null
    // Telemetry.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetry$core_release(appConfigurationProvider, getCurrentUserIdInteractor, getAppNameInteractor, commonPropsProvider));
  }
}
