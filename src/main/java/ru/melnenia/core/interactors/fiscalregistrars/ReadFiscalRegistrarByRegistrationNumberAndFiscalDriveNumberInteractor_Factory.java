/*
 * Supplies ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor with a
 * FiscalRegistrarsRepository. This is the same dependency type that
 * CreateFiscalRegistrarInteractor_Factory and UpdateFiscalRegistrarInteractor_Factory take.
 * Building the factory only stores the provider, and each get() resolves the repository and
 * returns a new interactor.
 */
package ru.melnenia.core.interactors.fiscalregistrars;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalRegistrarsRepository;

public final class ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory implements Factory<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> {
  /**
   * Not read until get(), so the repository need not exist when the factory is built.
   */
  private final Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider;

  public ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory(Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider) {
    this._fiscalRegistrarsRepositoryProvider = _fiscalRegistrarsRepositoryProvider;
  }

  @Override
  public ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor get() {
    // Queried again on each call, and the resulting interactor is not cached.
    return newInstance(_fiscalRegistrarsRepositoryProvider.get());
  }

  public static ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory create(Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider) {
    return new ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory(_fiscalRegistrarsRepositoryProvider);
  }

  /**
   * Builds the interactor from a repository already in hand, bypassing the provider.
   */
  public static ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor newInstance(FiscalRegistrarsRepository _fiscalRegistrarsRepository) {
    return new ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor(_fiscalRegistrarsRepository);
  }
}
