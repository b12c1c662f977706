/*
 * Gives Dagger a way to build ChangeModeWarningHandlerDataSource from a Context provider: get asks
 * the provider for a Context on each call and passes it to newInstance, which calls the
 * constructor.
 */
package ru.melnenia.core.changemodewarninghandler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeModeWarningHandlerDataSource_Factory implements Factory<ChangeModeWarningHandlerDataSource> {
  private final Provider<Context> contextProvider;

  public ChangeModeWarningHandlerDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeModeWarningHandlerDataSource get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create is the static entry point that wraps a provider in a new factory.
   */
  public static ChangeModeWarningHandlerDataSource_Factory create(Provider<Context> contextProvider) {
    return new ChangeModeWarningHandlerDataSource_Factory(contextProvider);
  }

  public static ChangeModeWarningHandlerDataSource newInstance(Context context) {
    return new ChangeModeWarningHandlerDataSource(context);
  }
}
