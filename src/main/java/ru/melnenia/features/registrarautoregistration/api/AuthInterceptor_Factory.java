package ru.melnenia.features.registrarautoregistration.api;

import dagger.internal.Factory;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  @Override
  public AuthInterceptor get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one instance is shared. get() still builds a new
   * AuthInterceptor every time.
   */
  public static AuthInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInterceptor newInstance() {
    return new AuthInterceptor();
  }

  private static final class InstanceHolder {
    private static final AuthInterceptor_Factory INSTANCE = new AuthInterceptor_Factory();
  }
}
