/*
 * Dagger provider for the sale guid. get() calls provideSaleGuid on the module held since
 * construction, asking the module anew on each call.
 */
package ru.melnenia.features.opensalelite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenSaleLiteModule_ProvideSaleGuidFactory implements Factory<String> {
  private final OpenSaleLiteModule module;

  public OpenSaleLiteModule_ProvideSaleGuidFactory(OpenSaleLiteModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static OpenSaleLiteModule_ProvideSaleGuidFactory create(OpenSaleLiteModule module) {
    return new OpenSaleLiteModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(OpenSaleLiteModule instance) {
    // A null from the module throws here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
