/*
 * Builds MarksScanningViewModel from the two named GUIDs and the injected interactors, formatter
 * and scan type detector. The fragment hands this factory to viewModels, which calls create only
 * when no instance exists yet for that owner.
 */
package ru.melnenia.features.marksscanningnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.QuantityFormatter
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector

class MarksScanningViewModelFactory @Inject constructor(
  @Named(MarksScanningModule.SALE_GUID_KEY)
  private val saleGuid: String,
  @Named(MarksScanningModule.SESSION_GUID_KEY)
  private val sessionGuid: String,
  private val getSaleSessionInteractor: IGetSaleSessionInteractor,
  private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
  private val deleteSaleSessionInteractor: IDeleteSaleSessionInteractor,
  private val updateSaleInteractor: UpdateSaleInteractor,
  private val quantityFormatter: QuantityFormatter,
  private val preferredScanTypeDetector: PreferredScanTypeDetector
) : ViewModelProvider.Factory {


  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
      // isAssignableFrom also matches a request for a supertype such as ViewModel, so the
      // unchecked cast to T still holds; any other class throws. The arguments are passed by
      // position, so their order must follow the view model's constructor.
      modelClass.isAssignableFrom(MarksScanningViewModel::class.java) ->
        MarksScanningViewModel(
          saleGuid, sessionGuid, getSaleSessionInteractor, updateSaleSessionInteractor,
          deleteSaleSessionInteractor, updateSaleInteractor, quantityFormatter,
          preferredScanTypeDetector
        ) as T
      else ->
        throw IllegalArgumentException("Unknown ViewModel class")
    }
  }

}
