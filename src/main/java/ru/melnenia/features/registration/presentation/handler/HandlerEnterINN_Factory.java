/*
 * Dagger factory that builds HandlerEnterINN from its single GetLegalEntitiesInteractor
 * dependency, read from the stored provider each time get() runs.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractor;

public final class HandlerEnterINN_Factory implements Factory<HandlerEnterINN> {
  private final Provider<GetLegalEntitiesInteractor> getLegalEntitiesInteractorProvider;

  public HandlerEnterINN_Factory(Provider<GetLegalEntitiesInteractor> getLegalEntitiesInteractorProvider) {
    this.getLegalEntitiesInteractorProvider = getLegalEntitiesInteractorProvider;
  }

  @Override
  public HandlerEnterINN get() {
    // Asks the provider anew on every call; a null provider throws NullPointerException here, not
    // at construction.
    return newInstance(getLegalEntitiesInteractorProvider.get());
  }

  public static HandlerEnterINN_Factory create(
      Provider<GetLegalEntitiesInteractor> getLegalEntitiesInteractorProvider) {
    // Unlike the no-argument factories, create() returns a new factory per call rather than a
    // shared instance.
    return new HandlerEnterINN_Factory(getLegalEntitiesInteractorProvider);
  }

  public static HandlerEnterINN newInstance(
      GetLegalEntitiesInteractor getLegalEntitiesInteractor) {
    return new HandlerEnterINN(getLegalEntitiesInteractor);
  }
}
