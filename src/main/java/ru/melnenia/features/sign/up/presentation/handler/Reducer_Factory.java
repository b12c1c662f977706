/*
 * Builds Reducer objects for Dagger from one Provider of a map that links each SignUpIntention
 * subclass to an IntentionHandler. Each get() fetches the map from the provider and passes it to a
 * new Reducer. newInstance lets callers supply the map directly without a Provider.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.presentation.SignUpIntention;

public final class Reducer_Factory implements Factory<Reducer> {
  /**
   * The wildcard map type lets entries for any mix of SignUpIntention subclasses sit in one map,
   * so a single Reducer can receive a handler for every intention kind.
   */
  private final Provider<Map<Class<? extends SignUpIntention>, IntentionHandler<? extends SignUpIntention>>> childHandlersProvider;

  public Reducer_Factory(
      Provider<Map<Class<? extends SignUpIntention>, IntentionHandler<? extends SignUpIntention>>> childHandlersProvider) {
    this.childHandlersProvider = childHandlersProvider;
  }

  @Override
  public Reducer get() {
    // The map is fetched again on each call. Whether successive Reducers share one map object
    // depends on the provider's binding.
    return newInstance(childHandlersProvider.get());
  }

  public static Reducer_Factory create(
      Provider<Map<Class<? extends SignUpIntention>, IntentionHandler<? extends SignUpIntention>>> childHandlersProvider) {
    return new Reducer_Factory(childHandlersProvider);
  }

  public static Reducer newInstance(
      Map<Class<? extends SignUpIntention>, IntentionHandler<? extends SignUpIntention>> childHandlers) {
    return new Reducer(childHandlers);
  }
}
