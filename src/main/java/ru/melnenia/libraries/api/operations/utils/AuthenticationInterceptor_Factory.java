/*
 * Creates AuthenticationInterceptor instances for Dagger. get() reads a
 * LifePosApiOperationsConfiguration from the stored provider and passes it to newInstance, which
 * builds a new interceptor around it; create() only wraps the provider in a factory.
 */
package ru.melnenia.libraries.api.operations.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<LifePosApiOperationsConfiguration> configurationProvider;

  public AuthenticationInterceptor_Factory(
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // The configuration is resolved on each call, so an interceptor built later gets whatever the
    // provider returns at that time.
    return newInstance(configurationProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<LifePosApiOperationsConfiguration> configurationProvider) {
    return new AuthenticationInterceptor_Factory(configurationProvider);
  }

  public static AuthenticationInterceptor newInstance(
      LifePosApiOperationsConfiguration configuration) {
    return new AuthenticationInterceptor(configuration);
  }
}
