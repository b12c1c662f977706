/*
 * Supplies GetOutletInteractor with OutletsRepository and LegalEntitiesRepository. create and the
 * constructor only keep the two providers. Each get() resolves both, outlets first, and builds a
 * new interactor through newInstance.
 */
package ru.melnenia.core.interactors.outlets;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.LegalEntitiesRepository;
import ru.melnenia.core.repository.OutletsRepository;

public final class GetOutletInteractor_Factory implements Factory<GetOutletInteractor> {
  private final Provider<OutletsRepository> _outletsRepositoryProvider;

  private final Provider<LegalEntitiesRepository> _legalEntitiesRepositoryProvider;

  public GetOutletInteractor_Factory(Provider<OutletsRepository> _outletsRepositoryProvider, Provider<LegalEntitiesRepository> _legalEntitiesRepositoryProvider) {
    this._outletsRepositoryProvider = _outletsRepositoryProvider;
    this._legalEntitiesRepositoryProvider = _legalEntitiesRepositoryProvider;
  }

  @Override
  public GetOutletInteractor get() {
    // Both repositories are resolved on every call. An exception from the outlets provider stops
    // the call before the legal entities provider is reached.
    return newInstance(_outletsRepositoryProvider.get(), _legalEntitiesRepositoryProvider.get());
  }

  public static GetOutletInteractor_Factory create(Provider<OutletsRepository> _outletsRepositoryProvider, Provider<LegalEntitiesRepository> _legalEntitiesRepositoryProvider) {
    return new GetOutletInteractor_Factory(_outletsRepositoryProvider, _legalEntitiesRepositoryProvider);
  }

  /**
   * Builds directly from repositories already resolved, bypassing the providers.
   */
  public static GetOutletInteractor newInstance(OutletsRepository _outletsRepository, LegalEntitiesRepository _legalEntitiesRepository) {
    return new GetOutletInteractor(_outletsRepository, _legalEntitiesRepository);
  }
}
