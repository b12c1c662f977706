/*
 * Yields an OperationsService built from a Retrofit provider. Each get() obtains a Retrofit and
 * passes it to provideService, which delegates to ServiceModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package ru.melnenia.libraries.api.operations.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.libraries.api.operations.service.OperationsService;

public final class ServiceModule_ProvideServiceFactory implements Factory<OperationsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationsService get() {
    // The Retrofit provider is queried on every call, and no service is stored in this class.
    return provideService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceFactory(retrofitProvider);
  }

  public static OperationsService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideService(retrofit));
  }
}
