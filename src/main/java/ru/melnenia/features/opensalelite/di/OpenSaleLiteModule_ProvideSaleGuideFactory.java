package ru.melnenia.features.opensalelite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenSaleLiteModule_ProvideSaleGuideFactory implements Factory<String> {
  private final OpenSaleLiteModule module;

  public OpenSaleLiteModule_ProvideSaleGuideFactory(OpenSaleLiteModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuide(module);
  }

  public static OpenSaleLiteModule_ProvideSaleGuideFactory create(OpenSaleLiteModule module) {
    return new OpenSaleLiteModule_ProvideSaleGuideFactory(module);
  }

  // A null from the module throws NullPointerException here, before it can reach the storage or a
  // view model factory.
  public static String provideSaleGuide(OpenSaleLiteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuide());
  }
}
