/*
 * Provides ContactsPrefixHandler.Impl to Dagger. get() takes Android Resources from its single
 * provider and passes them to newInstance, which just calls the Impl constructor.
 */
package ru.melnenia.features.opensalelite.utils;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPrefixHandler_Impl_Factory implements Factory<ContactsPrefixHandler.Impl> {
  private final Provider<Resources> _resourcesProvider;

  public ContactsPrefixHandler_Impl_Factory(Provider<Resources> _resourcesProvider) {
    this._resourcesProvider = _resourcesProvider;
  }

  @Override
  public ContactsPrefixHandler.Impl get() {
    // A new Impl is built on each call; any sharing depends on scoping in the component.
    return newInstance(_resourcesProvider.get());
  }

  public static ContactsPrefixHandler_Impl_Factory create(
      Provider<Resources> _resourcesProvider) {
    return new ContactsPrefixHandler_Impl_Factory(_resourcesProvider);
  }

  public static ContactsPrefixHandler.Impl newInstance(Resources _resources) {
    // Resources is the only dependency, and it is passed through unchanged.
    return new ContactsPrefixHandler.Impl(_resources);
  }
}
