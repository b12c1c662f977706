/*
 * Supplies a Gson instance by delegating to the shared ServiceModule.INSTANCE and rejecting a null
 * result. The factory holds no state, so one lazily created instance of it serves every caller.
 */
package ru.melnenia.libraries.api.operations.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ServiceModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideGson());
  }

  /**
   * The nested holder class is initialised only when create() first reads INSTANCE, and JVM class
   * initialisation creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideGsonFactory INSTANCE = new ServiceModule_ProvideGsonFactory();
  }
}
