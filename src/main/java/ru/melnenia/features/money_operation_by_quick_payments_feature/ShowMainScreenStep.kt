/*
 * Suspend action that switches the quick payments display to its main screen. It reads the
 * holder's current element only when invoked.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlin.jvm.internal.Ref
import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.IQuickPaymentsDisplayShowScreensOperations

internal class ShowMainScreenStep(
    /** Display, на который пишем главный экран. */
    private val quickPaymentsDisplayOperations: Ref.ObjectRef<IQuickPaymentsDisplayShowScreensOperations?>,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // A null element skips the call, and nothing is thrown.
        quickPaymentsDisplayOperations.element?.showMainScreen()
    }

}
