/*
 * Supplies HandlerOnChangeCaptchaVisibility objects, which have no dependencies. create() hands
 * out one shared factory from InstanceHolder, and get() calls the no-argument constructor on each
 * request, so handlers are never reused.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerOnChangeCaptchaVisibility_Factory implements Factory<HandlerOnChangeCaptchaVisibility> {
  @Override
  public HandlerOnChangeCaptchaVisibility get() {
    return newInstance();
  }

  public static HandlerOnChangeCaptchaVisibility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerOnChangeCaptchaVisibility newInstance() {
    return new HandlerOnChangeCaptchaVisibility();
  }

  private static final class InstanceHolder {
    private static final HandlerOnChangeCaptchaVisibility_Factory INSTANCE = new HandlerOnChangeCaptchaVisibility_Factory();
  }
}
