/*
 * Supplies HandlerTermsOfUse objects to Dagger. The handler takes no arguments, so the factory
 * keeps no state and a single instance is shared.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerTermsOfUse_Factory implements Factory<HandlerTermsOfUse> {
  @Override
  public HandlerTermsOfUse get() {
    return newInstance();
  }

  public static HandlerTermsOfUse_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerTermsOfUse newInstance() {
    return new HandlerTermsOfUse();
  }

  /**
   * INSTANCE is created lazily and thread-safely when the JVM initializes this holder class on
   * first access.
   */
  private static final class InstanceHolder {
    private static final HandlerTermsOfUse_Factory INSTANCE = new HandlerTermsOfUse_Factory();
  }
}
