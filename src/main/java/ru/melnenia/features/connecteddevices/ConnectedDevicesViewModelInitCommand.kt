/*
 * Forwards an optional error delay to the view model's suspending init handler as a function
 * value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelInitCommand(
    private val viewModel: ConnectedDevicesViewModel
) : suspend (Long?) -> Unit {

    override suspend fun invoke(delayOnError: Long?) {
        viewModel.onInitCommand(delayOnError)
    }

}
