/*
 * Supplies a RequestStatusMonitor by passing the RequestStatusMonitorImpl from its Provider to the
 * module's provideRequestStatusMonitor and returning what that method gives back.
 */
package ru.melnenia.features.registrarautoregistration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrarAutoRegistrationModule_ProvideRequestStatusMonitorFactory implements Factory<RequestStatusMonitor> {
  private final RegistrarAutoRegistrationModule module;

  private final Provider<RequestStatusMonitorImpl> requestStatusMonitorImplProvider;

  public RegistrarAutoRegistrationModule_ProvideRequestStatusMonitorFactory(
      RegistrarAutoRegistrationModule module,
      Provider<RequestStatusMonitorImpl> requestStatusMonitorImplProvider) {
    this.module = module;
    this.requestStatusMonitorImplProvider = requestStatusMonitorImplProvider;
  }

  /**
   * The provider is asked on every call and the result is not cached, so how many monitors exist
   * depends on the provider and on whatever wraps this factory.
   */
  @Override
  public RequestStatusMonitor get() {
    return provideRequestStatusMonitor(module, requestStatusMonitorImplProvider.get());
  }

  public static RegistrarAutoRegistrationModule_ProvideRequestStatusMonitorFactory create(
      RegistrarAutoRegistrationModule module,
      Provider<RequestStatusMonitorImpl> requestStatusMonitorImplProvider) {
    return new RegistrarAutoRegistrationModule_ProvideRequestStatusMonitorFactory(module, requestStatusMonitorImplProvider);
  }

  public static RequestStatusMonitor provideRequestStatusMonitor(
      RegistrarAutoRegistrationModule instance, RequestStatusMonitorImpl requestStatusMonitorImpl) {
    // A null result from the module method throws NullPointerException here, so no null
    // RequestStatusMonitor is handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestStatusMonitor(requestStatusMonitorImpl));
  }
}
