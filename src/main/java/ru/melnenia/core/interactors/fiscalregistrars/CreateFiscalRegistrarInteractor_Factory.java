/*
 * Supplies CreateFiscalRegistrarInteractor with a FiscalRegistrarsRepository. The constructor and
 * create only store the provider. get() resolves the repository on each call and builds a new
 * interactor from it.
 */
package ru.melnenia.core.interactors.fiscalregistrars;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalRegistrarsRepository;

public final class CreateFiscalRegistrarInteractor_Factory implements Factory<CreateFiscalRegistrarInteractor> {
  private final Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider;

  public CreateFiscalRegistrarInteractor_Factory(Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider) {
    this._fiscalRegistrarsRepositoryProvider = _fiscalRegistrarsRepositoryProvider;
  }

  @Override
  public CreateFiscalRegistrarInteractor get() {
    // No interactor is kept, so two get() calls return two distinct interactors.
    return newInstance(_fiscalRegistrarsRepositoryProvider.get());
  }

  public static CreateFiscalRegistrarInteractor_Factory create(Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider) {
    return new CreateFiscalRegistrarInteractor_Factory(_fiscalRegistrarsRepositoryProvider);
  }

  /**
   * Public entry for building the interactor straight from a repository, skipping the provider.
   */
  public static CreateFiscalRegistrarInteractor newInstance(FiscalRegistrarsRepository _fiscalRegistrarsRepository) {
    return new CreateFiscalRegistrarInteractor(_fiscalRegistrarsRepository);
  }
}
