/*
 * Turns a RequestStatusMonitorImpl into the RequestStatusMonitor binding by passing it through the
 * module's provideRequestStatusMonitor method. The implementation comes from its own provider;
 * RequestStatusMonitorImpl_Factory builds one from an AdminAreaEndpoint. The module only decides
 * which object stands behind the interface.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrarAutoRegistrationAdminareaModule_ProvideRequestStatusMonitorFactory implements Factory<RequestStatusMonitor> {
  private final RegistrarAutoRegistrationAdminareaModule module;

  private final Provider<RequestStatusMonitorImpl> requestStatusMonitorImplProvider;

  public RegistrarAutoRegistrationAdminareaModule_ProvideRequestStatusMonitorFactory(
      RegistrarAutoRegistrationAdminareaModule module,
      Provider<RequestStatusMonitorImpl> requestStatusMonitorImplProvider) {
    this.module = module;
    this.requestStatusMonitorImplProvider = requestStatusMonitorImplProvider;
  }

  @Override
  public RequestStatusMonitor get() {
    // Each get() asks the implementation provider again, so reuse of one monitor depends on that
    // provider.
    return provideRequestStatusMonitor(module, requestStatusMonitorImplProvider.get());
  }

  public static RegistrarAutoRegistrationAdminareaModule_ProvideRequestStatusMonitorFactory create(
      RegistrarAutoRegistrationAdminareaModule module,
      Provider<RequestStatusMonitorImpl> requestStatusMonitorImplProvider) {
    return new RegistrarAutoRegistrationAdminareaModule_ProvideRequestStatusMonitorFactory(module, requestStatusMonitorImplProvider);
  }

  public static RequestStatusMonitor provideRequestStatusMonitor(
      RegistrarAutoRegistrationAdminareaModule instance,
      RequestStatusMonitorImpl requestStatusMonitorImpl) {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestStatusMonitor(requestStatusMonitorImpl));
  }
}
