/*
 * Lists the Android Bluetooth permissions the scanner driver asks for, chosen once from the
 * running SDK level.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.utils

import android.os.Build

object Constants {

    val PERMISSIONS: List<String> =
        arrayListOf<String>().also {
            // From API 31 the separate connect and scan permissions apply; below that, the legacy
            // Bluetooth pair plus fine location is used.
            if (Build.VERSION.SDK_INT >= 31) {
                it.add(android.Manifest.permission.BLUETOOTH_CONNECT)
                it.add(android.Manifest.permission.BLUETOOTH_SCAN)
            } else {
                it.add(android.Manifest.permission.BLUETOOTH)
                it.add(android.Manifest.permission.BLUETOOTH_ADMIN)
                it.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
}
