/*
 * Holds one fiscal print request as an immutable value with its identifiers, mode, operation type,
 * optional phone and email, purchase and amount, print data, and optional POS data, result and
 * receipt parameters.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.HasUuidDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

/**
 * id and uuid implement the interfaces' members, and callers may omit the nullable fields, which
 * default to null, and roundMethod, which defaults to MATH_DOUBLE_BUG.
 */
data class FiscalPrintFfd12(
    override val id: String,
    override val uuid: String,
    val mode: Fz54Mode,
    val type: OperationTypeFfd12,
    val phone: String? = null,
    val email: String? = null,
    val purchase: PurchaseFfd12,
    val purchaseAmount: Double,
    val data: FiscalPrintDataFfd12,
    val pos: PostData? = null,
    val posResult: PosResult? = null,
    val roundMethod: RoundMethod = RoundMethod.MATH_DOUBLE_BUG,
    val receiptParams: ReceiptParams? = null,
) : SocketDataInterface, HasUuidDataInterface
