/*
 * Creates AppLifetimeParametersRepository through its no-argument constructor. There are no
 * dependencies to resolve, so get() is simply newInstance().
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

public final class AppLifetimeParametersRepository_Factory implements Factory<AppLifetimeParametersRepository> {
  public AppLifetimeParametersRepository_Factory() {
  }

  @Override
  public AppLifetimeParametersRepository get() {
    // Each call returns a separate repository object, so any state it holds is not shared between
    // results.
    return newInstance();
  }

  public static AppLifetimeParametersRepository_Factory create() {
    return new AppLifetimeParametersRepository_Factory();
  }

  public static AppLifetimeParametersRepository newInstance() {
    return new AppLifetimeParametersRepository();
  }
}
