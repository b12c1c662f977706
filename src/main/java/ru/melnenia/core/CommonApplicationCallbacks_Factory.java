/*
 * Supplies CommonApplicationCallbacks on demand: each get() reads a NotificationsCenter from the
 * held provider and passes it to the constructor through newInstance, so a new callbacks object is
 * made every time.
 */
package ru.melnenia.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonApplicationCallbacks_Factory implements Factory<CommonApplicationCallbacks> {
  private final Provider<NotificationsCenter> _notificationsCenterProvider;

  public CommonApplicationCallbacks_Factory(
      Provider<NotificationsCenter> _notificationsCenterProvider) {
    this._notificationsCenterProvider = _notificationsCenterProvider;
  }

  @Override
  public CommonApplicationCallbacks get() {
    return newInstance(_notificationsCenterProvider.get());
  }

  public static CommonApplicationCallbacks_Factory create(
      Provider<NotificationsCenter> _notificationsCenterProvider) {
    return new CommonApplicationCallbacks_Factory(_notificationsCenterProvider);
  }

  /**
   * Lets callers that already hold a NotificationsCenter build the object directly, skipping the
   * provider.
   */
  public static CommonApplicationCallbacks newInstance(NotificationsCenter _notificationsCenter) {
    return new CommonApplicationCallbacks(_notificationsCenter);
  }
}
