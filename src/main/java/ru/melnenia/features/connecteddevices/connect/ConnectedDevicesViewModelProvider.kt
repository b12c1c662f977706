/*
 * Lets a child fragment obtain the shared connected-devices view model from its parent fragment.
 */
package ru.melnenia.features.connecteddevices.connect

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel

interface ConnectedDevicesViewModelProvider {
    val connectedDevicesViewModel: ConnectedDevicesViewModel
}
