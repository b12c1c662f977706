/*
 * Creates SignUpStorageImpl instances from an Android Context, either through a Context provider
 * or directly through newInstance.
 */
package ru.melnenia.features.sign.up.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpStorageImpl_Factory implements Factory<SignUpStorageImpl> {
  private final Provider<Context> contextProvider;

  public SignUpStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpStorageImpl get() {
    // Each call reads the provider again and constructs a new storage object; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static SignUpStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new SignUpStorageImpl_Factory(contextProvider);
  }

  public static SignUpStorageImpl newInstance(Context context) {
    return new SignUpStorageImpl(context);
  }
}
