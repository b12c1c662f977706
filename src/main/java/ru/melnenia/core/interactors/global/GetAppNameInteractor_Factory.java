/*
 * Supplies GetAppNameInteractor with an Android Context that is pulled from its provider at each
 * get() call. The Context is not held by the factory itself.
 */
package ru.melnenia.core.interactors.global;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppNameInteractor_Factory implements Factory<GetAppNameInteractor> {
  private final Provider<Context> _contextProvider;

  public GetAppNameInteractor_Factory(Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public GetAppNameInteractor get() {
    // Each call returns a new interactor over whatever Context the provider yields then.
    return newInstance(_contextProvider.get());
  }

  public static GetAppNameInteractor_Factory create(Provider<Context> _contextProvider) {
    return new GetAppNameInteractor_Factory(_contextProvider);
  }

  public static GetAppNameInteractor newInstance(Context _context) {
    return new GetAppNameInteractor(_context);
  }
}
