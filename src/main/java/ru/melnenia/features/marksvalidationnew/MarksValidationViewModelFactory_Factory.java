package ru.melnenia.features.marksvalidationnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ru.melnenia.core.interactors.chestniyznackcheck.SaveCheckedMarkPositionInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractor;

@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarksValidationViewModelFactory_Factory implements Factory<MarksValidationViewModelFactory> {
  private final Provider<String> sessionGuidProvider;

  private final Provider<String> saleGuidProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider;

  private final Provider<SaveCheckedMarkPositionInteractor> saveCheckedMarkPositionInteractorProvider;

  private final Provider<CheckMarksInteractor> checkMarksInteractorProvider;

  private final Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider;

  private final Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  public MarksValidationViewModelFactory_Factory(Provider<String> sessionGuidProvider,
      Provider<String> saleGuidProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider,
      Provider<SaveCheckedMarkPositionInteractor> saveCheckedMarkPositionInteractorProvider,
      Provider<CheckMarksInteractor> checkMarksInteractorProvider,
      Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    this.sessionGuidProvider = sessionGuidProvider;
    this.saleGuidProvider = saleGuidProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.deleteSaleSessionInteractorProvider = deleteSaleSessionInteractorProvider;
    this.saveCheckedMarkPositionInteractorProvider = saveCheckedMarkPositionInteractorProvider;
    this.checkMarksInteractorProvider = checkMarksInteractorProvider;
    this.getCurrentOrganizationGuidInteractorProvider = getCurrentOrganizationGuidInteractorProvider;
    this.getCurrentOutletGuidInteractorProvider = getCurrentOutletGuidInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
  }

  @Override
  public MarksValidationViewModelFactory get() {
    return newInstance(sessionGuidProvider.get(), saleGuidProvider.get(), getDefaultFiscalRegistrarInteractorProvider.get(), getSaleSessionInteractorProvider.get(), deleteSaleSessionInteractorProvider.get(), saveCheckedMarkPositionInteractorProvider.get(), checkMarksInteractorProvider.get(), getCurrentOrganizationGuidInteractorProvider.get(), getCurrentOutletGuidInteractorProvider.get(), getCurrentOutletInteractorProvider.get());
  }

  public static MarksValidationViewModelFactory_Factory create(
      Provider<String> sessionGuidProvider, Provider<String> saleGuidProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider,
      Provider<SaveCheckedMarkPositionInteractor> saveCheckedMarkPositionInteractorProvider,
      Provider<CheckMarksInteractor> checkMarksInteractorProvider,
      Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    return new MarksValidationViewModelFactory_Factory(sessionGuidProvider, saleGuidProvider, getDefaultFiscalRegistrarInteractorProvider, getSaleSessionInteractorProvider, deleteSaleSessionInteractorProvider, saveCheckedMarkPositionInteractorProvider, checkMarksInteractorProvider, getCurrentOrganizationGuidInteractorProvider, getCurrentOutletGuidInteractorProvider, getCurrentOutletInteractorProvider);
  }

  public static MarksValidationViewModelFactory newInstance(String sessionGuid, String saleGuid,
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IDeleteSaleSessionInteractor deleteSaleSessionInteractor,
      SaveCheckedMarkPositionInteractor saveCheckedMarkPositionInteractor,
      CheckMarksInteractor checkMarksInteractor,
      GetCurrentOrganizationGuidInteractor getCurrentOrganizationGuidInteractor,
      GetCurrentOutletGuidInteractor getCurrentOutletGuidInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor) {
    return new MarksValidationViewModelFactory(sessionGuid, saleGuid, getDefaultFiscalRegistrarInteractor, getSaleSessionInteractor, deleteSaleSessionInteractor, saveCheckedMarkPositionInteractor, checkMarksInteractor, getCurrentOrganizationGuidInteractor, getCurrentOutletGuidInteractor, getCurrentOutletInteractor);
  }
}
