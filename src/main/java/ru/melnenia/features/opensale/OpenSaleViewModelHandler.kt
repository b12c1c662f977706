package ru.melnenia.features.opensale

/**
 * Queued handler bound to the open-sale view model; handle() runs execute().
 */
abstract class OpenSaleViewModelHandler(
    protected val _viewModel: OpenSaleViewModel
) : HandlerQueue.Handler {

    abstract suspend fun execute()

    override suspend fun handle() {
        execute()
    }
}
