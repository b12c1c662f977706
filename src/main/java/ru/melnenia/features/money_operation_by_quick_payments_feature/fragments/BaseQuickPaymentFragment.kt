/*
 * Gives quick-payment child fragments one MoneyOperationByQuickPaymentsViewModel scoped to the
 * parent fragment, so sibling screens share its state and commands.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import ru.melnenia.features.money_operation_by_quick_payments_feature.MoneyOperationByQuickPaymentsViewModel

abstract class BaseQuickPaymentFragment: Fragment() {
    protected val viewModel: MoneyOperationByQuickPaymentsViewModel by viewModels({requireParentFragment()})
}
