/*
 * Supplies HandlerOnDeleteLastSymbolFromVerificationCode objects through Dagger. The handler takes
 * no arguments, so this factory has no state, and a single shared factory can serve every caller.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerOnDeleteLastSymbolFromVerificationCode_Factory implements Factory<HandlerOnDeleteLastSymbolFromVerificationCode> {
  @Override
  public HandlerOnDeleteLastSymbolFromVerificationCode get() {
    return newInstance();
  }

  public static HandlerOnDeleteLastSymbolFromVerificationCode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerOnDeleteLastSymbolFromVerificationCode newInstance() {
    return new HandlerOnDeleteLastSymbolFromVerificationCode();
  }

  /**
   * Lazy-holder idiom: the JVM creates INSTANCE on the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final HandlerOnDeleteLastSymbolFromVerificationCode_Factory INSTANCE = new HandlerOnDeleteLastSymbolFromVerificationCode_Factory();
  }
}
