/*
 * Builds NotificationsCenter objects for Dagger from a Context provider and a
 * SnackBarNotificationsQueueProcessor provider: create() wraps the providers, get() resolves both
 * and hands them to newInstance(), which calls the constructor.
 */
package ru.melnenia.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsCenter_Factory implements Factory<NotificationsCenter> {
  private final Provider<Context> _contextProvider;

  private final Provider<SnackBarNotificationsQueueProcessor> _snackBarNotificationsQueueProcessorProvider;

  public NotificationsCenter_Factory(Provider<Context> _contextProvider,
      Provider<SnackBarNotificationsQueueProcessor> _snackBarNotificationsQueueProcessorProvider) {
    this._contextProvider = _contextProvider;
    this._snackBarNotificationsQueueProcessorProvider = _snackBarNotificationsQueueProcessorProvider;
  }

  @Override
  public NotificationsCenter get() {
    // The context is resolved before the queue processor, and each call returns a new
    // NotificationsCenter, so whether centers share a context or processor depends on what those
    // providers return.
    return newInstance(_contextProvider.get(), _snackBarNotificationsQueueProcessorProvider.get());
  }

  public static NotificationsCenter_Factory create(Provider<Context> _contextProvider,
      Provider<SnackBarNotificationsQueueProcessor> _snackBarNotificationsQueueProcessorProvider) {
    return new NotificationsCenter_Factory(_contextProvider, _snackBarNotificationsQueueProcessorProvider);
  }

  public static NotificationsCenter newInstance(Context _context,
      SnackBarNotificationsQueueProcessor _snackBarNotificationsQueueProcessor) {
    return new NotificationsCenter(_context, _snackBarNotificationsQueueProcessor);
  }
}
