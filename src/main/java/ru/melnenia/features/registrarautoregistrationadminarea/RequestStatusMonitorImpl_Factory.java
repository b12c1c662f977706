/*
 * Builds RequestStatusMonitorImpl from an AdminAreaEndpoint. get() resolves the endpoint provider
 * and hands the result to newInstance, which calls the constructor.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.registrarautoregistrationadminarea.api.AdminAreaEndpoint;

public final class RequestStatusMonitorImpl_Factory implements Factory<RequestStatusMonitorImpl> {
  private final Provider<AdminAreaEndpoint> _adminAreaEndpointProvider;

  public RequestStatusMonitorImpl_Factory(
      Provider<AdminAreaEndpoint> _adminAreaEndpointProvider) {
    this._adminAreaEndpointProvider = _adminAreaEndpointProvider;
  }

  @Override
  public RequestStatusMonitorImpl get() {
    // The endpoint is fetched on each call, so each get() yields a new monitor. Whether it shares
    // an endpoint with the view model factory depends on how that binding is scoped.
    return newInstance(_adminAreaEndpointProvider.get());
  }

  public static RequestStatusMonitorImpl_Factory create(
      Provider<AdminAreaEndpoint> _adminAreaEndpointProvider) {
    return new RequestStatusMonitorImpl_Factory(_adminAreaEndpointProvider);
  }

  public static RequestStatusMonitorImpl newInstance(AdminAreaEndpoint _adminAreaEndpoint) {
    return new RequestStatusMonitorImpl(_adminAreaEndpoint);
  }
}
