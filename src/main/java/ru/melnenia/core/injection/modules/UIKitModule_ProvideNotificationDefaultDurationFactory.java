/*
 * Wraps UIKitModule.provideNotificationDefaultDuration(buildType) as a Dagger Factory. Each get()
 * first pulls a CoreApp.BuildType from its provider and then passes it to the module method, so
 * the returned duration can depend on the build type. A null result from the module is rejected
 * instead of being handed to callers.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.CoreApp;
import ru.melnenia.uikit.notification.NotificationVisibleInfo;

public final class UIKitModule_ProvideNotificationDefaultDurationFactory implements Factory<NotificationVisibleInfo.Duration> {
  private final UIKitModule module;

  /**
   * Queried inside get() only and never at construction, so the build type is read when a duration
   * is requested.
   */
  private final Provider<CoreApp.BuildType> buildTypeProvider;

  public UIKitModule_ProvideNotificationDefaultDurationFactory(UIKitModule module, Provider<CoreApp.BuildType> buildTypeProvider) {
    this.module = module;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public NotificationVisibleInfo.Duration get() {
    // No result is kept: two get() calls resolve the build type twice and ask the module twice.
    return provideNotificationDefaultDuration(module, buildTypeProvider.get());
  }

  public static UIKitModule_ProvideNotificationDefaultDurationFactory create(UIKitModule module, Provider<CoreApp.BuildType> buildTypeProvider) {
    return new UIKitModule_ProvideNotificationDefaultDurationFactory(module, buildTypeProvider);
  }

  public static NotificationVisibleInfo.Duration provideNotificationDefaultDuration(UIKitModule instance, CoreApp.BuildType buildType) {
    // Throws NullPointerException when the module returns null for the given buildType.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDefaultDuration(buildType));
  }
}
