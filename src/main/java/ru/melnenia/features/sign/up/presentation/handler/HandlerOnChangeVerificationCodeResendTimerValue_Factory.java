/*
 * Supplies HandlerOnChangeVerificationCodeResendTimerValue objects, which take no constructor
 * arguments. The factory is a single shared instance obtained through create() and built lazily in
 * InstanceHolder, while get() returns a new handler on every call via newInstance.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerOnChangeVerificationCodeResendTimerValue_Factory implements Factory<HandlerOnChangeVerificationCodeResendTimerValue> {
  @Override
  public HandlerOnChangeVerificationCodeResendTimerValue get() {
    return newInstance();
  }

  public static HandlerOnChangeVerificationCodeResendTimerValue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerOnChangeVerificationCodeResendTimerValue newInstance(
      ) {
    return new HandlerOnChangeVerificationCodeResendTimerValue();
  }

  private static final class InstanceHolder {
    private static final HandlerOnChangeVerificationCodeResendTimerValue_Factory INSTANCE = new HandlerOnChangeVerificationCodeResendTimerValue_Factory();
  }
}
