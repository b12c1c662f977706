/*
 * Supplies SaveFiscalDocumentInteractor with a FiscalDocumentsRepository. The repository is taken
 * from its provider at each get() call, not at construction, and each call yields a new
 * interactor.
 */
package ru.melnenia.core.interactors.fiscaldocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.FiscalDocumentsRepository;

public final class SaveFiscalDocumentInteractor_Factory implements Factory<SaveFiscalDocumentInteractor> {
  private final Provider<FiscalDocumentsRepository> _fiscalDocumentsRepositoryProvider;

  public SaveFiscalDocumentInteractor_Factory(Provider<FiscalDocumentsRepository> _fiscalDocumentsRepositoryProvider) {
    this._fiscalDocumentsRepositoryProvider = _fiscalDocumentsRepositoryProvider;
  }

  @Override
  public SaveFiscalDocumentInteractor get() {
    // The repository is resolved anew on each call. Whether it is the same instance each time
    // depends on the provider's binding.
    return newInstance(_fiscalDocumentsRepositoryProvider.get());
  }

  public static SaveFiscalDocumentInteractor_Factory create(Provider<FiscalDocumentsRepository> _fiscalDocumentsRepositoryProvider) {
    return new SaveFiscalDocumentInteractor_Factory(_fiscalDocumentsRepositoryProvider);
  }

  /**
   * Lets callers build the interactor directly from a repository they already hold.
   */
  public static SaveFiscalDocumentInteractor newInstance(FiscalDocumentsRepository _fiscalDocumentsRepository) {
    return new SaveFiscalDocumentInteractor(_fiscalDocumentsRepository);
  }
}
