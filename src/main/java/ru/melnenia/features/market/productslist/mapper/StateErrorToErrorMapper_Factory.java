/*
 * Supplies StateErrorToErrorMapper instances to Dagger by resolving a StringResolver from its
 * provider and passing it to the mapper constructor; create wraps the provider, and newInstance
 * builds from a resolver already in hand.
 */
package ru.melnenia.features.market.productslist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class StateErrorToErrorMapper_Factory implements Factory<StateErrorToErrorMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public StateErrorToErrorMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public StateErrorToErrorMapper get() {
    // Each call builds a fresh mapper, while the StringResolver it receives depends on how its
    // provider scopes it.
    return newInstance(stringResolverProvider.get());
  }

  public static StateErrorToErrorMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new StateErrorToErrorMapper_Factory(stringResolverProvider);
  }

  public static StateErrorToErrorMapper newInstance(StringResolver stringResolver) {
    return new StateErrorToErrorMapper(stringResolver);
  }
}
