/*
 * Gives Dagger a factory for AppStateManager, which has no dependencies; get and newInstance each
 * build a new instance.
 */
package ru.melnenia.core;

import dagger.internal.Factory;

public final class AppStateManager_Factory implements Factory<AppStateManager> {
  public AppStateManager_Factory() {
  }

  @Override
  public AppStateManager get() {
    return newInstance();
  }

  public static AppStateManager_Factory create() {
    return new AppStateManager_Factory();
  }

  public static AppStateManager newInstance() {
    return new AppStateManager();
  }
}
