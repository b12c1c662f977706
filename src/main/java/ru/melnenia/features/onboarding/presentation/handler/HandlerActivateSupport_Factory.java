/*
 * Creates HandlerActivateSupport objects, which need no inputs. create always returns one shared
 * factory held in a nested class, while get and newInstance build a new handler on every call.
 */
package ru.melnenia.features.onboarding.presentation.handler;

import dagger.internal.Factory;

public final class HandlerActivateSupport_Factory implements Factory<HandlerActivateSupport> {
  @Override
  public HandlerActivateSupport get() {
    return newInstance();
  }

  public static HandlerActivateSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerActivateSupport newInstance() {
    return new HandlerActivateSupport();
  }

  private static final class InstanceHolder {
    private static final HandlerActivateSupport_Factory INSTANCE = new HandlerActivateSupport_Factory();
  }
}
