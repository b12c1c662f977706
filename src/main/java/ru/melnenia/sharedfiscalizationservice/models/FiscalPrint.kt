package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.HasUuidDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

/**
 * Модель запроса об ФР
 * @param id идентификатор запроса
 * @param uuid уникальный идентификатор запроса
 * @param mode Режим фискального регистратора
 * @param type Тип операции фискального регистратора
 * @param phone Номер телефона покупателя
 * @param email E-mail покупателя
 * @param purchase Товары
 * @param purchaseAmount Итоговая сумма товаров
 * @param data Дополнительные данные
 * @param roundMethod Метод округления
 * @param receiptParams Параметры чека
 */
data class FiscalPrint (
    override val id: String,
    override val uuid: String,
    val mode: Fz54Mode,
    val type: OperationType,
    val phone: String? = null,
    val email: String? = null,
    val purchase: Purchase,
    val purchaseAmount: Double? = null,
    val data: FiscalPrintData,
    val roundMethod: RoundMethod = RoundMethod.MATH_DOUBLE_BUG,
    val receiptParams: ReceiptParams? = null
): SocketDataInterface, HasUuidDataInterface
