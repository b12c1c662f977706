/*
 * Supplies QuantityFormatter to Dagger, constructing a new formatter from the Resources provider's
 * value on each get().
 */
package ru.melnenia.core.tools;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuantityFormatter_Factory implements Factory<QuantityFormatter> {
  private final Provider<Resources> resourcesProvider;

  public QuantityFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public QuantityFormatter get() {
    // Resources are resolved at every call, so the formatter gets whatever the provider returns at
    // that moment.
    return newInstance(resourcesProvider.get());
  }

  public static QuantityFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new QuantityFormatter_Factory(resourcesProvider);
  }

  public static QuantityFormatter newInstance(Resources resources) {
    return new QuantityFormatter(resources);
  }
}
