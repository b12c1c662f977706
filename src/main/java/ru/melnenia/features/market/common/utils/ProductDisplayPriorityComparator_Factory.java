/*
 * Supplies ProductDisplayPriorityComparator objects through Dagger's Factory interface. Every
 * create call returns one shared factory object, while each get builds a new comparator that takes
 * no arguments.
 */
package ru.melnenia.features.market.common.utils;

import dagger.internal.Factory;

public final class ProductDisplayPriorityComparator_Factory implements Factory<ProductDisplayPriorityComparator> {
  @Override
  public ProductDisplayPriorityComparator get() {
    return newInstance();
  }

  public static ProductDisplayPriorityComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDisplayPriorityComparator newInstance() {
    return new ProductDisplayPriorityComparator();
  }

  /**
   * Holder class that defers creating the shared factory until create first reads INSTANCE; JVM
   * class initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final ProductDisplayPriorityComparator_Factory INSTANCE = new ProductDisplayPriorityComparator_Factory();
  }
}
