package ru.melnenia.features.newbluetoothdevice.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import javax.inject.Inject

class CheckIfBluetoothIsOnInteractor @Inject constructor(
	private val _context: Context,
) {

	fun execute(): Boolean {
		// A device without a Bluetooth adapter counts as Bluetooth being off.
		val bluetoothManager = _context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
		return bluetoothManager?.adapter?.isEnabled == true
	}
}
