/*
 * Wraps the view model as a no-argument function that forwards each call to
 * showSuccessfullyRequestedDeviceNotification, which carries no On prefix.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelShowSuccessfullyRequestedDeviceNotificationCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.showSuccessfullyRequestedDeviceNotification()
    }
}
