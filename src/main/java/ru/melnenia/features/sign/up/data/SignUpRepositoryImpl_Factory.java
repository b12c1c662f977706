/*
 * Creates SignUpRepositoryImpl instances for injection by pairing a SignUpStorage with a
 * CurrentTimeInMillisProvider, taken either from providers or passed directly to newInstance.
 */
package ru.melnenia.features.sign.up.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider;

public final class SignUpRepositoryImpl_Factory implements Factory<SignUpRepositoryImpl> {
  private final Provider<SignUpStorage> storageProvider;

  private final Provider<CurrentTimeInMillisProvider> currentTimeProvider;

  public SignUpRepositoryImpl_Factory(Provider<SignUpStorage> storageProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider) {
    this.storageProvider = storageProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public SignUpRepositoryImpl get() {
    // Each call asks both providers again and returns a new repository; whether the dependencies
    // are shared depends on what the providers return.
    return newInstance(storageProvider.get(), currentTimeProvider.get());
  }

  public static SignUpRepositoryImpl_Factory create(Provider<SignUpStorage> storageProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider) {
    return new SignUpRepositoryImpl_Factory(storageProvider, currentTimeProvider);
  }

  public static SignUpRepositoryImpl newInstance(SignUpStorage storage,
      CurrentTimeInMillisProvider currentTimeProvider) {
    // No null check is done here; the constructor receives the arguments as given.
    return new SignUpRepositoryImpl(storage, currentTimeProvider);
  }
}
