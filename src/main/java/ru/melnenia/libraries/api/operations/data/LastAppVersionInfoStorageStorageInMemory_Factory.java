/*
 * Dagger factory that builds a LastAppVersionInfoStorageStorageInMemory from a Context. get()
 * reads the Context from the held provider on every call and passes it to newInstance, so each
 * call returns a new storage. The component wraps this factory in DoubleCheck when it wants one
 * shared instance.
 */
package ru.melnenia.libraries.api.operations.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastAppVersionInfoStorageStorageInMemory_Factory implements Factory<LastAppVersionInfoStorageStorageInMemory> {
  private final Provider<Context> contextProvider;

  public LastAppVersionInfoStorageStorageInMemory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LastAppVersionInfoStorageStorageInMemory get() {
    // No caching here: two get() calls give two separate storage objects.
    return newInstance(contextProvider.get());
  }

  public static LastAppVersionInfoStorageStorageInMemory_Factory create(
      Provider<Context> contextProvider) {
    return new LastAppVersionInfoStorageStorageInMemory_Factory(contextProvider);
  }

  public static LastAppVersionInfoStorageStorageInMemory newInstance(
      Context context) {
    return new LastAppVersionInfoStorageStorageInMemory(context);
  }
}
