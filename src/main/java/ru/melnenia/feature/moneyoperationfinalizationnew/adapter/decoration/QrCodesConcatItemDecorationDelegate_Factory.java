/*
 * Builds QrCodesConcatItemDecorationDelegate objects from Android Resources. get() resolves the
 * provider on every call and creates a new delegate through newInstance().
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodesConcatItemDecorationDelegate_Factory implements Factory<QrCodesConcatItemDecorationDelegate> {
  private final Provider<Resources> resourcesProvider;

  public QrCodesConcatItemDecorationDelegate_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public QrCodesConcatItemDecorationDelegate get() {
    return newInstance(resourcesProvider.get());
  }

  public static QrCodesConcatItemDecorationDelegate_Factory create(
      Provider<Resources> resourcesProvider) {
    return new QrCodesConcatItemDecorationDelegate_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already has Resources build the delegate directly.
   */
  public static QrCodesConcatItemDecorationDelegate newInstance(Resources resources) {
    return new QrCodesConcatItemDecorationDelegate(resources);
  }
}
