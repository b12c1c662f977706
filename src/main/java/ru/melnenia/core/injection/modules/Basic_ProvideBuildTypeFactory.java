/*
 * Supplies the CoreApp.BuildType value by asking the Basic module's provideBuildType on every get.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.CoreApp;

public final class Basic_ProvideBuildTypeFactory implements Factory<CoreApp.BuildType> {
  private final Basic module;

  public Basic_ProvideBuildTypeFactory(Basic module) {
    this.module = module;
  }

  @Override
  public CoreApp.BuildType get() {
    return provideBuildType(module);
  }

  public static Basic_ProvideBuildTypeFactory create(Basic module) {
    return new Basic_ProvideBuildTypeFactory(module);
  }

  /**
   * A null BuildType from the module causes NullPointerException here rather than reaching
   * consumers.
   */
  public static CoreApp.BuildType provideBuildType(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildType());
  }
}
