/*
 * Produces a CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor from an Android Context; the
 * Context is its only constructor argument.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor_Factory implements Factory<CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor> {
  private final Provider<Context> _contextProvider;

  public CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor_Factory(
      Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor get() {
    // Resolves the Context on each call, so separate calls may build interactors around different
    // Context objects if the Provider returns new ones.
    return newInstance(_contextProvider.get());
  }

  public static CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor_Factory create(
      Provider<Context> _contextProvider) {
    return new CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor_Factory(_contextProvider);
  }

  public static CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor newInstance(
      Context _context) {
    // Static route for callers holding a Context already; it builds the interactor with no
    // Provider involved.
    return new CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor(_context);
  }
}
