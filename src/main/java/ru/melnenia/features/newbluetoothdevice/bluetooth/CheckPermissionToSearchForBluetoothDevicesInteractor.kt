/*
 * Checks that the app holds every runtime permission this platform version needs to search for
 * Bluetooth devices: execute takes the list from getRequiredPermissions and passes it to
 * checkPermissionsGranted, which returns true only when each one is granted.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

class CheckPermissionToSearchForBluetoothDevicesInteractor @Inject constructor(
	private val _context: Context,
) {
	fun execute(): Boolean {
		val permissionsGranted =
			checkPermissionsGranted(*getRequiredPermissions())

		return permissionsGranted
	}

	fun getRequiredPermissions(): Array<String> {
		// Android 12 and later need both Bluetooth connect and scan permissions; older versions
		// need fine location instead.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			arrayOf(
				Manifest.permission.BLUETOOTH_CONNECT,
				Manifest.permission.BLUETOOTH_SCAN
			)
		} else {
			arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
		}
	}

	private fun checkPermissionsGranted(vararg permission: String) = permission.all { permissionItem ->
		val permissionState = ContextCompat.checkSelfPermission(_context, permissionItem)
		permissionState == PackageManager.PERMISSION_GRANTED
	}
}
