/*
 * Supplies RetailAppApplicationCallbacks to dependency injection from a single
 * SynchronizationInteractor provider. create wraps the provider, get reads it once per call and
 * passes the result to newInstance, and newInstance calls the constructor, so every get returns a
 * new callbacks object.
 */
package ru.melnenia.pos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.synchronization.SynchronizationInteractor;

public final class RetailAppApplicationCallbacks_Factory implements Factory<RetailAppApplicationCallbacks> {
  private final Provider<SynchronizationInteractor> synchronizationInteractorProvider;

  public RetailAppApplicationCallbacks_Factory(
      Provider<SynchronizationInteractor> synchronizationInteractorProvider) {
    this.synchronizationInteractorProvider = synchronizationInteractorProvider;
  }

  @Override
  public RetailAppApplicationCallbacks get() {
    // The provider is read on each get, never at construction, so the interactor is obtained only
    // when callbacks are actually requested.
    return newInstance(synchronizationInteractorProvider.get());
  }

  public static RetailAppApplicationCallbacks_Factory create(
      Provider<SynchronizationInteractor> synchronizationInteractorProvider) {
    return new RetailAppApplicationCallbacks_Factory(synchronizationInteractorProvider);
  }

  public static RetailAppApplicationCallbacks newInstance(
      SynchronizationInteractor synchronizationInteractor) {
    return new RetailAppApplicationCallbacks(synchronizationInteractor);
  }
}
