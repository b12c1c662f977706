/*
 * Builds FiscalPreProcessingViewModelFactory instances from ten providers: two guid strings, a
 * correction flag and seven interactors. create stores the providers, get resolves each one and
 * passes the values to newInstance, and newInstance calls the constructor with the same ten
 * arguments in the same order. Nothing is cached here, so whether two calls to get share an
 * interactor depends on the providers passed in.
 */
package ru.melnenia.features.fiscalpreprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.chestniyznackcheck.DeleteCheckedMarkPositionInteractor;
import ru.melnenia.core.interactors.chestniyznackcheck.GetMarkIsValidByPositionInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class FiscalPreProcessingViewModelFactory_Factory implements Factory<FiscalPreProcessingViewModelFactory> {
  /**
   * The first two providers share the type Provider<String>, so only their position tells the
   * session guid from the sale guid. Swapping them compiles without error.
   */
  private final Provider<String> sessionGuidProvider;

  private final Provider<String> saleGuidProvider;

  /**
   * The flag is a boxed Boolean, so the provider may supply null; no check is made here before it
   * reaches the constructor.
   */
  private final Provider<Boolean> asCorrectionProvider;

  /**
   * The seven interactor providers follow the guid and flag providers, in the order the
   * constructor expects.
   */
  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetMarkIsValidByPositionInteractor> getMarkIsValidByPositionInteractorProvider;

  private final Provider<DeleteCheckedMarkPositionInteractor> deleteCheckedMarkPositionInteractorProvider;

  /**
   * Stores each provider as given; no provider is called and no null check is made until get runs.
   */
  public FiscalPreProcessingViewModelFactory_Factory(Provider<String> sessionGuidProvider,
      Provider<String> saleGuidProvider, Provider<Boolean> asCorrectionProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetMarkIsValidByPositionInteractor> getMarkIsValidByPositionInteractorProvider,
      Provider<DeleteCheckedMarkPositionInteractor> deleteCheckedMarkPositionInteractorProvider) {
    this.sessionGuidProvider = sessionGuidProvider;
    this.saleGuidProvider = saleGuidProvider;
    this.asCorrectionProvider = asCorrectionProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getMarkIsValidByPositionInteractorProvider = getMarkIsValidByPositionInteractorProvider;
    this.deleteCheckedMarkPositionInteractorProvider = deleteCheckedMarkPositionInteractorProvider;
  }

  @Override
  public FiscalPreProcessingViewModelFactory get() {
    // Calls every provider once per invocation, in field order, and each invocation returns a new
    // factory. A provider that throws aborts the build before the constructor runs.
    return newInstance(sessionGuidProvider.get(), saleGuidProvider.get(), asCorrectionProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), getDefaultFiscalRegistrarInteractorProvider.get(), getCurrentEmployeeInteractorProvider.get(), getCurrentOutletInteractorProvider.get(), getMarkIsValidByPositionInteractorProvider.get(), deleteCheckedMarkPositionInteractorProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only calls that
   * constructor.
   */
  public static FiscalPreProcessingViewModelFactory_Factory create(
      Provider<String> sessionGuidProvider, Provider<String> saleGuidProvider,
      Provider<Boolean> asCorrectionProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetMarkIsValidByPositionInteractor> getMarkIsValidByPositionInteractorProvider,
      Provider<DeleteCheckedMarkPositionInteractor> deleteCheckedMarkPositionInteractorProvider) {
    return new FiscalPreProcessingViewModelFactory_Factory(sessionGuidProvider, saleGuidProvider, asCorrectionProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, getDefaultFiscalRegistrarInteractorProvider, getCurrentEmployeeInteractorProvider, getCurrentOutletInteractorProvider, getMarkIsValidByPositionInteractorProvider, deleteCheckedMarkPositionInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold the values, with no providers involved.
   * It passes sessionGuid ahead of saleGuid, both plain Strings, so callers must keep that order
   * themselves.
   */
  public static FiscalPreProcessingViewModelFactory newInstance(String sessionGuid, String saleGuid,
      Boolean asCorrection, IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetMarkIsValidByPositionInteractor getMarkIsValidByPositionInteractor,
      DeleteCheckedMarkPositionInteractor deleteCheckedMarkPositionInteractor) {
    return new FiscalPreProcessingViewModelFactory(sessionGuid, saleGuid, asCorrection, getSaleSessionInteractor, updateSaleSessionInteractor, getDefaultFiscalRegistrarInteractor, getCurrentEmployeeInteractor, getCurrentOutletInteractor, getMarkIsValidByPositionInteractor, deleteCheckedMarkPositionInteractor);
  }
}
