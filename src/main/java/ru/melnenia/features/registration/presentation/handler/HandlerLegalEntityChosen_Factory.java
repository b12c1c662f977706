/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerLegalEntityChosen,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerLegalEntityChosen_Factory implements Factory<HandlerLegalEntityChosen> {
  @Override
  public HandlerLegalEntityChosen get() {
    return newInstance();
  }

  public static HandlerLegalEntityChosen_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerLegalEntityChosen newInstance() {
    return new HandlerLegalEntityChosen();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerLegalEntityChosen_Factory INSTANCE = new HandlerLegalEntityChosen_Factory();
  }
}
