/*
 * Supplies the FeatureType from a FeatureModule. Both get() and the static providesFeatureType
 * call the module's providesFeatureType and reject a null result.
 */
package ru.melnenia.features.extendedmode.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.features.extendedmode.FeatureType;

public final class FeatureModule_ProvidesFeatureTypeFactory implements Factory<FeatureType> {
  private final FeatureModule module;

  public FeatureModule_ProvidesFeatureTypeFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public FeatureType get() {
    return providesFeatureType(module);
  }

  public static FeatureModule_ProvidesFeatureTypeFactory create(FeatureModule module) {
    return new FeatureModule_ProvidesFeatureTypeFactory(module);
  }

  public static FeatureType providesFeatureType(FeatureModule instance) {
    // A null return from the module throws a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureType());
  }
}
