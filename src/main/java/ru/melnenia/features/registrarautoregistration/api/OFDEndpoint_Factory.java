/*
 * Creates OFDEndpoint objects that wrap an IOFDApi. get() fetches the API from its provider on
 * each call and passes it to newInstance, which invokes the OFDEndpoint constructor, and create()
 * builds the factory itself from that provider.
 */
package ru.melnenia.features.registrarautoregistration.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OFDEndpoint_Factory implements Factory<OFDEndpoint> {
  private final Provider<IOFDApi> _ofdApiProvider;

  public OFDEndpoint_Factory(Provider<IOFDApi> _ofdApiProvider) {
    this._ofdApiProvider = _ofdApiProvider;
  }

  @Override
  public OFDEndpoint get() {
    return newInstance(_ofdApiProvider.get());
  }

  public static OFDEndpoint_Factory create(Provider<IOFDApi> _ofdApiProvider) {
    return new OFDEndpoint_Factory(_ofdApiProvider);
  }

  public static OFDEndpoint newInstance(IOFDApi _ofdApi) {
    return new OFDEndpoint(_ofdApi);
  }
}
