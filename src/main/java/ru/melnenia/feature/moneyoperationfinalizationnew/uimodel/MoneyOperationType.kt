/*
 * Kind of sale operation, a payment or a refund, each mapped to the string resource used as its
 * title.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.uimodel

import androidx.annotation.StringRes
import ru.melnenia.coreui.R as MelneniaR

enum class MoneyOperationType(@StringRes val titleResId: Int) {
    SalePayment(MelneniaR.string.money_operation_finalization_operation_type_payment),
    SaleRefund(MelneniaR.string.money_operation_finalization_operation_type_refund)
}
