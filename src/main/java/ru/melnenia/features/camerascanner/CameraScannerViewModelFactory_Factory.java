/*
 * Builds a CameraScannerViewModelFactory from eight dependencies, each held as a Provider. They
 * are the sale guid String, interactors that read and update the sale, create a deal position from
 * a scanned code, add or update a position, remove a position and report camera availability, plus
 * a PreferredScanTypeDetector. The providers are stored at construction and asked for values only
 * when get is called. get then passes the values in a fixed order to the
 * CameraScannerViewModelFactory constructor through newInstance. create and the constructor take
 * the same providers in the same order, so either one yields an instance of this class.
 */
package ru.melnenia.features.camerascanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class CameraScannerViewModelFactory_Factory implements Factory<CameraScannerViewModelFactory> {
  /**
   * Each provider field is filled once in the constructor and never reassigned, and none of the
   * providers is called until get runs.
   */
  private final Provider<String> saleGuidProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  private final Provider<CreateDealPositionByScannedCodeInteractor> createDealPositionByScannedCodeInteractorProvider;

  private final Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider;

  private final Provider<GetCameraIsAvailableInteractor> getCameraIsAvailableInteractorProvider;

  private final Provider<RemovePositionFromSaleInteractor> removePositionInSaleInteractorProvider;

  private final Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider;

  public CameraScannerViewModelFactory_Factory(Provider<String> saleGuidProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<CreateDealPositionByScannedCodeInteractor> createDealPositionByScannedCodeInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider,
      Provider<GetCameraIsAvailableInteractor> getCameraIsAvailableInteractorProvider,
      Provider<RemovePositionFromSaleInteractor> removePositionInSaleInteractorProvider,
      Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider) {
    // A null provider is stored as is, since no check happens here; the failure appears only when
    // get dereferences it.
    this.saleGuidProvider = saleGuidProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
    this.createDealPositionByScannedCodeInteractorProvider = createDealPositionByScannedCodeInteractorProvider;
    this.addOrUpdatePositionInSaleInteractorProvider = addOrUpdatePositionInSaleInteractorProvider;
    this.getCameraIsAvailableInteractorProvider = getCameraIsAvailableInteractorProvider;
    this.removePositionInSaleInteractorProvider = removePositionInSaleInteractorProvider;
    this.preferredScanTypeDetectorProvider = preferredScanTypeDetectorProvider;
  }

  @Override
  public CameraScannerViewModelFactory get() {
    // Calls get on all eight providers every time, so each call yields a new
    // CameraScannerViewModelFactory. Whether the dependencies inside it are shared between calls
    // depends on what each provider returns.
    return newInstance(saleGuidProvider.get(), readSaleInteractorProvider.get(), updateSaleInteractorProvider.get(), createDealPositionByScannedCodeInteractorProvider.get(), addOrUpdatePositionInSaleInteractorProvider.get(), getCameraIsAvailableInteractorProvider.get(), removePositionInSaleInteractorProvider.get(), preferredScanTypeDetectorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static CameraScannerViewModelFactory_Factory create(Provider<String> saleGuidProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider,
      Provider<CreateDealPositionByScannedCodeInteractor> createDealPositionByScannedCodeInteractorProvider,
      Provider<AddOrUpdatePositionInSaleInteractor> addOrUpdatePositionInSaleInteractorProvider,
      Provider<GetCameraIsAvailableInteractor> getCameraIsAvailableInteractorProvider,
      Provider<RemovePositionFromSaleInteractor> removePositionInSaleInteractorProvider,
      Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider) {
    return new CameraScannerViewModelFactory_Factory(saleGuidProvider, readSaleInteractorProvider, updateSaleInteractorProvider, createDealPositionByScannedCodeInteractorProvider, addOrUpdatePositionInSaleInteractorProvider, getCameraIsAvailableInteractorProvider, removePositionInSaleInteractorProvider, preferredScanTypeDetectorProvider);
  }

  /**
   * Creates the factory from values that are already resolved, without going through the
   * providers. The arguments go to the CameraScannerViewModelFactory constructor in exactly this
   * order, starting with saleGuid and ending with preferredScanTypeDetector.
   */
  public static CameraScannerViewModelFactory newInstance(String saleGuid,
      ReadSaleInteractor readSaleInteractor, UpdateSaleInteractor updateSaleInteractor,
      CreateDealPositionByScannedCodeInteractor createDealPositionByScannedCodeInteractor,
      AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor,
      GetCameraIsAvailableInteractor getCameraIsAvailableInteractor,
      RemovePositionFromSaleInteractor removePositionInSaleInteractor,
      PreferredScanTypeDetector preferredScanTypeDetector) {
    return new CameraScannerViewModelFactory(saleGuid, readSaleInteractor, updateSaleInteractor, createDealPositionByScannedCodeInteractor, addOrUpdatePositionInSaleInteractor, getCameraIsAvailableInteractor, removePositionInSaleInteractor, preferredScanTypeDetector);
  }
}
