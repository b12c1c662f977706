/*
 * Produces a CheckIfBluetoothIsOnInteractor from an Android Context, the only dependency it needs.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfBluetoothIsOnInteractor_Factory implements Factory<CheckIfBluetoothIsOnInteractor> {
  private final Provider<Context> _contextProvider;

  public CheckIfBluetoothIsOnInteractor_Factory(Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public CheckIfBluetoothIsOnInteractor get() {
    // The Context is fetched per get(), so each interactor is built with whatever Context the
    // Provider returns at that call.
    return newInstance(_contextProvider.get());
  }

  public static CheckIfBluetoothIsOnInteractor_Factory create(
      Provider<Context> _contextProvider) {
    return new CheckIfBluetoothIsOnInteractor_Factory(_contextProvider);
  }

  public static CheckIfBluetoothIsOnInteractor newInstance(Context _context) {
    // Direct construction for callers that already hold a Context, without any Provider.
    return new CheckIfBluetoothIsOnInteractor(_context);
  }
}
