/*
 * Builds the device list screen's state by combining seven upstream flows into one stream of
 * BluetoothDeviceListState. Each time any source emits, the lambda reads the latest value of every
 * source by its position in `flows`, casts it, and passes it to the view model's
 * modelToStateMapper. Callers must order the sources exactly as the casts expect: selected device,
 * my devices, other devices, generating flag, animation flag, scanning states, scanning exception.
 */
package ru.melnenia.features.newbluetoothdevice

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel.OtherDevicesData
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel.States
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListState

internal class BluetoothDeviceListFlow(
    private val flows: Array<out Flow<*>>,
    private val viewModel: NewBluetoothDeviceViewModel,
) : Flow<BluetoothDeviceListState> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<BluetoothDeviceListState>) {
        // combine emits nothing until every source has emitted at least once, so each source needs
        // an initial value for the list to appear.
        kotlinx.coroutines.flow.combine(
            *flows,
        ) { args ->
            val deviceViewModel = args[0] as DeviceViewModel?
            val myDevices = args[1] as List<DeviceViewModel>
            val otherDevices = args[2] as OtherDevicesData
            val generatingMyDevices = args[3] as Boolean
            val scanningAnimation = args[4] as Boolean
            val scanningStates = args[5] as States
            // This is a safe cast, so null or any non-CancellationException value reaches the
            // mapper as null; the casts above throw ClassCastException on a mismatched type.
            val scanningException = args[6] as? CancellationException

            viewModel.modelToStateMapper.map(
                myDevices,
                otherDevices,
                generatingMyDevices,
                scanningAnimation,
                scanningStates,
                deviceViewModel,
                scanningException,
            )
        }
            .collect(collector)
    }

}
