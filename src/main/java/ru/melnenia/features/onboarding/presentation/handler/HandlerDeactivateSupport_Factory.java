/*
 * Creates HandlerDeactivateSupport objects, which take no constructor arguments. Every create call
 * returns the same factory object from the nested holder, and each get or newInstance call returns
 * a fresh handler.
 */
package ru.melnenia.features.onboarding.presentation.handler;

import dagger.internal.Factory;

public final class HandlerDeactivateSupport_Factory implements Factory<HandlerDeactivateSupport> {
  @Override
  public HandlerDeactivateSupport get() {
    return newInstance();
  }

  public static HandlerDeactivateSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerDeactivateSupport newInstance() {
    return new HandlerDeactivateSupport();
  }

  private static final class InstanceHolder {
    private static final HandlerDeactivateSupport_Factory INSTANCE = new HandlerDeactivateSupport_Factory();
  }
}
