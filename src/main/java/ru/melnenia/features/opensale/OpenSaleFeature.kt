package ru.melnenia.features.opensale

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Экран открытой продажи.
 */
@PublicApi
object OpenSaleFeature {
  /**
   * Создаёт экран открытой продажи.
   *
   * @param saleGuid GUID открытой продажи.
   *
   * @return Фрагмент экрана.
   */
  fun createFragment(saleGuid: String?): Fragment = OpenSaleFragment.create(saleGuid)

  /**
   * Обработчик навигационных переходов.
   */
  @PublicApi
  interface Coordinator : ICoordinator {
    /**
     * Переход назад.
     */
    fun goBack()

    /**
     * Переход к заполнению товарной позиции чека.
     *
     * @param saleGuid GUID продажи, к которой добавляется позиции.
     * @param goodGuid GUID товара.
     * @param markingCode КМ по ШК.
     * @param nonMarkingCode ШК товара.
     */
    fun goToFillDealPosition(
      saleGuid: String,
      goodGuid: String,
      markingCode: String?,
      nonMarkingCode: String,
    )

    /**
     * Переход к выбору товара.
     *
     * @param saleGuid GUID продажи, к которой добавляется позиции.
     * @param markingCode КМ по ШК.
     * @param nonMarkingCode ШК товара.
     */
    fun goToSelectGood(
      saleGuid: String,
      nonMarkingCode: String,
      markingCode: String?
    )

    /**
     * Открытие сканера маркировок.
     *
     * @param dealGuid Гуид открытой продажи.
     */
    fun openCameraScanner(dealGuid: String)

    /**
     * Редактирование скидки на чек.
     *
     * @param dealGuid Гуид открытой продажи.
     */
    fun editSaleDiscount(dealGuid: String)

    /**
     * Редактирование данных покупателя в открытой продаже.
     *
     * @param dealGuid Гуид открытой продажи.
     */
    fun editCustomerData(dealGuid: String)

    /**
     * Редактирование комментария для пробития в чек в отрытой продаже.
     *
     * @param dealGuid Гуид открытой продажи.
     */
    fun editComment(dealGuid: String)

    /**
     * Завершение отмены открытой продажи.
     */
    fun completeAfterCancellation(dealGuid: String)

    /**
     * Завершение удаления открытой продажи.
     */
    fun completeAfterDeleting(dealGuid: String)

    /**
     * Добавление новой товарной позиции из каталога.
     *
     * @param dealGuid Гуид открытой продажи.
     */
    fun addPositionFromCatalog(dealGuid: String)

    /**
     * Добавление новой товарной позиции со сканера.
     *
     * @param dealGuid Гуид открытой продажи.
     */
    fun addPositionFromScanner(dealGuid: String)

    /**
     * Добавление новой товарной позиции вручную.
     *
     * @param dealGuid Гуид открытой продажи.
     */
    fun addPositionManually(dealGuid: String)

    /**
     * Проведение оплаты по открытой продажи.
     *
     * @param dealGuid Гуид оплачиваемой продажи.
     */
    fun acceptPayment(dealGuid: String)

    /**
     * Проведение оплаты по открытой продажи с налоговыми реквизитами.
     *
     * @param dealGuid Гуид оплачиваемой продажи.
     */
    fun acceptPaymentAsCorrection(dealGuid: String)

    /**
     * Редактирование скидки на позицию.
     *
     * @param dealGuid Гуид открытой продажи.
     * @param dealPositionGuid Гуид позиции чека.
     */
    fun editPositionDiscount(
      dealGuid: String,
      dealPositionGuid: String
    )

    /**
     * Редактирование позиции чека из каталога.
     *
     * @param dealGuid Гуид открытой продажи.
     * @param dealPositionGuid Гуид позиции чека.
     * @param isMarkable Признак маркируемого товара.
     */
    fun editCatalogPosition(
      dealGuid: String,
      dealPositionGuid: String,
      isMarkable: Boolean
    )

    /**
     * Редактирование произвольной позиции чека.
     *
     * @param dealGuid Гуид открытой продажи.
     * @param dealPositionGuid Гуид позиции чека.
     * @param isMarkable Признак маркируемого товара.
     */
    fun editFreePosition(
      dealGuid: String,
      dealPositionGuid: String,
      isMarkable: Boolean
    )
  }
}
