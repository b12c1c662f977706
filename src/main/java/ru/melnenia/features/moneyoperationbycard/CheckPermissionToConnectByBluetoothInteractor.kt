/*
 * Decides whether the app holds every runtime permission it needs to connect to a device over
 * Bluetooth. execute takes the permission list for the running Android version and checks each one
 * against the injected context. It succeeds only if all of them are granted.
 */
package ru.melnenia.features.moneyoperationbycard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

class CheckPermissionToConnectByBluetoothInteractor @Inject constructor(
    private val _context: Context
) {
    fun execute() =
        checkPermissionsGranted(permission = *getRequiredPermissions())

    fun getRequiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            // Below Android 12 no runtime permission is listed, so the loop has nothing to check
            // and execute returns true.
            emptyArray()
        }
    }

    private fun checkPermissionsGranted(vararg permission: String): Boolean {
        for (item in permission) {
            if (ContextCompat.checkSelfPermission(_context, item) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }
}
