/*
 * Wraps the view model as a suspending no-argument function, so it must be invoked from a
 * coroutine, forwarding to onRefreshDeviceRequestAvailability.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelRefreshDeviceRequestAvailabilityCommand(
    private val viewModel: ConnectedDevicesViewModel
): suspend () -> Unit
{
    override suspend fun invoke()
    {
        viewModel.onRefreshDeviceRequestAvailability()
    }
}
