/*
 * Supplies QrCodesAdapter objects, which need no dependencies. create() always returns the single
 * holder instance, while get() and newInstance() build a new adapter each time.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter;

import dagger.internal.Factory;

public final class QrCodesAdapter_Factory implements Factory<QrCodesAdapter> {
  @Override
  public QrCodesAdapter get() {
    return newInstance();
  }

  public static QrCodesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodesAdapter newInstance() {
    return new QrCodesAdapter();
  }

  private static final class InstanceHolder {
    private static final QrCodesAdapter_Factory INSTANCE = new QrCodesAdapter_Factory();
  }
}
