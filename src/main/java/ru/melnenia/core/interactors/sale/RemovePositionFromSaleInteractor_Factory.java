/*
 * Supplies RemovePositionFromSaleInteractor objects through one shared factory. The interactor has
 * no dependencies, so each get() call simply constructs a new one.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

public final class RemovePositionFromSaleInteractor_Factory implements Factory<RemovePositionFromSaleInteractor> {
  @Override
  public RemovePositionFromSaleInteractor get() {
    return newInstance();
  }

  public static RemovePositionFromSaleInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemovePositionFromSaleInteractor newInstance() {
    return new RemovePositionFromSaleInteractor();
  }

  /**
   * Holds the single factory instance, which the JVM creates once, lazily and thread-safely, the
   * first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final RemovePositionFromSaleInteractor_Factory INSTANCE = new RemovePositionFromSaleInteractor_Factory();
  }
}
