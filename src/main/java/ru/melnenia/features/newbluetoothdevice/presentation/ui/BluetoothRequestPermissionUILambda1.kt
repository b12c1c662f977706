/*
 * Shows the permission request screen once, passing two empty callbacks.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.runtime.Composable

@Composable
fun BluetoothRequestPermissionUILambda1() {
    BluetoothRequestPermissionUI({ }, { })
}
