/*
 * Creates RequestStatusMonitorImpl objects for the dependency graph. get() pulls the OFDEndpoint
 * from its provider at call time and hands it to newInstance, which calls the monitor's
 * constructor, so each get() yields a new monitor.
 */
package ru.melnenia.features.registrarautoregistration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.registrarautoregistration.api.OFDEndpoint;

public final class RequestStatusMonitorImpl_Factory implements Factory<RequestStatusMonitorImpl> {
  private final Provider<OFDEndpoint> _ofdEndpointProvider;

  public RequestStatusMonitorImpl_Factory(Provider<OFDEndpoint> _ofdEndpointProvider) {
    this._ofdEndpointProvider = _ofdEndpointProvider;
  }

  @Override
  public RequestStatusMonitorImpl get() {
    return newInstance(_ofdEndpointProvider.get());
  }

  public static RequestStatusMonitorImpl_Factory create(
      Provider<OFDEndpoint> _ofdEndpointProvider) {
    return new RequestStatusMonitorImpl_Factory(_ofdEndpointProvider);
  }

  /**
   * Direct construction path for callers that already hold an endpoint.
   */
  public static RequestStatusMonitorImpl newInstance(OFDEndpoint _ofdEndpoint) {
    return new RequestStatusMonitorImpl(_ofdEndpoint);
  }
}
