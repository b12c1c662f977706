package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.IQuickPaymentsDisplayShowScreensOperations

/**
 * Показывает финальный экран результата оплаты на дисплее QP,
 * затем главный экран, и отключает дисплей.
 */
private class PaymentResultDisplay(
    /** ViewModel, на display которой пишется результат. */
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    /** Финальный результат оплаты. */
    private val paymentResult: MoneyOperationByQuickPaymentsViewModel.PaymentResult,
    /** Display API — на нём показываем финальный экран. */
    private val quickPaymentsDisplayOperations: Ref.ObjectRef<IQuickPaymentsDisplayShowScreensOperations?>,
    /** Display lifecycle — нужен для detach() в конце. */
    private val quickPaymentsDisplayLifeCycle: Ref.ObjectRef<IPeripheryDevice?>
) : suspend CoroutineScope.() -> Unit {
    /**
     * The coroutine scope is not used, and all display work goes through qpDisplayTryCatch.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The display references are passed as Ref holders, so the step uses whichever device is
        // set when it runs, not when it was built.
        viewModel.qpDisplayTryCatch( // exception-safe обёртка
            action = PaymentResultDisplayStep(
                paymentResult = paymentResult,
                quickPaymentsDisplayOperations = quickPaymentsDisplayOperations,
                quickPaymentsDisplayLifeCycle = quickPaymentsDisplayLifeCycle
            )
        )
    }

}
