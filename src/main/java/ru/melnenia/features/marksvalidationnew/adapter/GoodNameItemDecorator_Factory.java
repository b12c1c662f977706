/*
 * Dagger factory that builds a GoodNameItemDecorator from injected Resources: create() wraps a
 * Resources provider, and each get() reads that provider and passes the value to newInstance.
 */
package ru.melnenia.features.marksvalidationnew.adapter;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodNameItemDecorator_Factory implements Factory<GoodNameItemDecorator> {
  private final Provider<Resources> resourcesProvider;

  public GoodNameItemDecorator_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GoodNameItemDecorator get() {
    // The provider is read on every call, so each get() constructs a new decorator rather than
    // reusing one.
    return newInstance(resourcesProvider.get());
  }

  public static GoodNameItemDecorator_Factory create(Provider<Resources> resourcesProvider) {
    return new GoodNameItemDecorator_Factory(resourcesProvider);
  }

  public static GoodNameItemDecorator newInstance(Resources resources) {
    return new GoodNameItemDecorator(resources);
  }
}
