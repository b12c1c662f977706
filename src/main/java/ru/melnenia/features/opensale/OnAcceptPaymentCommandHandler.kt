/*
 * Queue handler that, when run, calls the view model's payment-acceptance step.
 */
package ru.melnenia.features.opensale

class OnAcceptPaymentCommandHandler(private val viewModel: OpenSaleViewModel) : HandlerQueue.Handler {
    override suspend fun handle() {
        viewModel.onAcceptPayment()
    }

}
