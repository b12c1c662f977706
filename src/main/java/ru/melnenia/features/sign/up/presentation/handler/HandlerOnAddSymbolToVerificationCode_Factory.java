/*
 * Builds HandlerOnAddSymbolToVerificationCode objects around another handler,
 * HandlerOnChangeVerificationCode, which the stored provider supplies. Each get() resolves that
 * inner handler and passes it to newInstance, so the add-symbol handler is wired to whatever the
 * change-handler binding returns.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerOnAddSymbolToVerificationCode_Factory implements Factory<HandlerOnAddSymbolToVerificationCode> {
  private final Provider<HandlerOnChangeVerificationCode> handlerOnChangeVerificationCodeProvider;

  public HandlerOnAddSymbolToVerificationCode_Factory(
      Provider<HandlerOnChangeVerificationCode> handlerOnChangeVerificationCodeProvider) {
    this.handlerOnChangeVerificationCodeProvider = handlerOnChangeVerificationCodeProvider;
  }

  @Override
  public HandlerOnAddSymbolToVerificationCode get() {
    // The inner handler is resolved here, so any failure in building it surfaces when the outer
    // handler is requested, not when this factory is created.
    return newInstance(handlerOnChangeVerificationCodeProvider.get());
  }

  public static HandlerOnAddSymbolToVerificationCode_Factory create(
      Provider<HandlerOnChangeVerificationCode> handlerOnChangeVerificationCodeProvider) {
    return new HandlerOnAddSymbolToVerificationCode_Factory(handlerOnChangeVerificationCodeProvider);
  }

  public static HandlerOnAddSymbolToVerificationCode newInstance(
      HandlerOnChangeVerificationCode handlerOnChangeVerificationCode) {
    return new HandlerOnAddSymbolToVerificationCode(handlerOnChangeVerificationCode);
  }
}
