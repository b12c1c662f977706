/*
 * Hands HandlerOnGetCaptchaToken objects to Dagger. The handler has no dependencies, so the
 * factory is stateless and shared.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerOnGetCaptchaToken_Factory implements Factory<HandlerOnGetCaptchaToken> {
  @Override
  public HandlerOnGetCaptchaToken get() {
    return newInstance();
  }

  public static HandlerOnGetCaptchaToken_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new handler on every call; only the factory object is shared.
   */
  public static HandlerOnGetCaptchaToken newInstance() {
    return new HandlerOnGetCaptchaToken();
  }

  private static final class InstanceHolder {
    private static final HandlerOnGetCaptchaToken_Factory INSTANCE = new HandlerOnGetCaptchaToken_Factory();
  }
}
