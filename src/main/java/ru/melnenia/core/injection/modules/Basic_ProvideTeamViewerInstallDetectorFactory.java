/*
 * Supplies an ITeamViewerInstallDetector by calling the Basic module's no-argument provide method
 * on every get, with no other dependencies and no caching.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.tools.ITeamViewerInstallDetector;

public final class Basic_ProvideTeamViewerInstallDetectorFactory implements Factory<ITeamViewerInstallDetector> {
  private final Basic module;

  public Basic_ProvideTeamViewerInstallDetectorFactory(Basic module) {
    this.module = module;
  }

  @Override
  public ITeamViewerInstallDetector get() {
    return provideTeamViewerInstallDetector(module);
  }

  public static Basic_ProvideTeamViewerInstallDetectorFactory create(Basic module) {
    return new Basic_ProvideTeamViewerInstallDetectorFactory(module);
  }

  public static ITeamViewerInstallDetector provideTeamViewerInstallDetector(Basic instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamViewerInstallDetector());
  }
}
