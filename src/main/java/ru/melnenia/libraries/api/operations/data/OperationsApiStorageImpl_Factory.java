/*
 * Dagger factory that makes an OperationsApiStorageImpl from a Context. get() reads the Context
 * provider and calls newInstance, returning a new object every time. Any sharing comes from the
 * caller wrapping it, as the component does with DoubleCheck.
 */
package ru.melnenia.libraries.api.operations.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationsApiStorageImpl_Factory implements Factory<OperationsApiStorageImpl> {
  private final Provider<Context> contextProvider;

  public OperationsApiStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OperationsApiStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OperationsApiStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new OperationsApiStorageImpl_Factory(contextProvider);
  }

  public static OperationsApiStorageImpl newInstance(Context context) {
    return new OperationsApiStorageImpl(context);
  }
}
