/*
 * Builds `FiscalizeOperationSuccessfulResultHandler` for Dagger from five interactor providers.
 * The providers are held from construction, and each handler is built only when `get` is called.
 * `create` and `newInstance` are static entry points: one wraps providers in a factory, and the
 * other builds a handler directly from ready interactors.
 */
package ru.melnenia.features.fiscalization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentFromLocalCacheByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor;

/**
 * Implements Dagger's `Factory`, so the dependency graph can ask this object for a handler
 * whenever one is needed.
 */
public final class FiscalizeOperationSuccessfulResultHandler_Factory implements Factory<FiscalizeOperationSuccessfulResultHandler> {
  /**
   * Each provider is kept rather than resolved early, so no interactor is created until `get`
   * runs.
   */
  private final Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

  private final Provider<CreateFiscalRegistrarInteractor> _createFiscalRegistrarInteractorProvider;

  private final Provider<UpdateFiscalRegistrarInteractor> _updateFiscalRegistrarInteractorProvider;

  private final Provider<GetFiscalDocumentFromLocalCacheByNumberInteractor> _getFiscalDocumentFromLocalCacheByNumberInteractorProvider;

  private final Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider;

  /**
   * The five provider parameters must stay in this order, because `create` passes its arguments
   * through positionally.
   */
  public FiscalizeOperationSuccessfulResultHandler_Factory(
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider,
      Provider<UpdateFiscalRegistrarInteractor> updateFiscalRegistrarInteractorProvider,
      Provider<GetFiscalDocumentFromLocalCacheByNumberInteractor> getFiscalDocumentInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> saveFiscalDocumentInteractorProvider) {
    this._readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = readFiscalRegistrarInteractorProvider;
    this._createFiscalRegistrarInteractorProvider = createFiscalRegistrarInteractorProvider;
    this._updateFiscalRegistrarInteractorProvider = updateFiscalRegistrarInteractorProvider;
    this._getFiscalDocumentFromLocalCacheByNumberInteractorProvider = getFiscalDocumentInteractorProvider;
    this._saveFiscalDocumentInteractorProvider = saveFiscalDocumentInteractorProvider;
  }

  @Override
  public FiscalizeOperationSuccessfulResultHandler get() {
    // Each call asks every provider for an instance and builds a new handler, so this factory
    // shares no handler between callers. Any reuse of instances depends on how the providers
    // themselves are scoped. The arguments go in the order the handler's constructor expects:
    // read, create and update registrar, then get and save document.
    return newInstance(_readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider.get(), _createFiscalRegistrarInteractorProvider.get(), _updateFiscalRegistrarInteractorProvider.get(), _getFiscalDocumentFromLocalCacheByNumberInteractorProvider.get(), _saveFiscalDocumentInteractorProvider.get());
  }

  /**
   * Static shortcut that keeps the constructor's parameter order and wraps the providers without
   * resolving any of them.
   */
  public static FiscalizeOperationSuccessfulResultHandler_Factory create(
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider,
      Provider<UpdateFiscalRegistrarInteractor> updateFiscalRegistrarInteractorProvider,
      Provider<GetFiscalDocumentFromLocalCacheByNumberInteractor> getFiscalDocumentInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> saveFiscalDocumentInteractorProvider) {
    return new FiscalizeOperationSuccessfulResultHandler_Factory(readFiscalRegistrarInteractorProvider, createFiscalRegistrarInteractorProvider, updateFiscalRegistrarInteractorProvider, getFiscalDocumentInteractorProvider, saveFiscalDocumentInteractorProvider);
  }

  /**
   * Builds a handler from interactors that already exist, without providers. `get` routes through
   * here so both paths build the handler in the same way.
   */
  public static FiscalizeOperationSuccessfulResultHandler newInstance(
      ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor readFiscalRegistrarInteractor,
      CreateFiscalRegistrarInteractor createFiscalRegistrarInteractor,
      UpdateFiscalRegistrarInteractor updateFiscalRegistrarInteractor,
      GetFiscalDocumentFromLocalCacheByNumberInteractor getFiscalDocumentInteractor,
      SaveFiscalDocumentInteractor saveFiscalDocumentInteractor) {
    return new FiscalizeOperationSuccessfulResultHandler(readFiscalRegistrarInteractor, createFiscalRegistrarInteractor, updateFiscalRegistrarInteractor, getFiscalDocumentInteractor, saveFiscalDocumentInteractor);
  }
}
