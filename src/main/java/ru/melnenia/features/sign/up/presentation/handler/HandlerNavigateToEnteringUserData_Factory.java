/*
 * Supplies HandlerNavigateToEnteringUserData objects, which take no constructor arguments.
 * create() returns the single factory kept in InstanceHolder, and get() builds a new handler each
 * time it is called.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerNavigateToEnteringUserData_Factory implements Factory<HandlerNavigateToEnteringUserData> {
  @Override
  public HandlerNavigateToEnteringUserData get() {
    return newInstance();
  }

  public static HandlerNavigateToEnteringUserData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerNavigateToEnteringUserData newInstance() {
    return new HandlerNavigateToEnteringUserData();
  }

  private static final class InstanceHolder {
    private static final HandlerNavigateToEnteringUserData_Factory INSTANCE = new HandlerNavigateToEnteringUserData_Factory();
  }
}
