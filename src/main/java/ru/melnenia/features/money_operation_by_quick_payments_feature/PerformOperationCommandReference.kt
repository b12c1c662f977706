package ru.melnenia.features.money_operation_by_quick_payments_feature

/**
 * Ссылка на [MoneyOperationByQuickPaymentsViewModel.onPerformOperationCommand].
 */
private class PerformOperationCommandReference(
    /** ViewModel, на которую перенаправляется вызов. */
    private val receiver: MoneyOperationByQuickPaymentsViewModel
) : suspend () -> Unit {

    /**
     * Lets the view model's suspend handler be passed where a suspend () -> Unit is expected.
     */
    override suspend operator fun invoke() = receiver.onPerformOperationCommand()

}
