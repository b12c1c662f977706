/*
 * Builds PaymentPositionsItemDecorationDelegate objects that need Android Resources. Each get()
 * reads the Resources provider and constructs a new delegate through newInstance().
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPositionsItemDecorationDelegate_Factory implements Factory<PaymentPositionsItemDecorationDelegate> {
  private final Provider<Resources> resourcesProvider;

  public PaymentPositionsItemDecorationDelegate_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentPositionsItemDecorationDelegate get() {
    return newInstance(resourcesProvider.get());
  }

  public static PaymentPositionsItemDecorationDelegate_Factory create(
      Provider<Resources> resourcesProvider) {
    return new PaymentPositionsItemDecorationDelegate_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already holds a Resources instance build the delegate without a provider.
   */
  public static PaymentPositionsItemDecorationDelegate newInstance(Resources resources) {
    return new PaymentPositionsItemDecorationDelegate(resources);
  }
}
