/*
 * Runs the closing sequence on the quick payments display: a result-specific screen, then the main
 * screen, then detaching the device. Both handles are Ref.ObjectRef holders read at invocation
 * time, so a holder that is null then silently skips its step.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.features.common.IAttachableDevice
import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.IQuickPaymentsDisplayShowScreensOperations

internal class PaymentResultDisplayStep(
    /** Выбранный результат — определяет тип финального экрана. */
    private val paymentResult: MoneyOperationByQuickPaymentsViewModel.PaymentResult,
    /** Display API — на нём показываем финальный экран. */
    private val quickPaymentsDisplayOperations: Ref.ObjectRef<IQuickPaymentsDisplayShowScreensOperations?>,
    /** Display lifecycle — `detach()` после явного `showMainScreen()`. */
    private val quickPaymentsDisplayLifeCycle: Ref.ObjectRef<IPeripheryDevice?>,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        with(paymentResult) {
            // SUCCESS holds the success screen for 3 seconds before the main screen replaces it.
            // QP_TRANSACTION_FAILED shows the failure screen with no pause, so the main screen
            // follows at once. Any other result goes straight to the main screen.
            when (paymentResult) {
                MoneyOperationByQuickPaymentsViewModel.PaymentResult.SUCCESS -> {
                    quickPaymentsDisplayOperations.element?.showSuccessScreen()
                    // delay suspends rather than blocks. If the coroutine is cancelled during
                    // these 3 seconds, the main screen and detach below are skipped.
                    delay(3_000)
                }
                MoneyOperationByQuickPaymentsViewModel.PaymentResult.QP_TRANSACTION_FAILED -> {
                    quickPaymentsDisplayOperations.element?.showFailureScreen()
                }
                else -> Unit // Ничего не делаем
            }
        }
        // This runs for every result, so the display does not stay on the success or failure
        // screen.
        quickPaymentsDisplayOperations.element?.showMainScreen()

        // Отключаем дисплей в конце при любом результате.
        quickPaymentsDisplayLifeCycle.element?.let {
            (it as IAttachableDevice).detach()
        }
    }

}
