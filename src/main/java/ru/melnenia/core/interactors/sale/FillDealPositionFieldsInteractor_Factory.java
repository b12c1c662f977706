/*
 * Builds FillDealPositionFieldsInteractor objects whose one dependency is a UomsRepository, held
 * behind a provider until get is called.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.UomsRepository;

public final class FillDealPositionFieldsInteractor_Factory implements Factory<FillDealPositionFieldsInteractor> {
  private final Provider<UomsRepository> uomsRepositoryProvider;

  public FillDealPositionFieldsInteractor_Factory(
      Provider<UomsRepository> uomsRepositoryProvider) {
    this.uomsRepositoryProvider = uomsRepositoryProvider;
  }

  @Override
  public FillDealPositionFieldsInteractor get() {
    // Resolving the repository here rather than in the constructor means each interactor gets
    // whatever instance the provider returns at the time of this call.
    return newInstance(uomsRepositoryProvider.get());
  }

  public static FillDealPositionFieldsInteractor_Factory create(
      Provider<UomsRepository> uomsRepositoryProvider) {
    return new FillDealPositionFieldsInteractor_Factory(uomsRepositoryProvider);
  }

  public static FillDealPositionFieldsInteractor newInstance(UomsRepository uomsRepository) {
    return new FillDealPositionFieldsInteractor(uomsRepository);
  }
}
