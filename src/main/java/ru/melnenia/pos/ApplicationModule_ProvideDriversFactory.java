package ru.melnenia.pos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.melnenia.periphery.drivers.IPeripheryDriver;

/**
 * Dagger factory for the module's driver list. Each get() builds a new list; the component wraps
 * this factory in DoubleCheck, so the list is built once per component.
 */
public final class ApplicationModule_ProvideDriversFactory implements Factory<List<? extends IPeripheryDriver>> {
  private final ApplicationModule module;

  private final Provider<DriversProviderContext> contextProvider;

  public ApplicationModule_ProvideDriversFactory(ApplicationModule module,
      Provider<DriversProviderContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<? extends IPeripheryDriver> get() {
    return provideDrivers(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDriversFactory create(ApplicationModule module,
      Provider<DriversProviderContext> contextProvider) {
    return new ApplicationModule_ProvideDriversFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static List<? extends IPeripheryDriver> provideDrivers(ApplicationModule instance,
      DriversProviderContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrivers(context));
  }
}
