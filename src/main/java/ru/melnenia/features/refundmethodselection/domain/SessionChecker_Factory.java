/*
 * Hands out SessionChecker instances, which need no dependencies. The factory itself is one shared
 * instance held in a lazily loaded holder class, while each get() builds a new SessionChecker.
 */
package ru.melnenia.features.refundmethodselection.domain;

import dagger.internal.Factory;

public final class SessionChecker_Factory implements Factory<SessionChecker> {
  @Override
  public SessionChecker get() {
    return newInstance();
  }

  public static SessionChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionChecker newInstance() {
    return new SessionChecker();
  }

  private static final class InstanceHolder {
    private static final SessionChecker_Factory INSTANCE = new SessionChecker_Factory();
  }
}
