/*
 * Supplies UpdateFiscalRegistrarInteractor with a FiscalRegistrarsRepository. The constructor and
 * create only store the provider. Each get() resolves the repository and wraps it in a new
 * interactor.
 */
package ru.melnenia.core.interactors.fiscalregistrars;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalRegistrarsRepository;

public final class UpdateFiscalRegistrarInteractor_Factory implements Factory<UpdateFiscalRegistrarInteractor> {
  private final Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider;

  public UpdateFiscalRegistrarInteractor_Factory(Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider) {
    this._fiscalRegistrarsRepositoryProvider = _fiscalRegistrarsRepositoryProvider;
  }

  @Override
  public UpdateFiscalRegistrarInteractor get() {
    // A new interactor is returned on every call, with the repository re-resolved each time.
    return newInstance(_fiscalRegistrarsRepositoryProvider.get());
  }

  public static UpdateFiscalRegistrarInteractor_Factory create(Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider) {
    return new UpdateFiscalRegistrarInteractor_Factory(_fiscalRegistrarsRepositoryProvider);
  }

  /**
   * Public so the interactor can be built from an already resolved repository without going
   * through the provider.
   */
  public static UpdateFiscalRegistrarInteractor newInstance(FiscalRegistrarsRepository _fiscalRegistrarsRepository) {
    return new UpdateFiscalRegistrarInteractor(_fiscalRegistrarsRepository);
  }
}
