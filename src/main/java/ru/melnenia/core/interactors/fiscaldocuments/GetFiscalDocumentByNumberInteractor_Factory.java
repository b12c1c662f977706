/*
 * Supplies GetFiscalDocumentByNumberInteractor with four dependencies: the fiscal documents
 * repository, the fiscal registrars repository, ApiClient and Prefs. The constructor and create
 * only keep the four providers. get() resolves them in that order on each call and hands the
 * values to newInstance. newInstance calls the interactor's constructor with the same argument
 * order.
 */
package ru.melnenia.core.interactors.fiscaldocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.storage.Prefs;

public final class GetFiscalDocumentByNumberInteractor_Factory implements Factory<GetFiscalDocumentByNumberInteractor> {
  private final Provider<FiscalDocumentsRepository> _fiscalDocumentsRepositoryProvider;

  private final Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider;

  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<Prefs> _prefsProvider;

  /**
   * The constructor, create, get() and newInstance all share one parameter order. The four
   * Provider types differ, so passing them in the wrong slot is a compile error rather than a
   * silent swap.
   */
  public GetFiscalDocumentByNumberInteractor_Factory(Provider<FiscalDocumentsRepository> _fiscalDocumentsRepositoryProvider, Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider, Provider<ApiClient> _apiClientProvider, Provider<Prefs> _prefsProvider) {
    this._fiscalDocumentsRepositoryProvider = _fiscalDocumentsRepositoryProvider;
    this._fiscalRegistrarsRepositoryProvider = _fiscalRegistrarsRepositoryProvider;
    this._apiClientProvider = _apiClientProvider;
    this._prefsProvider = _prefsProvider;
  }

  @Override
  public GetFiscalDocumentByNumberInteractor get() {
    // Every call queries all four providers again, left to right. If one throws, the providers
    // after it are not queried and no interactor is built.
    return newInstance(_fiscalDocumentsRepositoryProvider.get(), _fiscalRegistrarsRepositoryProvider.get(), _apiClientProvider.get(), _prefsProvider.get());
  }

  public static GetFiscalDocumentByNumberInteractor_Factory create(Provider<FiscalDocumentsRepository> _fiscalDocumentsRepositoryProvider, Provider<FiscalRegistrarsRepository> _fiscalRegistrarsRepositoryProvider, Provider<ApiClient> _apiClientProvider, Provider<Prefs> _prefsProvider) {
    return new GetFiscalDocumentByNumberInteractor_Factory(_fiscalDocumentsRepositoryProvider, _fiscalRegistrarsRepositoryProvider, _apiClientProvider, _prefsProvider);
  }

  /**
   * The order matches the interactor constructor. Changing that constructor means updating this
   * method, get(), create and the fields together.
   */
  public static GetFiscalDocumentByNumberInteractor newInstance(FiscalDocumentsRepository _fiscalDocumentsRepository, FiscalRegistrarsRepository _fiscalRegistrarsRepository, ApiClient _apiClient, Prefs _prefs) {
    return new GetFiscalDocumentByNumberInteractor(_fiscalDocumentsRepository, _fiscalRegistrarsRepository, _apiClient, _prefs);
  }
}
